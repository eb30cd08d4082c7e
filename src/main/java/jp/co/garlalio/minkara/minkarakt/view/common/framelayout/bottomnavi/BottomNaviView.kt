/*
 * A bottom navigation bar that inflates a layout of five tab views and a post button. A tab tap
 * launches that tab's activity, which carries a newly created tab fragment. The post button opens
 * PostMenuActivity. setupBottomSheet must supply the host activity first; if it does not, the
 * view's context is used when it is an Activity. The selected tab and the unread badge are only
 * redrawn by selectPos, inflateMenu and backAction.
 */
package jp.co.garlalio.minkara.minkarakt.view.common.framelayout.bottomnavi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import jp.co.garlalio.minkara.minkara.BaseFragment
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.constants.FragmentConst
import jp.co.garlalio.minkara.minkara.post.PostMenuActivity
import jp.co.garlalio.minkara.minkara.state.SystemState
import jp.co.garlalio.minkara.minkara.tab.ModelTopMakerSelectFragment
import jp.co.garlalio.minkara.minkara.tab.StreamTabFragment
import jp.co.garlalio.minkara.minkara.tab.TopFragment
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.model.FragmentToActivityModel
import jp.co.garlalio.minkara.minkarakt.view.FragmentToActivityMT
import jp.co.garlalio.minkara.minkarakt.view.FragmentToActivityMT00
import jp.co.garlalio.minkara.minkarakt.view.FragmentToActivityMT01
import jp.co.garlalio.minkara.minkarakt.view.FragmentToActivityMT02
import jp.co.garlalio.minkara.minkarakt.view.FragmentToActivityMT03
import jp.co.garlalio.minkara.minkarakt.view.clipTab.ClipListTabSwitchFragment
import jp.co.garlalio.minkara.minkarakt.view.partsnote.PartsNoteManageFragment

/**
 * 画面下部のタブ(トップ・クリップ・マイページ・車種・パーツ/整備)と投稿ボタン
 * タブごとに別のActivity(FragmentToActivityMT00〜03, MT)でタブのフラグメントを表示する
 */
class BottomNaviView : FrameLayout {

    companion object {
        /** タブと投稿ボタンのレイアウト */
        val menuDefault: Int = R.layout.bottom_navi_view
        /** 投稿メニューを開くボタン */
        val launchDefault: Int = R.id.bottom_navi_post
        /**
         * The default selectPos, index 0, which is the first entry of each tab array.
         */
        val btmPosDefault: Int = 0

        private const val KEY_POST_MENU_SELECTED_TAB = "KEY_POST_MENU_SELECTED_TAB"

        /** タブ名(FragmentConst.UNDER_TABの順) */
        private val TAB_NAMES = arrayOf("TopFragment", "ClipFragment", "StreamTabFragment", "CarTopFragment", "PartsNote")
        /**
         * TAB_NAMES, TAB_VIEW_IDS and TAB_ACTIVITIES share one index. It is both the tab view's
         * position here and UNDER_TAB's ordinal in launchActivity and onTabClick, so all three
         * arrays must follow the enum's order.
         */
        private val TAB_VIEW_IDS = intArrayOf(
                R.id.bottom_navi_tab_top,
                R.id.bottom_navi_tab_clip,
                R.id.bottom_navi_tab_stream,
                R.id.bottom_navi_tab_car,
                R.id.bottom_navi_tab_parts_note
        )
        private val TAB_ACTIVITIES = arrayOf(
                FragmentToActivityMT00::class.java,
                FragmentToActivityMT01::class.java,
                FragmentToActivityMT02::class.java,
                FragmentToActivityMT03::class.java,
                FragmentToActivityMT::class.java
        )

        private val COLOR_SELECTED = Color.rgb(0x15, 0x65, 0xC0)
        private val COLOR_UNSELECTED = Color.rgb(0x75, 0x75, 0x75)
    }

    constructor(context: Context) : super(context) {
        // A view built in code has no XML layout params, so it fills the parent's width and wraps
        // its height.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    /**
     * Changing the layout re-inflates the whole bar and rewires every listener. Setting the same
     * id again does nothing.
     */
    var menuResId: Int = menuDefault
        set(value) {
            if (field != value) {
                field = value
                inflateMenu()
            }
        }

    /**
     * Always rewires the post button, even when the id is unchanged. It only finds the button if
     * it exists in the current layout.
     */
    var launchResId: Int = launchDefault
        set(value) {
            field = value
            setupLaunchButton()
        }

    /**
     * Only redraws the tab highlight. It does not launch any activity.
     */
    var selectPos: Int = btmPosDefault
        set(value) {
            field = value
            updateSelection()
        }

    /** タブのフラグメントへ渡す引数 */
    var bundle: Bundle? = null

    private var activity: Activity? = null

    /** trueの場合はタブのActivity自身のナビ(選択中のタブを押しても遷移しない) */
    private var isTabActivity = false

    private fun init() {
        // Gives the bar an id when it has none, so getViewId never returns NO_ID.
        if (id == View.NO_ID) {
            id = View.generateViewId()
        }
        inflateMenu()
    }

    private fun inflateMenu() {
        // Old children are removed first, so inflating again never stacks two copies of the menu.
        removeAllViews()
        LayoutInflater.from(context).inflate(menuResId, this, true)
        // A tab view missing from the layout is skipped, and its index gets no listener.
        TAB_VIEW_IDS.forEachIndexed { index, viewId ->
            findViewById<View>(viewId)?.setOnClickListener { onTabClick(index) }
        }
        setupLaunchButton()
        updateSelection()
        setNotifications()
    }

    private fun setupLaunchButton() {
        findViewById<View>(launchResId)?.setOnClickListener { showPostMenu() }
    }

    /**
     * ナビを表示するActivityを設定する
     *
     * @param isTabActivity タブのActivity自身のナビの場合true
     */
    fun setupBottomSheet(activity: Activity?, isTabActivity: Boolean) {
        this.activity = activity
        this.isTabActivity = isTabActivity
    }

    fun getViewId(): Int = id

    /** 選択中のタブ名 */
    fun getTagOfSelectedTabName(): String = TAB_NAMES.getOrElse(selectPos) { TAB_NAMES[0] }

    /** 画面に戻ったときに選択状態と通知数を表示し直す */
    fun backAction() {
        updateSelection()
        setNotifications()
    }

    fun hideBottomNavigation() {
        visibility = View.GONE
    }

    /** マイページタブに未読のお知らせ数を表示する */
    fun setNotifications() {
        // The bar keeps working with layouts that have no badge view.
        val badge = findViewById<TextView>(R.id.bottom_navi_badge) ?: return
        val count = SystemState.notifyCnt
        if (count > 0) {
            // For example, a count of 5 shows "5", 150 shows "99+", and 0 or a negative count
            // hides the badge.
            badge.text = if (count < 100) count.toString() else "99+"
            badge.visibility = View.VISIBLE
        } else {
            badge.visibility = View.GONE
        }
    }

    /**
     * タブのActivityを起動する
     *
     * @param tab  起動するタブ
     * @param data タブのフラグメントへ渡す引数(nullの場合は開いているタブをそのまま前面へ出す)
     */
    fun launchActivity(tab: FragmentConst.UNDER_TAB, data: Bundle?) {
        // bundle is stored even when no activity can be found and nothing is launched.
        bundle = data
        // Uses the activity from setupBottomSheet first, then the context if it is an Activity. If
        // neither exists, nothing is launched.
        val activity = this.activity ?: context as? Activity ?: return
        val index = tab.ordinal
        val fragment = createTabFragment(tab)
        // Copying into a new Bundle keeps the caller's bundle free of the tab-name key added next.
        val args = if (data != null) Bundle(data) else Bundle()
        args.putString(KEY_POST_MENU_SELECTED_TAB, TAB_NAMES[index])
        fragment.arguments = args

        val intent = Intent(activity, TAB_ACTIVITIES[index])
        intent.putExtra(KEY_POST_MENU_SELECTED_TAB, TAB_NAMES[index])
        if (data == null) {
            // With no data, an instance of the tab activity already in the task is brought to the
            // front instead of a new one being started.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
        App.instance.startActivity(activity, FragmentToActivityModel(fragment, 0, fragment.javaClass.simpleName, false), intent)
        // Passing 0 for both animations switches tabs with no transition.
        activity.overridePendingTransition(0, 0)
    }

    private fun createTabFragment(tab: FragmentConst.UNDER_TAB): BaseFragment = when (tab) {
        FragmentConst.UNDER_TAB.TOP -> TopFragment()
        FragmentConst.UNDER_TAB.CLIP -> ClipListTabSwitchFragment()
        FragmentConst.UNDER_TAB.MAIN -> StreamTabFragment()
        FragmentConst.UNDER_TAB.CAR_TOP -> ModelTopMakerSelectFragment()
        FragmentConst.UNDER_TAB.PARTS_NOTE -> PartsNoteManageFragment()
    }

    private fun onTabClick(index: Int) {
        // Inside a tab's own activity, tapping the tab that is already selected does nothing. Any
        // other tap launches the tab's activity with null data, so an open instance is reordered
        // to the front.
        if (isTabActivity && index == selectPos) {
            return
        }
        launchActivity(FragmentConst.UNDER_TAB.values()[index], null)
    }

    private fun showPostMenu() {
        val activity = this.activity ?: context as? Activity ?: return
        val intent = Intent(activity, PostMenuActivity::class.java)
        // Tells the post menu which tab it was opened from. An out-of-range selectPos falls back
        // to the first tab name.
        intent.putExtra(KEY_POST_MENU_SELECTED_TAB, getTagOfSelectedTabName())
        activity.startActivity(intent)
        activity.overridePendingTransition(0, 0)
    }

    private fun updateSelection() {
        TAB_VIEW_IDS.forEachIndexed { index, viewId ->
            val tabView = findViewById<TextView>(viewId) ?: return@forEachIndexed
            // The selected tab is marked selected and drawn bold in blue; every other tab is drawn
            // normal in gray.
            val selected = index == selectPos
            tabView.isSelected = selected
            tabView.setTextColor(if (selected) COLOR_SELECTED else COLOR_UNSELECTED)
            tabView.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        }
    }
}
