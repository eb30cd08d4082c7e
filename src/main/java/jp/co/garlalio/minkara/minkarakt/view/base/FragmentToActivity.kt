/*
 * Hosts one fragment that arrives through App's fragmentToIntent stream rather than through the
 * launching Intent. On a fresh start, onCreate subscribes to that stream and then signals
 * activityToFragment. The first event sets toFragment and tag, places the fragment with
 * attachFragment, and ends the subscription. Push-notification extras are routed in the same pass.
 * After recreation, the fragment is found again by the saved tag, and the saved bottom tab
 * position is restored; onSaveInstanceState writes both values for this purpose.
 */
package jp.co.garlalio.minkara.minkarakt.view.base

import android.content.Intent
import android.os.Bundle
import android.os.Handler

import io.reactivex.disposables.Disposable

import java.io.Serializable

import jp.co.garlalio.minkara.minkara.BaseActivity
import jp.co.garlalio.minkara.minkara.BaseFragment
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.bean.URLBean
import jp.co.garlalio.minkara.minkara.bean.UrlStreamBean
import jp.co.garlalio.minkara.minkara.constants.FragmentConst
import jp.co.garlalio.minkara.minkara.constants.IntentConst
import jp.co.garlalio.minkara.minkara.tab.ModelTopMakerSelectFragment
import jp.co.garlalio.minkara.minkara.tab.StreamTabFragment
import jp.co.garlalio.minkara.minkara.tab.TopFragment
import jp.co.garlalio.minkara.minkara.util.URLUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.model.enums.MyPageTabContentsType
import jp.co.garlalio.minkara.minkarakt.view.clipTab.ClipListTabSwitchFragment
import jp.co.garlalio.minkara.minkarakt.view.newregister.NewRegisterBaseActivity
import jp.co.garlalio.minkara.minkarakt.view.partsnote.PartsNoteManageFragment

import org.apache.commons.lang3.StringUtils

import timber.log.Timber

open class FragmentToActivity : BaseActivity() {

	/**
	 * Every assignment first moves the old value into previousFragment, so previousFragment always
	 * holds the fragment that was current just before.
	 */
	var currentFragment: BaseFragment? = null
		set(value) {
			previousFragment = field
			field = value
		}

	var previousFragment: BaseFragment? = null
	var fragmentToIntentDispose: Disposable? = null

	var toFragment: BaseFragment? = null
	var tag: String? = null

	/**
	 * Fragments matched by simple class name in isManuallyBottomNaviCheck, so subclasses of these
	 * classes do not match.
	 */
	private val conditions = arrayOf(
			TopFragment::class,
			ClipListTabSwitchFragment::class,
			StreamTabFragment::class,
			ModelTopMakerSelectFragment::class,
			PartsNoteManageFragment::class
	)

    /** Show isManuallyBottomNaviCheck() determine debug */
	private var isBottomNaviCheckDebug: Boolean = false

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val layoutId = R.layout.activity_fragment_to_activity
		setContentView(layoutId)
		notSendPVonBase = true
		// Recreation path: the tag written by onSaveInstanceState finds the fragment the
		// FragmentManager kept, and it is attached again if it was detached.
		if (savedInstanceState != null) {
			Timber.tag(javaClass.simpleName).d("onCreate<attach>:%s", toFragment?.javaClass?.simpleName)
			tag = savedInstanceState.getString("KEY_STATE_FTA_TAG_NAME")
			toFragment = supportFragmentManager.findFragmentByTag(tag) as BaseFragment?
			if (toFragment!!.isDetached) {
				val ft = supportFragmentManager.beginTransaction()
				ft.attach(toFragment!!)
				ft.commit()
			}

			isManuallyBottomNaviCheck()
			val tabPosition = savedInstanceState.getInt("KEY_STATE_FTA_TAB_POS")
			// The saved tab position is both applied through setBtmPositon and stored in
			// btmPositon.
			setBtmPositon(tabPosition)
			btmPositon = tabPosition

		} else {
			// The subscription is made before activityToFragment is signalled, so an event pushed
			// in reply to that signal reaches it. It is disposed after handling, so later events
			// on the stream are ignored.
			fragmentToIntentDispose = App.getInstance().fragmentToIntent
					.filter { true }
					.subscribe { fragmentToIntentEvent ->
						toFragment = fragmentToIntentEvent.toFragment
						isManuallyBottomNaviCheck()
						if (toFragment?.arguments != null) {
							baseBundle = toFragment!!.arguments
						}
                        if(toFragment is StreamTabFragment){
                            NewRegisterBaseActivity.alreadyShow = false
                        }
						tag = fragmentToIntentEvent.tag
						// An empty or null event tag falls back to the fragment's simple class
						// name. This keeps attachFragment's tag non-null, so the fragment can be
						// found again after recreation.
						if (StringUtils.isEmpty(tag)) {
							tag = fragmentToIntentEvent.toFragment.javaClass.simpleName
						}
						Timber.tag(javaClass.simpleName).d("onCreate<event>:%s", toFragment?.javaClass?.simpleName)
						attachFragment()
						if (fragmentToIntentDispose != null) {
							fragmentToIntentDispose!!.dispose()
						}
					}
			App.getInstance().activityToFragment.onNext(true)

			val i: Intent? = intent
			if( null != i?.extras ){
				/**
				 * プッシュからの処理.
				 *  プッシュのタイプで処理を変更する
				 */
				if( i.hasExtra("KEY_C2DM_MESSAGE")){
					if(i.extras?.getInt("KEY_LAUNCH_CONTENT_TO") == IntentConst.LAUNCH_TO_OTHER_WITH_URL) {

						val url = i.extras?.getString("KEY_LAUNCH_SCREEN_URL")
						if (url != null) {
							val value = URLUtils.parseUrl(this, url)
							if (value.urlId == URLBean.URLList.STREAM) {
								// タイプごとに選択タブを制御
								Handler().postDelayed({
									val btmNavi = btmNaviNullable
									if (btmNavi != null) {
										val bundle = Bundle()
										val streamBean = value.urlGeneralBean as? UrlStreamBean
										if (streamBean != null) {
											// A cmd that matches none of the three labels leaves
											// KEY_STREAM_STATE unset, and only the URL bean is
											// passed on.
											when (streamBean.cmd) {
												MyPageTabContentsType.FOLLOW.label -> {
													// フォロー中
													bundle.putInt("KEY_STREAM_STATE", MyPageTabContentsType.FOLLOW.value)
												}
												MyPageTabContentsType.MUTUAL.label -> {
													// 相互フォロー
													bundle.putInt("KEY_STREAM_STATE", MyPageTabContentsType.MUTUAL.value)
												}
												MyPageTabContentsType.CAR.label -> {
													// クルマ
													bundle.putInt("KEY_STREAM_STATE", MyPageTabContentsType.CAR.value)
												}
											}
										}
										// The as cast throws ClassCastException if the parsed bean
										// is not Serializable.
										bundle.putSerializable("KEY_URL_BEAN", value as Serializable)
										btmNavi.launchActivity(FragmentConst.UNDER_TAB.MAIN, bundle)
									}
								}, LAUNCH_OTHER_TAB_DELAY_MILLIS)

							} else {
								URLUtils.doNextPageAction(
										this,
										url,
										value,
										false,
										false,
										0
								)
							}
						}
					}else{
						val messageWithSpace = i.extras?.getString("KEY_C2DM_MESSAGE")
						var messageNoSpace:String? = null
						if( null != messageWithSpace ){
							messageNoSpace = messageWithSpace.trim()
						}

						// The message is trimmed before comparison, so " 29 " matches as well. If
						// no fragment has arrived yet, toFragment is null and the call is skipped.
						if( "29" == messageNoSpace ){
							toFragment?.setStartNotifyFlag()
						}
					}
				}else if (i.extras?.getInt("KEY_LAUNCH_CONTENT_TO") == IntentConst.LAUNCH_TO_ALBUM) {
					toAlbumFromNotification(i.extras)
				} else if (i.extras?.getInt("KEY_LAUNCH_CONTENT_TO") == IntentConst.LAUNCH_TO_PARTS) {
					toPartsFromNotification(i.extras)
				}
			}
		}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		// The tag is written before super so both values are in the bundle the system keeps;
		// onCreate reads them back under the same keys.
		outState.putString("KEY_STATE_FTA_TAG_NAME", tag)
		outState.putInt("KEY_STATE_FTA_TAB_POS", getBtmPositon())
		super.onSaveInstanceState(outState)
	}

	/**
	 * フラグメントをreplaceします
	 */
	private fun attachFragment() {
		// replace drops whatever is in R.id.container. commitAllowingStateLoss lets the commit run
		// even after state was saved, since the event may arrive at any time.
		val transaction = supportFragmentManager.beginTransaction()
		if (tag != null && toFragment != null) {
			transaction.replace(R.id.container, toFragment!!,tag)
		} else if (toFragment != null) {
			transaction.replace(R.id.container, toFragment!!)
		}
		if (tag != null) {
			transaction.addToBackStack(tag)
		}
		transaction.commitAllowingStateLoss()
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		Timber.tag(javaClass.simpleName).d("onActivityResult:%s", toFragment?.javaClass?.simpleName)
		super.onActivityResult(requestCode, resultCode, data)
		// A screen that App.startActivityForCallback opened for a fragment of this activity reports
		// here; each fragment takes the request codes it asked with.
		supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
	}

	override fun onBackPressed() {
		// With a hosted fragment, back handling goes to currentFragment alone, and nothing happens
		// if currentFragment is null; only when no fragment was ever delivered does back finish
		// the activity.
		if (toFragment != null) {
			Timber.tag(javaClass.simpleName).d("onBackPressed call %s::onbackPressed", toFragment?.javaClass?.simpleName)
			if (currentFragment != null) {
				currentFragment!!.onBackPressed()
			}
		} else {
			Timber.tag(javaClass.simpleName).d("onBackPressed call activity::finsih")
			finish()
		}
	}

	override fun finish() {
		super.finish()
		// Passing 0 for both animations closes the activity without a transition.
		overridePendingTransition(0, 0)
	}

	fun finishFragment() {
		// A fragment flagged isFinishFragment closes itself; otherwise the whole activity is
		// finished.
		if (toFragment != null && toFragment!!.isFinishFragment) {
			toFragment!!.finishThisFragment()
		} else {
			finish()
		}
	}

	/**
	 * Judge whether it is manually set bottomNavi or not.
	 * Check by comparing class simple names
	 */
	private fun isManuallyBottomNaviCheck() {
		// No match leaves isManuallyBottomNavi and isManuallyAdviewInit at whatever values they
		// already had, because the loop only ever sets them.
		var isNaviFlg = false
		for (condition in conditions) {
			if (condition.simpleName == toFragment?.javaClass?.simpleName) {
				isManuallyBottomNavi = false
				isManuallyAdviewInit = true
				isNaviFlg = true
				if (isBottomNaviCheckDebug) {
					Timber.tag(javaClass.simpleName).d("[BottomNaviCheck(true)]:%s", toFragment?.javaClass?.simpleName)
				}
			}
		}
		if (!isNaviFlg && isBottomNaviCheckDebug) {
			Timber.tag(javaClass.simpleName).d("[BottomNaviCheck(false)]:%s", toFragment?.javaClass?.simpleName)
		}
	}

	override fun getScreenName(): String {
		// Returns an empty string while no current fragment is set.
		return currentFragment?.screen ?: ""
	}

	companion object {
		/**
		 * Delay in milliseconds before a push-launched stream tab is opened from onCreate.
		 */
		const val LAUNCH_OTHER_TAB_DELAY_MILLIS = 500L
	}


}
