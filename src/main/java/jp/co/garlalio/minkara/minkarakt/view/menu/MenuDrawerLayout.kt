/*
 * Implements the app's side navigation drawer. A tap on a menu item closes the drawer, logs an
 * analytics event and then navigates in one of two ways: it emits a fragment, intent or URL on one
 * of three PublishSubjects for the host to act on, or it starts the target screen directly.
 * onFinishInflate binds the badge views, click listeners and repositories, and most other methods
 * depend on it having run first. The header ("mini garage") comes in three variants: logged in,
 * logged out and no car. The mode setters show one variant, hide the other two and store the shown
 * one in miniGarageLayout, where later lookups for the user name, car name, counts and car icon
 * search. Badge counts are kept in SystemState, and callNotifyCntTask starts the requests that
 * update them. fetchUserCar reloads the user's car list only while isLoadOnOpen is set, and every
 * Rx subscription is disposed together when the view is detached.
 */
package jp.co.garlalio.minkara.minkarakt.view.menu

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.drawerlayout.widget.DrawerLayout

import com.squareup.picasso.Picasso

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.io.File

import jp.co.garlalio.minkara.minkara.BaseFragment
import jp.co.garlalio.minkara.minkara.BrowsingHistoryFragment
import jp.co.garlalio.minkara.minkara.CarviewFragment
import jp.co.garlalio.minkara.minkara.ClipListFragment
import jp.co.garlalio.minkara.minkara.CommentManagementFragment
import jp.co.garlalio.minkara.minkara.DraftListFragment
import jp.co.garlalio.minkara.minkara.FootstepListFragment
import jp.co.garlalio.minkara.minkara.InformationFragment
import jp.co.garlalio.minkara.minkara.MessageListFragment
import jp.co.garlalio.minkara.minkara.NewPostContentTypeFragment
import jp.co.garlalio.minkara.minkara.PostContentTypeFragment
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.SettingFragment
import jp.co.garlalio.minkara.minkara.SpotSearchFragment
import jp.co.garlalio.minkara.minkara.asynctask.NotifyCntTask
import jp.co.garlalio.minkara.minkara.crypto.CryptoUtil
import jp.co.garlalio.minkara.minkara.db.DraftListDao
import jp.co.garlalio.minkara.minkara.state.SystemState
import jp.co.garlalio.minkara.minkara.tab.top.TopAlbumListFragment
import jp.co.garlalio.minkara.minkara.tab.top.TopBlogListFragment
import jp.co.garlalio.minkara.minkara.tab.top.TopGroupListFragment
import jp.co.garlalio.minkara.minkara.tab.top.TopLikeListFragment
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.ImageUtils
import jp.co.garlalio.minkara.minkara.util.Log
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkara.util.URLUtils
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.extension.ExtFile
import jp.co.garlalio.minkara.minkarakt.extension.cutToCircleBitmap
import jp.co.garlalio.minkara.minkarakt.extension.saveImageToAppCacheFolderInner
import jp.co.garlalio.minkara.minkarakt.model.CarEditPostEvent
import jp.co.garlalio.minkara.minkarakt.model.NotePostCompleteActionEvent
import jp.co.garlalio.minkara.minkarakt.model.PartsPostCompleteActionEvent
import jp.co.garlalio.minkara.minkarakt.model.ProfilePostCompleteActionEvent
import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.repository.DraftRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.FollowRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.UserCarRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.BelovedCarListItems
import jp.co.garlalio.minkara.minkarakt.view.follow.requestlist.RequestListActivity
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageActivity
import jp.co.garlalio.minkara.minkarakt.view.group.GroupLatestTalksActivity
import jp.co.garlalio.minkara.minkarakt.view.managelikelist.ManageLikeListActivity
import jp.co.garlalio.minkara.minkarakt.view.mute.MuteListActivity
import jp.co.garlalio.minkara.minkarakt.view.newregister.newregister.MemberRegistrationActivity
import jp.co.garlalio.minkara.minkarakt.view.qr.qrcode.QrCodeActivity

import org.json.JSONObject

import retrofit2.Response

/**
 * The host must subscribe to the three subjects below to handle most menu taps. Some branches
 * instead start an activity or open a URL directly from this view's context.
 */
class MenuDrawerLayout : DrawerLayout, View.OnClickListener {
    @JvmField var numberOfCar = 0
    /**
     * A PublishSubject does not replay, so a fragment emitted while nothing is subscribed is
     * dropped. The field is a var, so a subscriber attached to an earlier instance stops receiving
     * if the field is reassigned.
     */
    var pushFragmentSubject = PublishSubject.create<BaseFragment>()
    /**
     * The private startActivity helper forwards here, so intents such as the help page, mute list,
     * member registration, Hitouch launch and Play Store link are started by whoever observes this
     * subject.
     */
    var startActivitySubject = PublishSubject.create<Intent>()
    /**
     * Only the page-view report branch in onClick emits here.
     */
    var startContentDetailSubject = PublishSubject.create<String>()

    /**
     * Each repository is created once, in initRepository during onFinishInflate. The request
     * methods dereference them with !! or ?., so they rely on that having happened.
     */
    private var followRepository: FollowRepository? = null
    private var draftRepository: DraftRepository? = null
    private var userCarRepository: UserCarRepository? = null

    /**
     * Collects the four RxBus listeners and every network subscription so that detaching cancels
     * them all. A disposed CompositeDisposable stays disposed, and anything added to it afterwards
     * is disposed immediately.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Gates fetchUserCar. It starts true so the first call loads, fetchUserCar clears it, and any
     * of the four post-complete events in onFinishInflate sets it again.
     */
    private var isLoadOnOpen = true

    /**
     * This is the drawer child that isOpen, openDrawer and closeDrawer act on. If
     * R.id.main_menu_drawer is absent it stays null, so those calls return false or do nothing.
     */
    private var drawerRootView: View? = null

    /**
     * These are the three standard view constructors. They only delegate to DrawerLayout, and all
     * setup waits for onFinishInflate.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Runs once the child views exist, so findViewById works here. Badge views and repositories
     * must be bound before refreshNotifyCnt or callNotifyCntTask is used, because those
     * dereference them with !!.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        drawerRootView = findViewById(R.id.main_menu_drawer)
        setOnClickListeners()
        initViews()
        initRepository()
        // Each of the four subscriptions only marks the car list as stale. The next fetchUserCar
        // call then reloads it after a car edit, parts post, note post or profile post, and no
        // request is made here.
        RxBus.filter(CarEditPostEvent::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                isLoadOnOpen = true
            }.addTo(compositeDisposable)
        RxBus.filter(PartsPostCompleteActionEvent::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                isLoadOnOpen = true
            }.addTo(compositeDisposable)
        RxBus.filter(NotePostCompleteActionEvent::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                isLoadOnOpen = true
            }.addTo(compositeDisposable)
        RxBus.filter(ProfilePostCompleteActionEvent::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                isLoadOnOpen = true
            }.addTo(compositeDisposable)
        // miniGarageLayout is still null at this point, so setUserName searches the whole layout
        // and fills the first main_menu_user_text it finds.
        setUserName()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This disposes every subscription added to compositeDisposable at once: the four RxBus
        // listeners, the follow-request count request, the draft-count request and the car-list
        // request.
        compositeDisposable.dispose()
    }

    /**
     * Returns false instead of throwing when the drawer child was not found.
     */
    override fun isOpen(): Boolean {
        drawerRootView?.let {
            return isDrawerOpen(drawerRootView!!)
        }
        return false
    }

    /**
     * This no-argument overload opens the menu drawer child. If drawerRootView is null it does
     * nothing.
     */
    fun openDrawer() {
        drawerRootView?.let {
            openDrawer(drawerRootView!!)
        }
    }

    /**
     * This no-argument overload closes the menu drawer child. Every onClick branch and every
     * header tap calls it before navigating.
     */
    fun closeDrawer() {
        drawerRootView?.let {
            closeDrawer(drawerRootView!!)
        }
    }

    /**
     * Shows the logged-in header, points miniGarageLayout at it and makes 16 member-only items
     * visible, including both settings views, while hiding the mute list entry. setOnClickListener
     * replaces any earlier header listener, so repeated mode switches do not stack handlers.
     */
    fun setLoginMode() {
        findViewById<View>(R.id.main_menu_layout_skeleton)?.visibility = View.GONE
        miniGarageLayout = findViewById<View>(R.id.main_menu_mini_garage_login)
        findViewById<View>(R.id.main_menu_mini_garage_not_login)?.visibility = View.GONE
        findViewById<View>(R.id.main_menu_mini_garage_no_car)?.visibility = View.GONE
        miniGarageLayout?.visibility = View.VISIBLE
        miniGarageLayout?.setOnClickListener {
            closeDrawer()
            startGarage()
        }
        // These views are looked up without ?., so every listed id is expected to exist in the
        // layout.
        val layoutLoginConfig: MutableList<View> = ArrayList()
        layoutLoginConfig.add(findViewById(R.id.main_menu_layout_clip))
        layoutLoginConfig.add(findViewById(R.id.main_menu_layout_pvreport))
        layoutLoginConfig.add(findViewById(R.id.main_menu_layout_post))
        layoutLoginConfig.add(findViewById(R.id.main_menu_layout_my_post_list))
        layoutLoginConfig.add(findViewById(R.id.main_menu_layout_draft))
        layoutLoginConfig.add(findViewById(R.id.menu_layout_communication_category))
        layoutLoginConfig.add(findViewById(R.id.main_menu_layout_footmark))
        layoutLoginConfig.add(findViewById(R.id.main_menu_layout_like))
        layoutLoginConfig.add(findViewById(R.id.main_menu_layout_message))
        layoutLoginConfig.add(findViewById(R.id.main_menu_layout_comment_management))
        layoutLoginConfig.add(findViewById(R.id.main_menu_layout_group_bbs))
        layoutLoginConfig.add(findViewById(R.id.main_menu_layout_qr_code))
        layoutLoginConfig.add(findViewById(R.id.main_menu_follow_request))
        layoutLoginConfig.add(findViewById(R.id.main_menu_manage_entry))
        layoutLoginConfig.add(findViewById(R.id.setting_category))
        layoutLoginConfig.add(findViewById(R.id.main_menu_layout_setting))
        layoutLoginConfig.forEach {
            it.visibility = View.VISIBLE
        }

        findViewById<View>(R.id.home_menu_mute_list).visibility = View.GONE
    }

    /**
     * Shows the logged-out header, whose tap logs a login event and opens member registration
     * through startActivitySubject. Fourteen member-only items are hidden. The settings category
     * stays visible while its settings row is hidden, and the mute list entry is shown.
     */
    fun setLogoutMode() {
        findViewById<View>(R.id.main_menu_layout_skeleton)?.visibility = View.GONE
        findViewById<View>(R.id.main_menu_mini_garage_login)?.visibility = View.GONE
        miniGarageLayout = findViewById<View>(R.id.main_menu_mini_garage_not_login)
        findViewById<View>(R.id.main_menu_mini_garage_no_car)?.visibility = View.GONE
        miniGarageLayout?.visibility = View.VISIBLE
        miniGarageLayout?.setOnClickListener {
            closeDrawer()
            AnalyticsUtils.menuAction(context, context.getString(R.string.event_label_menu_login))
            startActivity(Intent(context, MemberRegistrationActivity::class.java))
        }
        val layoutLoginConfig: MutableList<View> = ArrayList()
        layoutLoginConfig.add(findViewById(R.id.main_menu_layout_clip))
        layoutLoginConfig.add(findViewById(R.id.main_menu_layout_pvreport))
        layoutLoginConfig.add(findViewById(R.id.main_menu_layout_post))
        layoutLoginConfig.add(findViewById(R.id.main_menu_layout_my_post_list))
        layoutLoginConfig.add(findViewById(R.id.main_menu_layout_draft))
        layoutLoginConfig.add(findViewById(R.id.menu_layout_communication_category))
        layoutLoginConfig.add(findViewById(R.id.main_menu_layout_footmark))
        layoutLoginConfig.add(findViewById(R.id.main_menu_layout_like))
        layoutLoginConfig.add(findViewById(R.id.main_menu_layout_message))
        layoutLoginConfig.add(findViewById(R.id.main_menu_layout_comment_management))
        layoutLoginConfig.add(findViewById(R.id.main_menu_layout_group_bbs))
        layoutLoginConfig.add(findViewById(R.id.main_menu_layout_qr_code))
        layoutLoginConfig.add(findViewById(R.id.main_menu_follow_request))
        layoutLoginConfig.add(findViewById(R.id.main_menu_manage_entry))
        layoutLoginConfig.forEach {
            it.visibility = View.GONE
        }

        // Outside the hidden list, the settings category header stays visible for the mute list
        // entry, while the member settings row is hidden.
        findViewById<View>(R.id.setting_category).visibility = View.VISIBLE
        findViewById<View>(R.id.main_menu_layout_setting).visibility = View.GONE
        findViewById<View>(R.id.home_menu_mute_list).visibility = View.VISIBLE
    }

    /**
     * Matches setLoginMode in every item's visibility and differs only in header variant. The
     * no-car header's tap still opens the garage.
     */
    fun setNoCarMode() {
        findViewById<View>(R.id.main_menu_layout_skeleton)?.visibility = View.GONE
        findViewById<View>(R.id.main_menu_mini_garage_login)?.visibility = View.GONE
        findViewById<View>(R.id.main_menu_mini_garage_not_login)?.visibility = View.GONE
        miniGarageLayout = findViewById<View>(R.id.main_menu_mini_garage_no_car)
        miniGarageLayout?.visibility = View.VISIBLE
        miniGarageLayout?.setOnClickListener {
            closeDrawer()
            startGarage()
        }
        val layoutLoginConfig: MutableList<View> = ArrayList()
        layoutLoginConfig.add(findViewById(R.id.main_menu_layout_clip))
        layoutLoginConfig.add(findViewById(R.id.main_menu_layout_pvreport))
        layoutLoginConfig.add(findViewById(R.id.main_menu_layout_post))
        layoutLoginConfig.add(findViewById(R.id.main_menu_layout_my_post_list))
        layoutLoginConfig.add(findViewById(R.id.main_menu_layout_draft))
        layoutLoginConfig.add(findViewById(R.id.menu_layout_communication_category))
        layoutLoginConfig.add(findViewById(R.id.main_menu_layout_footmark))
        layoutLoginConfig.add(findViewById(R.id.main_menu_layout_like))
        layoutLoginConfig.add(findViewById(R.id.main_menu_layout_message))
        layoutLoginConfig.add(findViewById(R.id.main_menu_layout_comment_management))
        layoutLoginConfig.add(findViewById(R.id.main_menu_layout_group_bbs))
        layoutLoginConfig.add(findViewById(R.id.main_menu_layout_qr_code))
        layoutLoginConfig.add(findViewById(R.id.main_menu_follow_request))
        layoutLoginConfig.add(findViewById(R.id.main_menu_manage_entry))
        layoutLoginConfig.add(findViewById(R.id.setting_category))
        layoutLoginConfig.add(findViewById(R.id.main_menu_layout_setting))
        layoutLoginConfig.forEach {
            it.visibility = View.VISIBLE
        }
        findViewById<View>(R.id.home_menu_mute_list).visibility = View.GONE
    }

    /**
     * A non-null launch intent for the package is taken to mean that the companion app is
     * installed and launchable.
     */
    private fun isInstalledHitouchDrive(): Boolean {
        return context.packageManager.getLaunchIntentForPackage("jp.co.garlalio.minkara.hitouch") != null
    }

    /**
     * These four badge containers and their count texts are bound in initViews. refreshNotifyCnt
     * dereferences all of them with !!, so it throws if called before onFinishInflate or if an id
     * is missing from the layout.
     */
    private var draftBadgeLayout: FrameLayout? = null
    private var messageBadgeLayout: FrameLayout? = null
    private var commentBadgeLayout: FrameLayout? = null
    private var followRequestBadgeLayout: FrameLayout? = null

    private var draftCntTxt: TextView? = null
    private var messageCntTxt: TextView? = null
    private var commentCntTxt: TextView? = null
    private var followRequestCntTxt: TextView? = null

    /**
     * Redraws the four badges from values already stored in SystemState and fetches nothing
     * itself. A count of 0 or less hides its badge, 1 to 9 is shown as the number, and 10 or more
     * shows the common_notify_cnt_over string. For example, followRequestCnt 12 shows that string,
     * and 3 shows "3".
     */
    fun refreshNotifyCnt() {
        if (SystemState.followRequestCnt > 0) {
            followRequestBadgeLayout!!.visibility = View.VISIBLE
            followRequestCntTxt!!.text =
                if (SystemState.followRequestCnt < 10) SystemState.followRequestCnt.toString() else context.getString(
                    R.string.common_notify_cnt_over
                )
        } else {
            followRequestBadgeLayout!!.visibility = View.GONE
        }

        /**
         * 下書き件数は全ての下書き種別を合算して表示する。
         */
        val draftCount =
            (DraftListDao.getListCnt(context) + SystemState.draftCnt + SystemState.draftMessageCnt + SystemState.renewalDraftCount)
        if (draftCount > 0) {
            draftBadgeLayout!!.visibility = View.VISIBLE
            draftCntTxt!!.text =
                if (draftCount < 10) draftCount.toString() else this.context.getString(R.string.common_notify_cnt_over)
        } else {
            draftBadgeLayout!!.visibility = View.GONE
        }
        if (SystemState.messageCnt > 0) {
            messageBadgeLayout!!.visibility = View.VISIBLE
            messageCntTxt!!.text =
                if (SystemState.messageCnt < 10) SystemState.messageCnt.toString() else this.context.getString(
                    R.string.common_notify_cnt_over
                )
        } else {
            messageBadgeLayout!!.visibility = View.GONE
        }
        if (SystemState.commentCnt > 0) {
            commentBadgeLayout!!.visibility = View.VISIBLE
            commentCntTxt!!.text =
                if (SystemState.commentCnt < 10) SystemState.commentCnt.toString() else this.context.getString(
                    R.string.common_notify_cnt_over
                )
        } else {
            commentBadgeLayout!!.visibility = View.GONE
        }
    }

    /**
     * Only the most recent NotifyCntTask is kept. Starting a new one first cancels the previous
     * one with interruption allowed.
     */
    private var task: AsyncTask<String?, Void?, JSONObject?>? = null
    /**
     * Starts three independent refreshes: the legacy notify task, the follow-request count and the
     * parts-review draft count. The last two each call refreshNotifyCnt on the main thread when
     * they finish, so badges may update more than once per call.
     */
    fun callNotifyCntTask() {
        val params = WebAPIUtils.getNotifyCntPara(context)
        if (null != task) {
            task!!.cancel(true)
        }
        task = NotifyCntTask(context, params)
        // The endpoint is SystemState.URL_MAIN followed by "get.aspx".
        task!!.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"))
        getRequestCount()
        getRenewalDraftCount()
    }

    /**
     * If an id is missing, findViewById returns null here, and the !! in refreshNotifyCnt then
     * fails.
     */
    private fun initViews() {
        draftBadgeLayout = findViewById(R.id.menu_layout_draft_badge)
        messageBadgeLayout = findViewById(R.id.menu_layout_message_badge)
        commentBadgeLayout = findViewById(R.id.menu_layout_comment_badge)
        followRequestBadgeLayout = findViewById(R.id.menu_layout_follow_request_badge)
        draftCntTxt = findViewById(R.id.menu_txt_draft_cnt)
        messageCntTxt = findViewById(R.id.menu_txt_message_cnt)
        commentCntTxt = findViewById(R.id.menu_txt_comment_cnt)
        followRequestCntTxt = findViewById(R.id.menu_txt_follow_request_cnt)
    }

    /**
     * Does nothing unless SystemState.showPromotionInMenu is true. It switches to the logged-in
     * header like setLoginMode but leaves the menu items' visibility untouched, then reveals the
     * promotion view inside that header and refills the user name there.
     */
    fun setPromotionIcon() {
        if (SystemState.showPromotionInMenu) {
            findViewById<View>(R.id.main_menu_layout_skeleton)?.visibility = View.GONE
            miniGarageLayout = findViewById(R.id.main_menu_mini_garage_login)
            findViewById<View>(R.id.main_menu_mini_garage_not_login)?.visibility = View.GONE
            findViewById<View>(R.id.main_menu_mini_garage_no_car)?.visibility = View.GONE
            miniGarageLayout?.visibility = View.VISIBLE
            miniGarageLayout?.setOnClickListener {
                closeDrawer()
                startGarage()
            }
            miniGarageLayout?.findViewById<View>(R.id.main_menu_user_promotion)?.run {
                visibility = View.VISIBLE
            }

            setUserName()
        }
    }

    /**
     * The stored "KEY_UH" preference is read only to check that it is non-empty. The displayed
     * text comes from CryptoUtil.decryptString for the same key. Any decryption exception is
     * logged and leaves the previous text in place.
     */
    fun setUserName() {
        val user = context.getSharedPreferences("Minkara", Context.MODE_PRIVATE)
            .getString("KEY_UH", "")
        if (!StringUtils.isEmpty(user)) {
            var userNameTxt: TextView? = null
            // Prefers the text view inside the current header variant. Before any mode setter has
            // run, it falls back to the first match in the whole drawer.
            if (miniGarageLayout == null) {
                userNameTxt = findViewById(R.id.main_menu_user_text)
            } else {
                userNameTxt = miniGarageLayout?.findViewById(R.id.main_menu_user_text)
            }
            userNameTxt?.let {
                try {
                    userNameTxt.text = CryptoUtil.decryptString(context, "KEY_UH")
                } catch (e: Exception) {
                    Log.d("minkara", e.message)
                }
            }
        }
    }

    /**
     * Safe to call repeatedly, since each repository is built only while its field is null. The
     * follow and draft repositories use minkaraAPI, and the car repository uses oldMinkaraAPI.
     */
    private fun initRepository() {
        if (followRepository == null) {
            followRepository = FollowRepository(App.instance.minkaraComponent.minkaraAPI())
        }
        if (draftRepository == null) {
            draftRepository = DraftRepository(App.instance.minkaraComponent.minkaraAPI())
        }
        if (userCarRepository == null) {
            userCarRepository = UserCarRepository(App.instance.oldMinkaraComponent.oldMinkaraAPI())
        }
    }

    /**
     * The host observing pushFragmentSubject is responsible for showing the fragment.
     */
    private fun pushFragment(fragment: BaseFragment) {
        pushFragmentSubject.onNext(fragment)
    }

    /**
     * Points at whichever header variant the last mode setter or setPromotionIcon made visible.
     * Lookups through it use ?., so a missing child view just skips that update rather than
     * throwing.
     */
    private var miniGarageLayout: View? = null

    private fun startActivity(intent: Intent) {
        startActivitySubject.onNext(intent)
    }

    private fun startContentWithUrl(url: String) {
        startContentDetailSubject.onNext(url)
    }

    /**
     * Ids not present in the layout are skipped silently.
     */
    private fun setClickListener(targetId: Int) {
        findViewById<View>(targetId)?.setOnClickListener(this)
    }

    /**
     * Registers this view as the listener, so each id here only does something if onClick has a
     * matching branch. The header variants are not listed because the mode setters give them their
     * own lambdas.
     */
    private fun setOnClickListeners() {
        setClickListener(R.id.main_menu_layout_user)

        setClickListener(R.id.menu_browsing_history)
        setClickListener(R.id.main_menu_layout_clip)
        setClickListener(R.id.main_menu_layout_pvreport)
        setClickListener(R.id.main_menu_layout_post)
        setClickListener(R.id.main_menu_layout_my_post_list)
        setClickListener(R.id.main_menu_layout_draft)

        setClickListener(R.id.main_menu_layout_footmark)
        setClickListener(R.id.main_menu_layout_like)
        setClickListener(R.id.main_menu_layout_message)
        setClickListener(R.id.main_menu_layout_comment_management)
        setClickListener(R.id.main_menu_layout_group_bbs)
        setClickListener(R.id.main_menu_layout_qr_code)
        setClickListener(R.id.main_menu_follow_request)
        setClickListener(R.id.main_menu_manage_entry)

        setClickListener(R.id.home_menu_like_list)
        setClickListener(R.id.home_menu_group_search)
        setClickListener(R.id.home_menu_spot_search)
        setClickListener(R.id.home_menu_new_blog)
        setClickListener(R.id.home_menu_album_list)
        setClickListener(R.id.home_menu_carview)
        setClickListener(R.id.home_menu_circuit)
        setClickListener(R.id.main_menu_layout_setting)
        setClickListener(R.id.home_menu_mute_list)
        setClickListener(R.id.home_menu_bug_report)
        setClickListener(R.id.home_menu_about_app)

        setClickListener(R.id.menu_layout_start_hitouch_drive)
    }

    /**
     * Parses the stored user id as an Int, so an empty or non-numeric id opens nothing. The id is
     * re-stringified before use, so "0123" is passed as "123".
     */
    fun startGarage() {
        AnalyticsUtils.menuAction(context, context.getString(R.string.event_label_menu_profile))
        PrefUtils.getUserId(context).toIntOrNull()?.let {
            GarageActivity.startGarageActivity(context, it.toString(), null)
        }
    }

    /**
     * The drawer closes on every click, even for ids with no branch. A fresh Bundle is created per
     * click, and only the clip, draft and settings branches put it into fragment arguments.
     */
    override fun onClick(v: View) {
        closeDrawer()
        val layoutDataBundle = Bundle()
        when (v.id) {
            R.id.main_menu_follow_request -> {
                AnalyticsUtils.menuAction(
                    context,
                    context.getString(R.string.event_label_menu_follow_request)
                )
                // Unlike the garage branches, this passes the raw stored id string without parsing
                // it.
                val userId = PrefUtils.getUserId(context)
                val intent = Intent(context, RequestListActivity::class.java)
                intent.putExtra("KEY_USER_ID", userId)
                startActivity(intent)
            }
            R.id.menu_browsing_history -> {
                AnalyticsUtils.menuAction(
                    context,
                    context.getString(R.string.event_label_menu_browsing_history)
                )
                pushFragment(BrowsingHistoryFragment())
            }
            R.id.main_menu_layout_clip -> {
                AnalyticsUtils.menuAction(context, context.getString(R.string.event_label_menu_clip))
                // The clip list receives the stored user id under "KEY_USER_ID".
                var fragment = ClipListFragment()
                layoutDataBundle.putString("KEY_USER_ID", PrefUtils.getUserId(context))
                fragment.arguments = layoutDataBundle

                pushFragment(fragment)
            }
            R.id.main_menu_layout_qr_code -> {
                AnalyticsUtils.menuAction(
                    context,
                    context.getString(R.string.event_label_menu_qr_code)
                )
                startActivity(Intent(context, QrCodeActivity::class.java))
            }
            R.id.home_menu_about_app -> {
                AnalyticsUtils.menuAction(
                    context,
                    context.getString(R.string.event_label_menu_about_app)
                )
                pushFragment(InformationFragment())
            }
            R.id.home_menu_album_list -> {
                AnalyticsUtils.menuAction(
                    context,
                    context.getString(R.string.event_label_menu_album_list)
                )
                pushFragment(TopAlbumListFragment())
            }
            R.id.home_menu_bug_report -> {
                AnalyticsUtils.menuAction(
                    context,
                    context.getString(R.string.event_label_menu_bug_report)
                )
                // The help page opens in whatever app handles ACTION_VIEW for the URI, once the
                // host starts the intent.
                val uri =
                    Uri.parse("https://www.app.example/smart/help/customer?app=app")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
            R.id.home_menu_carview -> {
                AnalyticsUtils.menuAction(
                    context,
                    context.getString(R.string.event_label_menu_carview)
                )
                pushFragment(CarviewFragment())
            }
            R.id.home_menu_circuit -> {
                AnalyticsUtils.menuAction(
                    context,
                    context.getString(R.string.event_label_menu_circuit)
                )
                // This bypasses the subjects and opens the page through URLUtils with this view's
                // context.
                URLUtils.startContentDetailWithUrl(
                    context,
                    "https://www.app.example/smart/circuit/",
                    true,
                    0
                )
            }
            R.id.home_menu_group_search -> {
                AnalyticsUtils.menuAction(
                    context,
                    context.getString(R.string.event_label_menu_group_search)
                )
                pushFragment(TopGroupListFragment())
            }
            R.id.home_menu_like_list -> {
                AnalyticsUtils.menuAction(
                    context,
                    context.getString(R.string.event_label_menu_like_list)
                )
                pushFragment(TopLikeListFragment())
            }
            R.id.home_menu_mute_list -> {
                // This branch logs no analytics event, unlike the others.
                startActivity(Intent(context, MuteListActivity::class.java))
            }
            R.id.home_menu_new_blog -> {
                AnalyticsUtils.menuAction(
                    context,
                    context.getString(R.string.event_label_menu_new_blog)
                )
                pushFragment(TopBlogListFragment())
            }
            R.id.main_menu_layout_footmark -> {
                AnalyticsUtils.menuAction(
                    context,
                    context.getString(R.string.event_label_menu_footmark)
                )
                pushFragment(FootstepListFragment())
            }
            R.id.main_menu_layout_group_bbs -> {
                AnalyticsUtils.menuAction(
                    context,
                    context.getString(R.string.event_label_menu_group_bbs)
                )
                // This starts the activity directly from this view's context with the new-task
                // flag set, rather than going through startActivitySubject.
                GroupLatestTalksActivity.GroupLatestTalksActivityIntent.createIntent(context)
                    .setFlagActivityNewTask(true)
                    .startActivity()
            }
            R.id.home_menu_spot_search -> {
                AnalyticsUtils.menuAction(
                    context,
                    context.getString(R.string.event_label_menu_spot_search)
                )
                pushFragment(SpotSearchFragment())
            }
            R.id.main_menu_layout_like -> {
                AnalyticsUtils.menuAction(context, context.getString(R.string.event_label_menu_like))

                // This starts the activity directly from this view's context rather than through
                // the subject.
                ManageLikeListActivity.startActivity(context)
            }
            R.id.main_menu_layout_message -> {
                AnalyticsUtils.menuAction(
                    context,
                    context.getString(R.string.event_label_menu_message)
                )
                pushFragment(MessageListFragment())
            }
            R.id.main_menu_layout_user -> {
                AnalyticsUtils.menuAction(
                    context,
                    context.getString(R.string.event_label_menu_profile)
                )
                // Same numeric-id parsing and garage launch as startGarage, so an empty or
                // non-numeric id does nothing.
                PrefUtils.getUserId(context).toIntOrNull()?.let {
                    GarageActivity.startGarageActivity(context, it.toString(), null)
                }
            }
            R.id.main_menu_manage_entry -> {
                AnalyticsUtils.menuAction(
                    context,
                    context.getString(R.string.event_label_menu_event_entry)
                )
                // The URL is built as URL_HOME + "smart/userid/" + id + "/my/event.aspx". For id
                // 42 that is URL_HOME followed by "smart/userid/42/my/event.aspx". No empty-id
                // check is made here, unlike the page-view branch.
                val userId = PrefUtils.getUserId(context)
                URLUtils.startContentDetailWithUrl(
                    context,
                    SystemState.URL_HOME + "smart/userid/" + userId + "/my/event.aspx",
                    true,
                    0
                )
            }
            R.id.main_menu_layout_comment_management -> {
                AnalyticsUtils.menuAction(
                    context,
                    context.getString(R.string.event_label_menu_comment_management)
                )
                pushFragment(CommentManagementFragment())
            }
            R.id.main_menu_layout_post -> {
                AnalyticsUtils.menuAction(
                    context,
                    context.getString(R.string.event_label_menu_post)
                )
                pushFragment(NewPostContentTypeFragment())
            }
            R.id.main_menu_layout_my_post_list -> {
                AnalyticsUtils.menuAction(
                    context,
                    context.getString(R.string.event_label_menu_my_post_list)
                )
                pushFragment(PostContentTypeFragment())
            }
            R.id.main_menu_layout_pvreport -> {
                AnalyticsUtils.menuAction(
                    context,
                    context.getString(R.string.event_label_menu_pvreport)
                )
                val userId = PrefUtils.getUserId(context)
                // With an empty user id nothing is emitted, so the click only closes the drawer
                // and logs the event.
                if (userId.isNotEmpty()) {
                    startContentWithUrl(SystemState.URL_HOME + "smart/userid/" + userId + "/my/pv.aspx")
                }
            }
            R.id.main_menu_layout_draft -> {
                AnalyticsUtils.menuAction(
                    context,
                    context.getString(R.string.event_label_menu_draft)
                )
                var fragment = DraftListFragment()
                // Tells DraftListFragment that it was opened from this menu.
                layoutDataBundle.putBoolean("FROM_MAIN_MENU", true)
                fragment.arguments = layoutDataBundle
                pushFragment(fragment)
            }
            R.id.main_menu_layout_setting -> {
                AnalyticsUtils.menuAction(
                    context,
                    context.getString(R.string.event_label_menu_setting)
                )
                var fragment = SettingFragment()
                // Settings receives an integer under "KeyRequestCode" in its arguments.
                layoutDataBundle.putInt(
                    "KeyRequestCode",
                    23
                )
                fragment.arguments = layoutDataBundle
                pushFragment(fragment)
            }
            R.id.menu_layout_start_hitouch_drive -> {

                AnalyticsUtils.menuAction(
                    context,
                    context.getString(R.string.event_label_menu_my_hitouch)
                )
                // When the companion app is installed, it is started by an explicit component
                // intent with FLAG_ACTIVITY_NEW_TASK, sent through startActivitySubject. Otherwise
                // a dialog offers the store listing, and Cancel just dismisses it.
                if (isInstalledHitouchDrive()) {
                    // 明示的なインテントでHitouchDriveを起動する
                    val name =
                        ComponentName(
                            "jp.co.garlalio.minkara.hitouch",
                            "jp.co.garlalio.minkara.hitouch.StartActivity"
                        )
                    val hitouchDriveIntent = Intent()
                    hitouchDriveIntent.component = name
                    hitouchDriveIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(hitouchDriveIntent)


                } else {
                    AlertDialog.Builder(context, R.style.AppAlertDialogStyle)
                        .setMessage(R.string.common_hitouch_not_installed)
                        .setPositiveButton(R.string.common_ok) { _, _ ->
                            val intent = Intent(Intent.ACTION_VIEW)
                            // setPackage limits the store link to the Google Play app instead of
                            // showing an app chooser.
                            intent.data = Uri.parse("market://details?id=jp.co.garlalio.minkara.hitouch")
                            intent.setPackage("com.android.vending")
                            startActivity(intent)
                        }
                        .setNegativeButton(R.string.common_cancel) { _, _ -> }
                        .show()

                }
            }
        }
    }

    /**
     * Runs only when a user id is stored. The id is converted with toInt, which throws
     * NumberFormatException for a non-numeric value before any request starts.
     */
    private fun getRequestCount() {
        val userId = PrefUtils.getUserId(context)
        if (!StringUtils.isEmpty(userId)) {
            followRepository!!.getRequestCount(userId.toInt())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Response<FollowResponse.CountItem>> {
                    override fun onSubscribe(d: Disposable) {
                        // Adding the disposable at subscribe time lets onDetachedFromWindow cancel
                        // a request still in flight.
                        d.addTo(compositeDisposable)
                    }
                    override fun onNext(countItem: Response<FollowResponse.CountItem>) {
                        try {
                            // Only HTTP 200 updates the count. A null body or null requestedCount
                            // throws inside the try and is swallowed, so the previous count and
                            // badge stay as they are. Network errors are also ignored.
                            if (countItem.code() == 200) {
                                SystemState.followRequestCnt =
                                    countItem.body()!!.requestedCount!!
                                refreshNotifyCnt()
                            }
                        } catch (ignored: Throwable) {
                        }
                    }

                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                })
        }
    }

    /**
     * パーツレビュー下書き件数の取得
     */
    private fun getRenewalDraftCount() {
        val userId = PrefUtils.getUserId(context)
        if (!StringUtils.isEmpty(userId)) {
            // On success, a null count becomes 0. On failure, the count falls back to the size of
            // the locally stored parts-review draft list, or 0. Both paths redraw the badges. If
            // draftRepository is null, nothing runs.
            draftRepository?.getPartsReviewDraftCount(userId.toInt())
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    {
                        SystemState.renewalDraftCount = it ?: 0
                        refreshNotifyCnt()
                    },
                    {
                        SystemState.renewalDraftCount = draftRepository?.getLocalPartsReviewDraftList()?.size ?: 0
                        refreshNotifyCnt()
                    }
                )
                ?.addTo(compositeDisposable)
        }
    }

    /**
     * Loads the first car into the header and picks the header mode from the item count. The flag
     * is cleared before the user id checks, so a call made with no stored id also blocks later
     * calls until one of the RxBus events sets the flag again.
     */
    fun fetchUserCar() {
        if (isLoadOnOpen == false) {
            return
        }
        isLoadOnOpen = false
        val userId = PrefUtils.getUserId(context)
        if (userId == null) {
            return
        }
        if (userId.isEmpty()) {
            return
        }

        val observable = userCarRepository?.getBelovedCarList(context, userId, 25)
        observable?.let {
            val dispose = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // A null body counts as no cars and leads to no-car mode.
                        numberOfCar = it.body()?.items?.size ?: 0
                        if (numberOfCar > 0) {
                            setLoginMode()
                            setUserName()
                            // Only the first car fills the header. If that element is null, the
                            // lambda returns after the mode switch without touching the counts,
                            // name or icon.
                            val carItem = it.body()?.items?.getOrNull(0) ?: return@subscribe
                            // The parts and note counts are written only when present, so a null
                            // value leaves whatever text was shown before.
                            carItem.patcount?.let {
                                miniGarageLayout?.findViewById<TextView?>(R.id.main_menu_parts_str_2)?.text =
                                    it
                            }
                            carItem.notecount?.let {
                                miniGarageLayout?.findViewById<TextView?>(R.id.main_menu_note_str_2)?.text =
                                    it
                            }
                            // The nickname is used when it is non-empty, otherwise the model name
                            // when it is non-null. For example, nickname "" with model name "X"
                            // shows "X", and if both are null the old text stays.
                            if (carItem.nickname != null && !carItem.nickname!!.isEmpty()) {
                                miniGarageLayout?.findViewById<TextView?>(R.id.main_menu_model_name)?.text =
                                    carItem.nickname
                            } else if (carItem.modelname != null) {
                                miniGarageLayout?.findViewById<TextView?>(R.id.main_menu_model_name)?.text =
                                    carItem.modelname
                            }

                            fetchImageView(carItem)
                        } else {
                            setNoCarMode()
                            setUserName()
                        }
                    },
                    {
                        // A failed request only resets the icon to the placeholder. The mode,
                        // numberOfCar and name are unchanged, and with isLoadOnOpen already false
                        // there is no retry until an RxBus event.
                        miniGarageLayout?.findViewById<ImageView?>(R.id.main_menu_car_icon)?.setImageResource(R.drawable.garage_thumbnail)
                    })
            dispose.addTo(compositeDisposable)
        }
    }

    /**
     * Picks the first non-empty URL in this order: imageurl, front, left, right, rear, interior.
     * If all are empty, the function does nothing and the icon keeps its current image.
     */
    private fun fetchImageView(carListItem: BelovedCarListItems) {
        val carImageView: ImageView? = miniGarageLayout?.findViewById(R.id.main_menu_car_icon)
        var carImageUrl: String? = ""

        carImageUrl = when {
            carListItem.imageurl != null && carListItem.imageurl!!.isNotEmpty() -> {
                carListItem.imageurl!!
            }
            !carListItem.imagefront.isNullOrEmpty() -> {
                carListItem.imagefront
            }
            !carListItem.imageleft.isNullOrEmpty() -> {
                carListItem.imageleft
            }
            !carListItem.imageright.isNullOrEmpty() -> {
                carListItem.imageright
            }
            !carListItem.imagerear.isNullOrEmpty() -> {
                carListItem.imagerear
            }
            !carListItem.imageinterior.isNullOrEmpty() -> {
                carListItem.imageinterior
            }
            else -> { "" }
        }

        carImageUrl?.let {
            if (it.isNotEmpty()) {
                var sizeType = ""
                try {
                    // The "ct" query parameter becomes part of the cache file name. When it is
                    // absent, an empty string is used.
                    sizeType = Uri.parse(carImageUrl).getQueryParameter("ct") ?: ""
                } catch (e: Error) {
                    // noop
                }
                // For car id 7 and a missing ct parameter, the name is "car-image7-.jpg". It is
                // stored under the "car-image" folder of the app cache.
                val fileName =
                    StringBuilder("car-image").append(carListItem.id).append("-").append(sizeType)
                        .append(".jpg").toString()
                val currentTime = System.currentTimeMillis()

                // The cached file is reused only while it exists and a single shared timestamp is
                // less than one day old. That timestamp is one preference shared by all car icons,
                // so saving any icon renews it. For example, with a save at 10:00, the file is
                // used at 09:59 the next day and re-downloaded at 10:01.
                if (ExtFile.isCacheFileExist("car-image", fileName)) {
                    if (currentTime - PrefUtils.getKeyCarIconCacheDate(context) < DateUtils.DAY_IN_MILLIS) {
                        // If the cached file cannot be decoded, the bitmap is null, and
                        // setImageBitmap(null) clears the icon.
                        val bitmap =
                            ImageUtils.getBitmapFromPath(
                                File(File(App.context.cacheDir, "car-image"), fileName).path
                            )
                        carImageView?.setImageBitmap(bitmap?.cutToCircleBitmap())
                    } else {
                        carImageView?.let {
                            // Picasso first shows the downloaded square image. On success, its
                            // bitmap is read back from the view's drawable, which is cast to
                            // BitmapDrawable, then cached with a fresh timestamp and replaced on
                            // screen by a circular crop.
                            Picasso.get().load(carImageUrl)
                                .into(carImageView, object : com.squareup.picasso.Callback {
                                    override fun onSuccess() {
                                        val bitmap =
                                            (carImageView.drawable as BitmapDrawable).bitmap
                                        PrefUtils.setKeyCarIconCacheDate(
                                            context,
                                            System.currentTimeMillis()
                                        )
                                        bitmap.saveImageToAppCacheFolderInner("car-image", fileName)
                                        carImageView.setImageBitmap(bitmap?.cutToCircleBitmap())
                                    }

                                    override fun onError(e: java.lang.Exception?) {
                                        // A failed download shows the placeholder and leaves the
                                        // cache and timestamp unchanged.
                                        carImageView.setImageResource(R.drawable.garage_thumbnail)
                                    }
                                })
                        }
                    }
                } else {
                    // With no cached file, the image is always downloaded. The success and failure
                    // handling is the same as the stale-cache branch above.
                    carImageView?.let {
                        Picasso.get().load(carImageUrl)
                            .into(carImageView, object : com.squareup.picasso.Callback {
                                override fun onSuccess() {
                                    val bitmap = (carImageView.drawable as BitmapDrawable).bitmap
                                    PrefUtils.setKeyCarIconCacheDate(
                                        context,
                                        System.currentTimeMillis()
                                    )
                                    bitmap.saveImageToAppCacheFolderInner("car-image", fileName)
                                    carImageView.setImageBitmap(bitmap?.cutToCircleBitmap())
                                }

                                override fun onError(e: java.lang.Exception?) {
                                    carImageView.setImageResource(R.drawable.garage_thumbnail)
                                }
                            })
                    }
                }
            }
        }
    }
}
