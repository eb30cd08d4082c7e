/*
 * Hosts a two-page ViewPager, with a parts-review search page at position 0 and a note search page
 * at position 1, switched by a TabLayout. It also shows an overlay that suggests up to three car
 * models for multiple-car search. A fragment result under MULTIPLE_CAR_SUGGEST_REQUEST_KEY carries
 * model IDs. The fragment fetches car data for those IDs, fills the overlay, and forwards taps on
 * it to the current page through the inner adapter. Scroll, to-top and bottom-navigation events
 * are also routed to the current page. The many get… overrides answer from the current page's
 * selections, and every Rx subscription joins one CompositeDisposable that is disposed in
 * onDestroy.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsnote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.setFragmentResultListener
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import jp.co.garlalio.minkara.minkara.BaseFragment
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.bean.URLBean
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.model.OnClickBottomNavigatorEvent
import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.enums.PrefKey
import jp.co.garlalio.minkara.minkarakt.model.repository.FamilyModelRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.FamilyModelCarInfo
import jp.co.garlalio.minkara.minkarakt.model.repository.sharedpreferences.SharedPreferencesExt

/**
 * ① 概要
 * パーツレビュー・自動車用品一覧管理フラグメント
 */
class PartsNoteManageFragment : BaseFragment() {

    /**
     * TAB values are ViewPager positions. They must stay in line with the order of fragmentList
     * and with the literal 0 and 1 used in the adapter's instantiateItem and getPageTitle.
     */
    companion object {
        /** タブポジション指定 */
        enum class TAB(val value: Int) {
            PARTS(0),
            NOTE(1)
        }

        const val SUGGEST_RELEASE_VERSION = "3.16.9"

        /** 車種選択限界数 */
        const val CAR_MODEL_LIMIT = 10

        /** 保存条件の制限数 */
        const val SAVE_CONDITION_LIMIT_NUM = 20

        /** 検索履歴の制限数 */
        const val SEARCH_HISTORY_LIMIT_NUM = 20

        /** マルチカーサーチ サジェスト車種データ Bundle Key */
        const val MULTIPLE_CAR_SUGGEST_MODEL_ID_LIST_BUNDLE_KEY = "multiple_car_suggest_model_id_list_bundle_key"

        /** マルチカーサーチ サジェスト受け取り Key */
        const val MULTIPLE_CAR_SUGGEST_REQUEST_KEY = "multiple_car_suggest_request_key"
    }

    /** フラグメントリスト */
    private val fragmentList = listOf(
            PartsSearchFragment.newInstance(),
            NoteSearchFragment.newInstance()
    )

    /** 車種サジェスト機能で使用する車種リスト */
    val multipleCarSuggests = arrayListOf<FamilyModelCarInfo>()

    /** 購読をまとめて破棄するためのDisposable */
    var compositeDisposable = CompositeDisposable()

    /** トップに戻る */
    private var toTopButton: ImageButton? = null

    /** 前回スクロールした時の先頭表示アイテム位置 */
    private var oldFirstVisibleItem = 0
    /**
     * These overlay views are bound only in setMultipleCarSearchSuggest during the first
     * onCreateView. closeSuggest and the result handler write to them, so any call that reaches
     * them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var multipleCarSuggestBackgroundView: ConstraintLayout
        private set
    private lateinit var multipleCarSuggestAddButton: ImageButton
    private lateinit var multipleCarSuggestCloseButton: ImageButton
    /**
     * TextN and AreaN show entry N-1 of multipleCarSuggests, so Text1 and Area1 belong to index 0,
     * and so on up to index 2.
     */
    lateinit var multipleCarSuggestText1: TextView
        private set
    lateinit var multipleCarSuggestText2: TextView
        private set
    lateinit var multipleCarSuggestText3: TextView
        private set
    lateinit var multipleCarSuggestArea1: View
        private set
    lateinit var multipleCarSuggestArea2: View
        private set
    lateinit var multipleCarSuggestArea3: View
        private set
    /**
     * Null until onCreateView runs. Every use goes through ?. or let, so earlier calls do nothing,
     * and the getters below return "".
     */
    private var viewPager: ViewPager? = null
    /**
     * Set by the adapter's instantiateItem to the instance the FragmentManager actually holds.
     * After re-creation this may not be the object in fragmentList. It stays null until that page
     * has been instantiated.
     */
    private var partsSearchFragment: PartsSearchFragment? = null
    private var noteSearchFragment: NoteSearchFragment? = null


    /**
     * The bus subscription is made once per fragment instance, not per view, and stays active
     * until onDestroy disposes compositeDisposable.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ボトムナビゲーションのタブボタンをクリックした時の処理
        RxBus.filter(OnClickBottomNavigatorEvent::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // パーツレビュー・自動車用品一覧のタブボタン
                if (it.component1() == 4) {
                    // Acts only when the event's first component equals 4. It then matches the
                    // current page title against the two title strings and scrolls that page's
                    // list to the top. The String cast holds because getPageTitle returns a
                    // getString result.
                    viewPager?.let { vp ->
                        val pageTitle = vp.adapter?.getPageTitle(vp.currentItem) as String
                        if (pageTitle == getString(R.string.common_parts_review)) {
                            partsSearchFragment?.smoothToTop()
                        } else if (pageTitle == getString(R.string.common_note)) {
                            noteSearchFragment?.smoothToTop()
                        }
                    }
                }
            }.addTo(compositeDisposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here cancels the bus subscription and any car-data request still in flight
        // from the suggest listener.
        compositeDisposable.dispose()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        preCreateView()
        // When the view already exists it is returned as is, so the adapter, the listeners and the
        // result listener below are never attached twice to the same views.
        if (baseView != null) {
            return baseView
        }
        super.onCreateView(inflater, container, savedInstanceState)
        setContentView(R.layout.fragment_parts_note_manage)

        //複数車種検索サジェストの初期設定
        setMultipleCarSearchSuggest()
        // The androidx extension registers this key on parentFragmentManager, bound to this
        // fragment's lifecycle. A bundle without the ID string sends "" as the ID list, and the
        // other three arguments are fixed.
        setFragmentResultListener(MULTIPLE_CAR_SUGGEST_REQUEST_KEY) { _, bundle ->

            // 受け取った複数車 Model ID リスト文字列で車種データ情報を含む該当リストを取得する
            val disposable = FamilyModelRepository(App.getInstance().minkaraComponent.minkaraAPI())
                .getFamilyModel(
                    bundle.getString(MULTIPLE_CAR_SUGGEST_MODEL_ID_LIST_BUNDLE_KEY) ?: "",
                    "300,100,200,400",
                    true,
                    false
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response ->
                    response.body()?.let {
                        val list = it.items
                        // A null body, or a null or empty item list, leaves the overlay exactly as
                        // it was.
                        if (it.items.isNullOrEmpty()) {
                            return@subscribe
                        }

                        // Every item is appended to multipleCarSuggests in response order, but
                        // only indices 0 to 2 get a row. With five items the list holds five
                        // entries, and rows 1 to 3 show items 0 to 2. Each label is modelName,
                        // plus the code name in square brackets when that is non-empty, so name A
                        // with code B reads "A[B]".
                        list?.forEachIndexed { index, familyModelCarInfo ->
                            multipleCarSuggests.add(familyModelCarInfo)
                            when (index) {
                                0 -> {
                                    var text = "${familyModelCarInfo.modelName}"
                                    if(!familyModelCarInfo.modelCodeName.isNullOrEmpty()){
                                        text += "[${familyModelCarInfo.modelCodeName}]"
                                    }
                                    multipleCarSuggestText1.text = text
                                    multipleCarSuggestArea1.visibility = View.VISIBLE
                                }
                                1 -> {
                                    var text = "${familyModelCarInfo.modelName}"
                                    if(!familyModelCarInfo.modelCodeName.isNullOrEmpty()){
                                        text += "[${familyModelCarInfo.modelCodeName}]"
                                    }
                                    multipleCarSuggestText2.text = text
                                    multipleCarSuggestArea2.visibility = View.VISIBLE
                                }
                                2 -> {
                                    var text = "${familyModelCarInfo.modelName}"
                                    if(!familyModelCarInfo.modelCodeName.isNullOrEmpty()){
                                        text += "[${familyModelCarInfo.modelCodeName}]"
                                    }
                                    multipleCarSuggestText3.text = text
                                    multipleCarSuggestArea3.visibility = View.VISIBLE
                                }
                            }

                            // The background is set visible inside the loop, so any non-empty
                            // result shows the overlay, even when a row's text is unchanged.
                            multipleCarSuggestBackgroundView.visibility = View.VISIBLE
                        }

                    }
                }

            // The request is added to the shared CompositeDisposable so that onDestroy cancels it
            // if the fragment goes away before the response.
            compositeDisposable.add(disposable)
        }

        toTopButton = findViewById(R.id.to_top_btn)
        toTopButton?.setOnClickListener { onClickBtn(it) }
        viewPager = findViewById(R.id.view_pager)
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT gives onResume only to the visible page. The pages
        // are placed in parentFragmentManager, not childFragmentManager.
        viewPager?.adapter = PartsNoteViewPagerAdapter(parentFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)

        // setupWithViewPager takes its tab labels from the adapter's getPageTitle, so it must run
        // after the adapter is assigned above.
        val tab: TabLayout = findViewById(R.id.tab)
        tab.setupWithViewPager(viewPager)
        // Logs a separate analytics click for each tab. Positions other than the two TAB values
        // log nothing.
        viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (position == TAB.PARTS.value) {
                    AnalyticsUtils.sendAction(context,
                            getString(R.string.event_category_user_action),
                            getString(R.string.event_action_click),
                            getString(R.string.event_label_parts_note_parts_tab),
                            null)
                }
                else if (position == TAB.NOTE.value) {
                    AnalyticsUtils.sendAction(context,
                            getString(R.string.event_category_user_action),
                            getString(R.string.event_action_click),
                            getString(R.string.event_label_parts_note_note_tab),
                            null)
                }
            }
        })

        // URLBeanで指定されたタブを表示する
        if (savedInstanceState == null) {
            // Runs only on a fresh start, so on re-creation the page the ViewPager restored is
            // kept. A page is chosen only when the bean, its partsNoteSearchParamBean and its
            // urlId are all non-null. Any other urlId leaves the default page 0.
            val urlBean = baseBundle.getSerializable("KEY_URL_BEAN") as URLBean?
            if (urlBean != null && urlBean.partsNoteSearchParamBean != null && urlBean.urlId != null) {
                when (urlBean.urlId) {
                    URLBean.URLList.PARTS_SEARCH -> {
                        viewPager?.currentItem = TAB.PARTS.value
                    }
                    URLBean.URLList.NOTE_SEARCH -> {
                        viewPager?.currentItem = TAB.NOTE.value
                    }
                    else -> {}
                }
            }
        }

        // パーツレビュー・自動車用品一覧開封済フラグを立てる
        SharedPreferencesExt.putBoolean(PrefKey.KEY_PARTS_NOTE_TAB_IS_SHOWED, true)

        return baseView
    }

    override fun onResume() {
        // Set before super.onResume() is called, so the flag is already true while the base
        // implementation runs. Page views are sent through sendPVForChild instead.
        notSendPVonBase = true
        super.onResume()

    }

    /**
     * 子フラグメントからPVを送信する
     */
    fun sendPVForChild(){
        // Public so that the child search pages can ask this host to send the page view, with
        // getScreenName naming the current tab.
        sendPV()
    }

    /** スクロールした時の動作 */
    fun onScroll(firstVisibleItem: Int) {
        // Shows the to-top button only while scrolling up below position 2. For example, going
        // from 5 to 3 shows it and hides the post button, and going from 3 to 5 hides it and shows
        // the post button. At 2 or less, only a downward move (old smaller than new) changes
        // anything. Equal positions never change visibility.
        if (firstVisibleItem > 2) {
            if (oldFirstVisibleItem > firstVisibleItem) {
                toTopButton?.visibility = View.VISIBLE
                hidePostBtnWithAnimation()
            } else if (oldFirstVisibleItem < firstVisibleItem) {
                toTopButton?.visibility = View.GONE
                showPostBtnWithAnimation()
            }
        } else if (oldFirstVisibleItem < firstVisibleItem) {
            toTopButton?.visibility = View.GONE
            showPostBtnWithAnimation()
        }
        oldFirstVisibleItem = firstVisibleItem
    }

    /**
     * Only the to-top button is handled here, and any other view or null is ignored.
     */
    override fun onClickBtn(v: View?) {
        when (v?.id) {
            R.id.to_top_btn -> toTopAction()
        }
    }

    /** トップに戻る時の処理 */
    private fun toTopAction() {
        // The cast relies on the adapter set in onCreateView. toTop then picks the PARTS or NOTE
        // page by current position.
        viewPager?.let {
            (it.adapter as PartsNoteViewPagerAdapter).toTop(it.currentItem)
        }
    }

    /**
     * Must run before the result listener can fire, because that handler writes to these lateinit
     * views. onCreateView calls it first for that reason.
     */
    private fun setMultipleCarSearchSuggest() {
        multipleCarSuggestBackgroundView = findViewById(R.id.multiple_car_search_suggest_background_view)
        multipleCarSuggestAddButton = findViewById(R.id.multiple_car_search_suggest_add_button)
        multipleCarSuggestCloseButton = findViewById(R.id.multiple_car_search_suggest_close_button)
        multipleCarSuggestText1 = findViewById(R.id.multiple_car_search_suggest_car_model_1)
        multipleCarSuggestText2 = findViewById(R.id.multiple_car_search_suggest_car_model_2)
        multipleCarSuggestText3 = findViewById(R.id.multiple_car_search_suggest_car_model_3)
        multipleCarSuggestArea1 = findViewById(R.id.multiple_carSearch_suggest_1)
        multipleCarSuggestArea2 = findViewById(R.id.multiple_carSearch_suggest_2)
        multipleCarSuggestArea3 = findViewById(R.id.multiple_carSearch_suggest_3)

        // サジェストの背面をタッチした時のイベントを処理する
        multipleCarSuggestBackgroundView.setOnTouchListener { _, _ ->
            true
        }

        // 車選択するボタン
        multipleCarSuggestAddButton.setOnClickListener {
            // Opens the current page's car selection, which also logs analytics in the adapter,
            // and then empties and hides the overlay.
            viewPager?.let {
                (it.adapter as PartsNoteViewPagerAdapter).transitCarSelect(it.currentItem)
            }
            closeSuggest()
        }

        // サジェストを閉じるボタン
        multipleCarSuggestCloseButton.setOnClickListener {
            // Logs the close per tab. A null or unknown position skips logging, but the overlay is
            // still closed.
            when (viewPager?.currentItem) {
                TAB.PARTS.value -> {
                    AnalyticsUtils.click(context, getString(R.string.event_label_multiple_car_search_suggest_close_button_parts))
                }
                TAB.NOTE.value -> {
                    AnalyticsUtils.click(context, getString(R.string.event_label_multiple_car_search_suggest_close_button_note))
                }
            }
            closeSuggest()
        }

        // Area N passes multipleCarSuggests[N-1] to the current page. This relies on the result
        // handler having filled that index before the area became visible. closeSuggest then
        // clears the list, so taps are only valid while the rows show.
        multipleCarSuggestArea1.setOnClickListener {
            viewPager?.let {
                (it.adapter as PartsNoteViewPagerAdapter).selectCar(it.currentItem, multipleCarSuggests[0])
            }
            closeSuggest()
        }
        multipleCarSuggestArea2.setOnClickListener {
            viewPager?.let {
                (it.adapter as PartsNoteViewPagerAdapter).selectCar(it.currentItem, multipleCarSuggests[1])
            }
            closeSuggest()
        }
        multipleCarSuggestArea3.setOnClickListener {
            viewPager?.let {
                (it.adapter as PartsNoteViewPagerAdapter).selectCar(it.currentItem, multipleCarSuggests[2])
            }
            closeSuggest()
        }
    }

    /** 車種サジェストを閉じる動作 */
    private fun closeSuggest() {
        // Empties multipleCarSuggests so the next result starts again at index 0, and hides all
        // three rows. The text views keep their old text, but they stay hidden until new data
        // arrives.
        multipleCarSuggestBackgroundView.visibility = View.GONE
        multipleCarSuggests.clear()
        multipleCarSuggestArea1.visibility = View.GONE
        multipleCarSuggestArea2.visibility = View.GONE
        multipleCarSuggestArea3.visibility = View.GONE
    }

    /**
     * Names the screen by comparing the current page title with the two title strings. It returns
     * "" when no title matches or before the ViewPager exists.
     */
    override fun getScreenName(): String {
        viewPager?.let {
            val pageTitle = it.adapter?.getPageTitle(it.currentItem) as String
            return if (pageTitle == getString(R.string.common_parts_review)) {
                getString(R.string.screen_PartsNoteSearchFragment_parts)
            } else if (pageTitle == getString(R.string.common_note)) {
                getString(R.string.screen_PartsNoteSearchFragment_note)
            } else {
                ""
            }
        }
        return ""
    }

    override fun getCarMaker(): String {
        // In every getter of this kind, a position other than PARTS selects the note page. A page
        // that is still null fails both type checks, so it yields "" just as a missing ViewPager
        // does.
        viewPager?.let {
            // The page is taken from the instances that the adapter cached for the current tab,
            // because the order of parentFragmentManager.fragments depends on which page was added
            // first. The other getters follow the same rule.
            val fragment = if (it.currentItem == TAB.PARTS.value) partsSearchFragment else noteSearchFragment
            if (fragment is PartsSearchFragment) {
                return fragment.carMakerName
            } else if (fragment is NoteSearchFragment) {
                return fragment.carMakerName
            }

            return ""
        }
        return ""
    }

    override fun getCarMakerID(): String {
        viewPager?.let {
            val fragment = if (it.currentItem == TAB.PARTS.value) partsSearchFragment else noteSearchFragment
            if (fragment is PartsSearchFragment) {
                return fragment.carMakerId
            } else if (fragment is NoteSearchFragment) {
                return fragment.carMakerId
            }

            return ""
        }
        return ""
    }

    override fun getCarModel(): String {
        viewPager?.let {
            val fragment = if (it.currentItem == TAB.PARTS.value) partsSearchFragment else noteSearchFragment
            if (fragment is PartsSearchFragment) {
                return fragment.carModelName
            } else if (fragment is NoteSearchFragment) {
                return fragment.carModelName
            }

            return ""
        }
        return ""
    }

    override fun getCarModelID(): String {
        viewPager?.let {
            val fragment = if (it.currentItem == TAB.PARTS.value) partsSearchFragment else noteSearchFragment
            if (fragment is PartsSearchFragment) {
                return fragment.carModelId
            } else if (fragment is NoteSearchFragment) {
                return fragment.carModelId
            }

            return ""
        }
        return ""
    }

    override fun getCarModelCode(): String {
        viewPager?.let {
            val fragment = if (it.currentItem == TAB.PARTS.value) partsSearchFragment else noteSearchFragment
            if (fragment is PartsSearchFragment) {
                return fragment.carModelCodeName
            } else if (fragment is NoteSearchFragment) {
                return fragment.carModelCodeName
            }

            return ""
        }
        return ""
    }

    override fun getCarModelCodeID(): String {
        viewPager?.let {
            val fragment = if (it.currentItem == TAB.PARTS.value) partsSearchFragment else noteSearchFragment
            if (fragment is PartsSearchFragment) {
                return fragment.carModelCodeID
            } else if (fragment is NoteSearchFragment) {
                return fragment.carModelCodeID
            }

            return ""
        }
        return ""
    }

    /**
     * Answers only for the parts page. When itemName contains either of the two marker substrings,
     * categorylName is read as a ";"-joined list, so "A;B" gives "A". Otherwise categorylName is
     * returned as is. A non-null string always splits into at least one piece.
     */
    override fun getPartsCategoryL(): String {
        viewPager?.let {
            val fragment = if (it.currentItem == TAB.PARTS.value) partsSearchFragment else noteSearchFragment
            if (fragment is PartsSearchFragment) {
                val partsBean = fragment.partsBean
                if(partsBean != null) {
                    if(partsBean.itemName != null &&
                            (partsBean.itemName!!.contains("履歴") || partsBean.itemName!!.contains("の全体を検索"))) {
                        val list = partsBean.categorylName?.split(";")
                        if(list != null && list.size > 0) {
                            return list[0]
                        }
                        return ""
                    }else{
                        return partsBean.categorylName
                    }
                }else{
                    return ""
                }
            }
            return ""
        }
        return ""
    }

    /**
     * Uses the same marker check as getPartsCategoryL but takes piece 1 of categorylName, so "A;B"
     * gives "B" and "A" alone gives "". Otherwise it returns categorysName.
     */
    override fun getPartsCategoryS(): String {
        viewPager?.let {
            val fragment = if (it.currentItem == TAB.PARTS.value) partsSearchFragment else noteSearchFragment
            if (fragment is PartsSearchFragment) {
                val partsBean = fragment.partsBean
                if(partsBean != null) {
                    if(partsBean.itemName != null &&
                        (partsBean.itemName!!.contains("履歴") || partsBean.itemName!!.contains("の全体を検索"))) {
                        val list = partsBean.categorylName?.split(";")
                        if(list != null && list.size > 1) {
                            return list[1]
                        }
                        return ""
                    }else{
                        return partsBean.categorysName
                    }
                }else {
                    return ""
                }
            }
            return ""
        }
        return ""
    }

    /**
     * Answers only for the note page, so it returns "" on the parts tab. In the marker case, lName
     * is split on ";" and piece 0 is returned, so "A;B;C" gives "A". Otherwise lName is returned.
     */
    override fun getNoteCategoryL(): String {
        viewPager?.let {
            val fragment = if (it.currentItem == TAB.PARTS.value) partsSearchFragment else noteSearchFragment
            if (fragment is NoteSearchFragment) {
                val noteBean = fragment.noteBean
                if(noteBean != null) {
                    if(noteBean.name != null &&
                        (noteBean.name!!.contains("履歴") || noteBean.name!!.contains("の全体を検索"))) {
                        val list = noteBean.lName?.split(";")
                        if(list != null && list.size > 0) {
                            return list[0]
                        }
                        return ""
                    }else{
                        return noteBean.lName
                    }
                }else{
                    return ""
                }
            }
            return ""
        }
        return ""
    }

    /**
     * In the marker case this also splits lName, not mName, and returns piece 1, so "A;B;C" gives
     * "B". Otherwise mName is returned.
     */
    override fun getNoteCategoryM(): String {
        viewPager?.let {
            val fragment = if (it.currentItem == TAB.PARTS.value) partsSearchFragment else noteSearchFragment
            if (fragment is NoteSearchFragment) {
                val noteBean = fragment.noteBean
                if(noteBean != null) {
                    if(noteBean.name != null &&
                        (noteBean.name!!.contains("履歴") || noteBean.name!!.contains("の全体を検索"))) {
                        val list = noteBean.lName?.split(";")
                        if(list != null && list.size > 1) {
                            return list[1]
                        }
                        return ""
                    }else{
                        return noteBean.mName
                    }
                }else{
                    return ""
                }
            }
            return ""
        }
        return ""
    }

    /**
     * In the marker case it returns piece 2 of lName, so "A;B;C" gives "C" and "A;B" gives "".
     * Otherwise it returns the bean's name.
     */
    override fun getNoteCategoryS(): String {
        viewPager?.let {
            val fragment = if (it.currentItem == TAB.PARTS.value) partsSearchFragment else noteSearchFragment
            if (fragment is NoteSearchFragment) {
                val noteBean = fragment.noteBean
                if(noteBean != null) {
                    if(noteBean.name != null &&
                        (noteBean.name!!.contains("履歴") || noteBean.name!!.contains("の全体を検索"))) {
                        val list = noteBean.lName?.split(";")
                        if(list != null && list.size > 2) {
                            return list[2]
                        }
                        return ""
                    }else{
                        return noteBean.name
                    }
                }else {
                    return ""
                }
            }
            return ""
        }
        return ""
    }

    /**
     * Returns the current page's multipleCarModel. getCarModels below reads the same field.
     */
    override fun getMultipleCarModel(): String {
        viewPager?.let {
            val fragment = if (it.currentItem == TAB.PARTS.value) partsSearchFragment else noteSearchFragment
            if (fragment is PartsSearchFragment) {
                return fragment.multipleCarModel
            } else if (fragment is NoteSearchFragment) {
                return fragment.multipleCarModel
            }

            return ""
        }
        return ""
    }

    override fun getCarModelNum(): String {
        viewPager?.let {
            val fragment = if (it.currentItem == TAB.PARTS.value) partsSearchFragment else noteSearchFragment
            if (fragment is PartsSearchFragment) {
                return fragment.carModelNum
            } else if (fragment is NoteSearchFragment) {
                return fragment.carModelNum
            }

            return ""
        }
        return ""
    }

    override fun getCarMakers(): String {
        viewPager?.let {
            val fragment = if (it.currentItem == TAB.PARTS.value) partsSearchFragment else noteSearchFragment
            if (fragment is PartsSearchFragment) {
                return fragment.carMakers
            } else if (fragment is NoteSearchFragment) {
                return fragment.carMakers
            }

            return ""
        }
        return ""
    }

    override fun getCarModels(): String {
        viewPager?.let {
            val fragment = if (it.currentItem == TAB.PARTS.value) partsSearchFragment else noteSearchFragment
            if (fragment is PartsSearchFragment) {
                return fragment.multipleCarModel
            } else if (fragment is NoteSearchFragment) {
                return fragment.multipleCarModel
            }

            return ""
        }
        return ""
    }

    /**
     * Always true for this host, whichever tab is showing.
     */
    override fun needPostMenuBtn(): Boolean {
        return true
    }

    /**
     * PartsSearchFragment, NoteSearchFragmentをホストするフラグメントのライフサイクルを管理するアダプター
     */
    inner class PartsNoteViewPagerAdapter(fm: FragmentManager, behavior: Int)
        : FragmentPagerAdapter(fm, behavior) {

        /**
         * Two pages, one for each entry of fragmentList and each TAB value.
         */
        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // FragmentPagerAdapter reuses a fragment the FragmentManager already holds for this
            // position and calls getItem only when there is none. Caching the returned object
            // keeps the getters and actions on the instance actually on screen.
            val fragment = super.instantiateItem(container, position)
            when (position) {
                0 -> partsSearchFragment = fragment as PartsSearchFragment
                1 -> noteSearchFragment = fragment as NoteSearchFragment
            }
            return fragment
        }

        override fun getItem(position: Int): Fragment {
            // Hands every page the host's baseBundle as its arguments before returning the preset
            // instance from fragmentList.
            fragmentList[position].arguments = baseBundle
            return fragmentList[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            // The titles are built on every call. getScreenName and the bottom-navigation handler
            // compare against these same strings, so they must stay in step.
            val titleList = listOf(getString(R.string.common_parts_review), getString(R.string.common_note))
            return titleList[position]
        }

        /** トップに戻る動作をコントロールする */
        fun toTop(position: Int) {
            if (position == TAB.PARTS.value) {
                // Prefers the cached page and falls back to the fragmentList instance through
                // getItem when that page has not been instantiated yet.
                val fragment = partsSearchFragment ?: getItem(position) as PartsSearchFragment
                fragment.toTop()
            } else if (position == TAB.NOTE.value) {
                val fragment = noteSearchFragment ?: getItem(position) as NoteSearchFragment
                fragment.toTop()
            }
        }

        /** 車選択動作をコントロールする */
        fun transitCarSelect(position: Int) {
            // Calls the current page's carSelectAction and then logs the add-car click for that
            // tab. Positions other than the two TAB values do nothing.
            if (position == TAB.PARTS.value) {
                val fragment = partsSearchFragment ?: getItem(position) as PartsSearchFragment
                fragment.carSelectAction()
                AnalyticsUtils.click(context, getString(R.string.event_label_multiple_car_search_suggest_add_car_button_parts))
            } else if (position == TAB.NOTE.value) {
                val fragment = noteSearchFragment ?: getItem(position) as NoteSearchFragment
                fragment.carSelectAction()
                AnalyticsUtils.click(context, getString(R.string.event_label_multiple_car_search_suggest_add_car_button_note))
            }
        }

        /** マルチカーサーチ サジェスト選択動作をコントロールする */
        fun selectCar(position: Int, carInfo: FamilyModelCarInfo) {
            // Puts the chosen suggestion into the current page's search header and logs a per-tab
            // analytics click. It uses the same cached-or-getItem lookup as toTop.
            if (position == TAB.PARTS.value) {
                val fragment = partsSearchFragment ?: getItem(position) as PartsSearchFragment
                fragment.setCarInfoToSearchHeader(carInfo)
                AnalyticsUtils.click(context, getString(R.string.event_label_multiple_car_search_suggest_item_parts))
            } else if (position == TAB.NOTE.value) {
                val fragment = noteSearchFragment ?: getItem(position) as NoteSearchFragment
                fragment.setCarInfoToSearchHeader(carInfo)
                AnalyticsUtils.click(context, getString(R.string.event_label_multiple_car_search_suggest_item_note))
            }
        }
    }
}
