/*
 * Hosts one car-maker selection screen inside R.id.container, choosing the fragment from an
 * integer select-type extra in the launching Intent. onCreate reads that extra once. It either
 * adds NewRegisterSelectCarFragment directly or sends one of the other eleven types through
 * addFragment. addFragment hands the intent's bundle extra to the fragment as its arguments, with
 * the request code forced. Callers must set EXTRA_KEY_SELECT_TYPE before launch, and the
 * companion's startActivityForResult does this for favourite-car selection. onResume reads the
 * same extra again to decide whether to log a screen view.
 */
package jp.co.garlalio.minkara.minkarakt.view.selectcar

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import jp.co.garlalio.minkara.minkara.AlbumPhotoPostMakerSelectFragment
import jp.co.garlalio.minkara.minkara.AlbumPostMakerSelectFragment
import jp.co.garlalio.minkara.minkara.BelovedCarMakerSelectFragment
import jp.co.garlalio.minkara.minkara.CarMakerSelectBaseFragment
import jp.co.garlalio.minkara.minkara.CarStreamMakerSelectFragment
import jp.co.garlalio.minkara.minkara.FavoriteCarMakerFragment
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.base.FragmentManageActivity
import jp.co.garlalio.minkara.minkara.constants.IntentConst
import jp.co.garlalio.minkara.minkara.state.SystemState
import jp.co.garlalio.minkara.minkara.tab.partsnote.PartsNoteCarMakerSelectFragment
import jp.co.garlalio.minkara.minkara.tab.top.TopAlbumListMakerSelectFragment
import jp.co.garlalio.minkara.minkara.tab.top.TopBlogListMakerSelectFragment
import jp.co.garlalio.minkara.minkara.tab.top.TopGroupListMakerSelectFragment
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkarakt.model.FALogger

import timber.log.Timber

class SelectCarActivity : FragmentManageActivity() {

    private val TAG = SelectCarActivity::class.java.simpleName

    companion object {

        /**
         * Intent extra keys: the first carries one of the SELECT_TYPE_ values below, the second a
         * Bundle that becomes the fragment arguments for every type except
         * SELECT_TYPE_NEW_REGISTER.
         */
        const val EXTRA_KEY_SELECT_TYPE = "extra-key-select-type"
        const val EXTRA_KEY_BUNDLE = "extra-key-bundle"
        /**
         * Each value selects one branch in onCreate, so the values must stay distinct;
         * SELECT_TYPE_NEW_REGISTER is the only type that skips addFragment and the only one that
         * triggers screen logging in onResume.
         */
        const val SELECT_TYPE_NEW_REGISTER = 1
        const val SELECT_TYPE_ALBUM_PHOTO_POST = 2
        const val SELECT_TYPE_TOP_BLOG_LIST = 3
        const val SELECT_TYPE_BELOVED_CAR = 4
        const val SELECT_TYPE_TOP_ALBUM_LIST = 5
        const val SELECT_TYPE_TOP_GROUP_LIST = 6
        const val SELECT_TYPE_PARTS_NOTE = 7
        const val SELECT_TYPE_CAR_STREAM = 8
        const val SELECT_TYPE_ALBUM_POST = 9
        const val SELECT_TYPE_FAVORITE_CAR_SELECT = 10
        const val SELECT_TYPE_QA_QUESTION = 11
        const val SELECT_TYPE_LAP_TIME = 12

        /**
         * Launches favourite-car selection with request code REQUEST_CODE_CAR_SELECT, the same code
         * placed in the bundle as "KeyRequestCode".
         */
        fun startActivityForResult(activity: Activity) = activity.startActivityForResult(
            Intent(activity, SelectCarActivity::class.java).apply {
                // Makes onCreate build FavoriteCarMakerFragment through addFragment.
                putExtra(EXTRA_KEY_SELECT_TYPE, SELECT_TYPE_FAVORITE_CAR_SELECT)
                putExtra(EXTRA_KEY_BUNDLE, Bundle().apply {
                    // addFragment writes REQUEST_CODE_CAR_SELECT into this key again, so the value
                    // here and the one set there must stay equal.
                    putInt("KeyRequestCode", IntentConst.REQUEST_CODE_CAR_SELECT)
                })
            },
            IntentConst.REQUEST_CODE_CAR_SELECT
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tab_main)
        // A missing extra yields -1, which matches no branch, so the container stays empty; for
        // example, type 7 adds PartsNoteCarMakerSelectFragment via addFragment.
        when (intent.getIntExtra(EXTRA_KEY_SELECT_TYPE, -1)) {
            // The new-register fragment is added directly, so it receives no arguments from
            // EXTRA_KEY_BUNDLE and no KeyRequestCode.
            SELECT_TYPE_NEW_REGISTER ->  supportFragmentManager
                .beginTransaction()
                .add(R.id.container, NewRegisterSelectCarFragment())
                .commit()
            SELECT_TYPE_ALBUM_PHOTO_POST -> addFragment(AlbumPhotoPostMakerSelectFragment())
            SELECT_TYPE_TOP_BLOG_LIST -> addFragment(TopBlogListMakerSelectFragment())
            SELECT_TYPE_BELOVED_CAR -> addFragment(BelovedCarMakerSelectFragment())
            SELECT_TYPE_TOP_ALBUM_LIST -> addFragment(TopAlbumListMakerSelectFragment())
            SELECT_TYPE_TOP_GROUP_LIST -> addFragment(TopGroupListMakerSelectFragment())
            SELECT_TYPE_PARTS_NOTE -> addFragment(PartsNoteCarMakerSelectFragment())
            SELECT_TYPE_CAR_STREAM -> addFragment(CarStreamMakerSelectFragment())
            SELECT_TYPE_ALBUM_POST -> addFragment(AlbumPostMakerSelectFragment())
            SELECT_TYPE_FAVORITE_CAR_SELECT -> addFragment(FavoriteCarMakerFragment())
            SELECT_TYPE_QA_QUESTION -> addFragment(QaQuestionCarMakerSelectFragment())
            SELECT_TYPE_LAP_TIME -> addFragment(LapTimeCarMakerSelectFragment())
        }
    }

    override fun onResume() {
        super.onResume()

        // Logging runs on every resume, not only the first, and only for the new-register flow;
        // both FALogger and AnalyticsUtils receive the same screen name, and the toast appears
        // only when SystemState.showGAScreen is set.
        if (intent.getIntExtra(EXTRA_KEY_SELECT_TYPE, -1) == SELECT_TYPE_NEW_REGISTER) {
            val screenName = getString(R.string.screen_SelectCarActivity)
            if (SystemState.showGAScreen) {
                Toast.makeText(this, screenName, Toast.LENGTH_SHORT).show()
            }
            FALogger.sendScreenName(screenName, javaClass.name)
            AnalyticsUtils.sendScreenName(this, screenName)
        }
    }

    /**
     * A finishFragment request closes the whole activity instead of removing a single fragment.
     */
    override fun finishFragment() = finish()

    /**
     * Shared path for every select type except new-register. If the intent has no bundle extra,
     * args is null, the request-code write is skipped and the fragment gets null arguments.
     */
    private fun addFragment(targetFragment: CarMakerSelectBaseFragment) {
        Timber.tag(javaClass.simpleName)
            .d("pushFragmentForResultFrom:%s", targetFragment.javaClass.simpleName)
        val args = intent.getBundleExtra(EXTRA_KEY_BUNDLE)
        // Forces request code REQUEST_CODE_CAR_SELECT over any value the caller put in the bundle.
        args?.putInt(
            "KeyRequestCode",
            IntentConst.REQUEST_CODE_CAR_SELECT
        )
        targetFragment.arguments = args
        // commit schedules the add rather than running it immediately, so the fragment attaches
        // when the main thread processes the transaction.
        supportFragmentManager.beginTransaction().add(R.id.container, targetFragment).commit()
    }
}
