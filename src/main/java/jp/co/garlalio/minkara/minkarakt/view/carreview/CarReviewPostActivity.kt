/*
 * Hosts a BrowserFragment that loads a web page for posting a car review, and records when the
 * post completes. The companion starters put either a posting URL or a ucid plus analytics label
 * into the intent. onCreate reads ucid and "galabel" from that URL's query, falls back to the
 * separate extras, and stores both on the view model before the fragment is opened. bindRx listens
 * on RxBus for the WebViewFinishPostEvent of the thanks page and sends analytics; that
 * subscription lives in compositeDisposable until onDestroy.
 */
package jp.co.garlalio.minkara.minkarakt.view.carreview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.co.garlalio.minkara.minkara.BaseFragment
import jp.co.garlalio.minkara.minkara.BrowserFragment
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.bean.URLBean
import jp.co.garlalio.minkara.minkara.databinding.ActivityCarReviewPostBinding
import jp.co.garlalio.minkara.minkara.state.SystemState
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkarakt.model.FALogger
import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.WebViewFinishPostEvent
import jp.co.garlalio.minkara.minkarakt.model.enums.FALoggerEventType
import jp.co.garlalio.minkara.minkarakt.view.base.BaseActivity
import jp.co.garlalio.minkara.minkarakt.viewmodel.carreview.CarReviewPostViewModel

class CarReviewPostActivity : BaseActivity() {

    companion object {
        private const val KEY_POST_CAR_REVIEW_URL = "KEY_POST_CAR_REVIEW_URL"
        private const val KEY_UCID = "KEY_UCID"
        private const val KEY_GA_LABEL = "KEY_GA_LABEL"
        /**
         * 投稿URLのクエリから愛車IDを取得する際のキー
         */
        const val URL_QUERY_USER_CAR_ID = "ucid"
        /**
         * browserFragmentにこの画面から開かれたことを伝えるためのkey
         */
        const val KEY_FROM_CAR_REVIEW_POST_ACTIVITY: String = "KEY_FROM_CAR_REVIEW_POST_ACTIVITY"

        fun startActivity(context: Context, postCarReviewUrl: String?) {
            val intent = Intent(context, CarReviewPostActivity::class.java)
            intent.putExtra(CarReviewPostActivity.KEY_POST_CAR_REVIEW_URL, postCarReviewUrl)
            context.startActivity(intent)
        }

        fun startActivityNewTask(context: Context, postCarReviewUrl: String?) {
            val intent = Intent(context, CarReviewPostActivity::class.java)
            intent.putExtra(CarReviewPostActivity.KEY_POST_CAR_REVIEW_URL, postCarReviewUrl)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * No URL extra is set here, so getCarReviewPostURL later builds the page address from the
         * ucid.
         */
        fun startActivityWithGaLabelNewTask(context: Context, ucid: String?, gaLabel: String?) {
            val intent = Intent(context, CarReviewPostActivity::class.java)
            intent.putExtra(CarReviewPostActivity.KEY_UCID, ucid)
            intent.putExtra(CarReviewPostActivity.KEY_GA_LABEL, gaLabel)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * The result comes back to the caller's onActivityResult with the given requestCode.
         */
        fun startActivityForResult(activity: Activity, requestCode: Int, postCarReviewUrl: String?) {
            val intent = Intent(activity, CarReviewPostActivity::class.java)
            intent.putExtra(CarReviewPostActivity.KEY_POST_CAR_REVIEW_URL, postCarReviewUrl)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Holds the RxBus subscription made in bindRx; onDestroy disposes it so the handler no longer
     * reaches this finished activity.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun getScreenName(): String {
        return this.getString(R.string.screen_CarReviewPostActivity)
    }

    lateinit var viewModel: CarReviewPostViewModel

    lateinit var binding: ActivityCarReviewPostBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created before the binding and before ucid and gaLabel are set,
        // because the layout and getCarReviewPostURL read them.
        viewModel = CarReviewPostViewModel()
        viewModel.lifecycle = this.lifecycle
        this.lifecycle.addObserver(viewModel)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_review_post)
        binding.viewModel = viewModel

        var ucid: String? = null
        var galLabel: String? = null
        // Query values win over the extras: for a URL ending "reviewedit.aspx?ucid=42&galabel=x",
        // ucid becomes "42" and gaLabel "x". If parsing throws, such as the
        // UnsupportedOperationException that Uri throws for a non-hierarchical URI, the error is
        // only printed and whatever was read so far is kept.
        intent.getStringExtra(KEY_POST_CAR_REVIEW_URL)?.let {
            try {
                val uri = Uri.parse(it)
                for (key in uri.queryParameterNames) {
                    when (key) {
                        URL_QUERY_USER_CAR_ID -> {
                            ucid = uri.getQueryParameter(key)
                        }
                        "galabel" -> {
                            galLabel = uri.getQueryParameter(key)
                        }
                    }
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            } catch (e: UnsupportedOperationException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // With no ucid in the URL query, the KEY_UCID extra is used, which may also be null.
        if (ucid != null) {
            viewModel.ucid = ucid
        } else {
            viewModel.ucid = intent.getStringExtra(KEY_UCID)
        }

        if (galLabel != null) {
            viewModel.gaLabel = galLabel
        } else {
            viewModel.gaLabel = intent.getStringExtra(KEY_GA_LABEL)
        }

        // On recreation the fragment manager restores the earlier BrowserFragment, so a new one is
        // pushed only on first creation.
        if (savedInstanceState == null) {
            openBrowserFragment()
        }

        bindRx()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun onBackPressed() {
        // Gets holding fragment and webview
        val fragment = supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1]
        val browserFragment = (fragment as? BrowserFragment)
        val webView = browserFragment?.webView

        // Fragment has no back webPage
        val canGoBack = browserFragment != null && webView != null && !webView.canGoBack()

        if (canGoBack) {
            // In that case the user must confirm leaving: the positive button does nothing, and
            // only the negative button passes the back press on to the fragment.
            AlertDialog.Builder(this, R.style.AppAlertDialogStyle)
                    .setMessage(R.string.dialog_discard_edit_2)
                    .setPositiveButton(R.string.common_cancel) { _, _ -> }
                    .setNegativeButton(R.string.dialog_save_draft_negative) { _, _ ->
                        (fragment as BaseFragment).onBackPressed()
                    }
                    .show()
        } else {
            (fragment as BaseFragment).onBackPressed()
        }
    }

    private fun bindRx() {
        // webviewでの記事投稿完了時のrxを受け付ける
        val observable = RxBus.filter(WebViewFinishPostEvent::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Events are delivered on the main thread because of observeOn, so the Toast and getString
        // calls are made on the UI thread.
        observable.subscribe {
            // Only reaching the thanks page counts as a finished post; other
            // WebViewFinishPostEvents are ignored.
            if (it.urlBean.urlId == URLBean.URLList.BLOG_THANKS) {
                Toast.makeText(applicationContext, getString(R.string.common_wait_replication), Toast.LENGTH_LONG).show()
                // Without a label, the label is chosen by whether the view model treats the
                // posting URL as an edit or a new review; with one, the given label is sent as is.
                if (viewModel.gaLabel.isNullOrEmpty()) {
                    if (viewModel.isEdit(getCarReviewPostURL())) {
                        AnalyticsUtils.sendAction(applicationContext,
                                getString(R.string.event_category_user_action),
                                getString(R.string.event_action_post_car_review),
                                getString(R.string.event_label_post_car_review_edit),
                                null)
                    } else {
                        AnalyticsUtils.sendAction(applicationContext,
                                getString(R.string.event_category_user_action),
                                getString(R.string.event_action_post_car_review),
                                getString(R.string.event_label_post_car_review_new),
                                null)
                    }
                } else {
                    AnalyticsUtils.sendAction(applicationContext,
                            getString(R.string.event_category_user_action),
                            getString(R.string.event_action_post_car_review),
                            viewModel.gaLabel,
                            null)
                }
                // The FALogger event is sent once per thanks event, whichever analytics label was
                // used.
                FALogger.send(FALoggerEventType.POST_CARREVIEW, Bundle())
            }
        }
                .addTo(compositeDisposable)
    }

    /**
     * Returns the intent's URL when it is non-empty; otherwise builds one. With user id "7" and
     * ucid "42" it is URL_HOME + "smart/userid/7/blog/reviewedit.aspx?ucid=42", and the ucid query
     * is left out when ucid is null.
     */
    private fun getCarReviewPostURL(): String? {
        val userId = PrefUtils.getUserId(this)
        var carReviewPostURL = intent.getStringExtra(KEY_POST_CAR_REVIEW_URL)
        if (carReviewPostURL.isNullOrEmpty()) {
            carReviewPostURL = if (viewModel.ucid != null) {
                "${SystemState.URL_HOME}smart/userid/${userId}/blog/reviewedit.aspx?ucid=${viewModel.ucid}"
            } else {
                "${SystemState.URL_HOME}smart/userid/${userId}/blog/reviewedit.aspx"
            }
        }
        return carReviewPostURL
    }

    /**
     * Open BrowserFragment
     */
    private fun openBrowserFragment() {
        val fragment = BrowserFragment()
        val bundle = Bundle()
        // The fragment gets the page address and a flag telling it that this screen opened it.
        bundle.putString("KEY_URL_STRING", getCarReviewPostURL())
        bundle.putBoolean(KEY_FROM_CAR_REVIEW_POST_ACTIVITY, true)
        fragment.arguments = bundle
        pushFragment(fragment)
    }

    /**
     * Push fragment
     *
     * @param toFragment fragment to push
     */
    private fun pushFragment(toFragment: BaseFragment) {
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        // replace keeps only one fragment in the container, and commit runs the change later on
        // the main thread, not at once.
        transaction.replace(R.id.browser_fragment_container, toFragment)
        transaction.commit()
    }
}
