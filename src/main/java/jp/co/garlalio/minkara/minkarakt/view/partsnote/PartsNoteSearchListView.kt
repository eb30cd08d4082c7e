/*
 * Builds the search header and result list for notes or parts on top of GridListSwitchView, and
 * turns the chosen cars, category ids, sort order, tab and typed keyword into request parameters
 * in getRequestPara. getHeaderView inflates the header into searchAreaView. Most methods that
 * change labels or buttons look up their views through searchAreaView and do nothing while it is
 * still null, so they only take effect after the header exists. Button taps go to one shared click
 * listener, while keyword submits, keyword clears and single car removals are published on three
 * PublishSubjects. Each refresh also saves the current category to preference history.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsnote

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import io.reactivex.subjects.PublishSubject

import jp.co.garlalio.minkara.minkara.GridListSwitchView
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.bean.SearchConditionBean
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils
import jp.co.garlalio.minkara.minkara.widget.FocusManagableEditText
import jp.co.garlalio.minkara.minkarakt.extension.ExtView
import jp.co.garlalio.minkara.minkarakt.model.realm.ROCarInfo

import org.apache.commons.httpclient.NameValuePair

/**
 * Overrides the parent's request, header, list/grid button, list item and ad hooks so that one
 * list serves this search screen.
 */
class PartsNoteSearchListView : GridListSwitchView {

    // 車情報
    var carInfoList: MutableList<ROCarInfo> = mutableListOf()

    // ノート／パーツのタブ
    private var noteOrParts = 0

    // 並び替え条件（0:新着順、5:いいね順、6:クリップ順）
    private var sort = 0

    // 大カテゴリーID
    private var bi: String = ""

    // 中カテゴリーID
    private var sci: String = ""

    // 小カテゴリーID
    private var ci: String = ""

    /**
     * Text shown on the category button; saveHistory stores it together with the category ids.
     */
    private var categoryLabel: String = ""

    /**
     * Emits after one car label is removed with its close button, once carInfoList and the labels
     * are already updated.
     */
    val carModelDeleteButtonSubject: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Emits after the keyword clear button has emptied the field.
     */
    val keywordDeleteButtonSubject: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Emits when the keyword field is submitted with Done or Enter.
     */
    val keywordAreaSubject: PublishSubject<Unit> = PublishSubject.create()

    constructor(context: Context?) : super(context) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {}

    /**
     * Only _page and _rowCount are read from the parameters; the keyword, cars, categories, sort
     * and tab come from this view's own state.
     */
    override fun getRequestPara(_context: Context, _cid: Int, _modelcodeid: Int,
                                _bean: SearchConditionBean?, _page: Int, _rowCount: Int)
            : List<NameValuePair> {

        // 車情報を「メーカーid:車種id,車種コードid:メーカーid2:車種id2,車種コードid2」の形にする
        var strCar = ""
        // Example: cars (maker 1, model 10, code 100) and (maker 2, no model) give "1,10,100:2".
        for (i in carInfoList.indices) {

            // The colon goes only between cars, so the string has no leading or trailing separator
            // and is empty when no car is chosen.
            if (i > 0) {
                strCar += ":"
            }

            // メーカーid
            strCar += carInfoList[i].makerId

            // With an empty model id only the maker id is sent, and a model code is never sent
            // without a model id.
            if (carInfoList[i].modelId.isNotEmpty()) {
                // 車種id
                strCar += "," + carInfoList[i].modelId

                // "0" and "-1" count as no model code, so maker 1, model 10, code "-1" gives just
                // "1,10".
                if (carInfoList[i].modelCodeId.isNotEmpty() && carInfoList[i].modelCodeId != "0" && carInfoList[i].modelCodeId != "-1") {
                    // 車種コードid
                    strCar += "," + carInfoList[i].modelCodeId
                }
            }
        }

        // Reads the keyword from the header field at call time, so text typed but not yet
        // submitted is included.
        return WebAPIUtils.getNotePartsSearchPara(context, noteOrParts, _page, _rowCount, keyword, strCar, bi, sci, ci, sort)
    }


    // 検索一覧ページで入力するedittextやラベルなどを入れたviewを取得する。
    override fun getHeaderView(): View? {

        // When Build.MODEL is KYY21 or KYY22 and the inherited inflater field is set, that
        // inflater is reused; otherwise the system layout inflater is fetched from the context.
        val inflater: LayoutInflater
        // 特定機種の場合のみ、保持しているLayoutInflaterを使う。
        inflater = if ((Build.MODEL == "KYY21" || Build.MODEL == "KYY22") && this.inflater != null) {
            this.inflater
        } else {
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }
        // 検索エリア部分
        searchAreaView = inflater.inflate(R.layout.parts_note_search_header, null)
        // A listener set before the header existed could not be attached then, so it is applied to
        // the newly inflated header here.
        mListener?.let { setListeners(it) }
        // noResult is taken from the same header, matching the id returned by
        // getNoResultViewResId.
        noResult = searchAreaView?.findViewById(R.id.contents_category_search_no_data)

        // The returned view is the one stored in searchAreaView, which every later lookup in this
        // class relies on.
        return searchAreaView
    }

    // リスト表示ボタンを取得する
    override fun getListBtn(_headerView: View): ImageButton {
        // _headerView must be the view from getHeaderView, since both toggle buttons are defined
        // in that layout.
        return _headerView.findViewById(R.id.contents_category_search_list_btn)
    }

    // グリッド表示ボタンを取得する
    override fun getGridBtn(_headerView: View): ImageButton {
        return _headerView.findViewById(R.id.contents_category_search_grid_btn)
    }

    /**
     * Kept so the listener can be applied again to each header that getHeaderView inflates.
     */
    private var mListener: View.OnClickListener? = null

    /**
     * Null until getHeaderView runs; before then the header setters and resets here skip their
     * work and keyword returns an empty string.
     */
    private var searchAreaView: View? = null

    /**
     * The same listener receives every header button tap, so the receiver has to tell the buttons
     * apart by view id.
     */
    fun setClickListener(listener: View.OnClickListener?) {
        mListener = listener

        setListeners(listener)
    }

    /**
     * Each call also adds a new TextWatcher and replaces the editor and clear handlers on the
     * keyword field of the current header.
     */
    private fun setListeners(listener: View.OnClickListener?) {
        mListener = listener

        searchAreaView?.let {
            // 車種追加
            it.findViewById<ImageButton>(R.id.car_add_button).setOnClickListener(mListener)
            it.findViewById<Button>(R.id.car_add_area).setOnClickListener(mListener)
            // 車種全削除
            it.findViewById<ImageButton>(R.id.car_model_all_delete_button_tap_area).setOnClickListener(mListener)
            // カテゴリ追加
            it.findViewById<Button>(R.id.category_add_area).setOnClickListener(mListener)
            it.findViewById<ImageButton>(R.id.category_add_button).setOnClickListener(mListener)
            it.findViewById<ImageButton>(R.id.category_delete_button).setOnClickListener(mListener)
            // 並び替え
            it.findViewById<Button>(R.id.sort_button).setOnClickListener(mListener)
            // 条件を保存して検索
            it.findViewById<Button>(R.id.save_condition_and_search_history).setOnClickListener(mListener)
            // 条件保存ボタン
            it.findViewById<Button>(R.id.save_condition).setOnClickListener(mListener)
            // キーワード
            val keywordText = it.findViewById<EditText>(R.id.keyword_search)
            val keywordDeleteBtn = it.findViewById<ImageButton>(R.id.keyword_delete_button)
            // 入力中、完了ボタン押下で検索
            keywordText.setOnEditorActionListener { view, actionId, event ->
                if ((event == null && actionId == EditorInfo.IME_ACTION_DONE
                                || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
                        && view.id == R.id.keyword_search) {
                    // Counts only Done without a key event, or the key-down of Enter, so one Enter
                    // press emits once; returning true consumes the action.
                    keywordAreaSubject.onNext(Unit)
                    return@setOnEditorActionListener true
                }
                // Other editor actions are not consumed and keep their default handling.
                return@setOnEditorActionListener false
            }

            // 入力欄のテキストの変化を監視
            keywordText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Also runs for text set from code, such as setKeywordToTextView, so the clear
                // button follows every change to the field.
                override fun afterTextChanged(s: Editable?) {
                    // 入力があればクリアボタンを表示する
                    keywordDeleteBtn.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            })
            // キーワードクリア
            keywordDeleteBtn.setOnClickListener {
                // Clearing the text also triggers the TextWatcher above, so subscribers are
                // notified only after the field is already empty.
                keywordText.editableText.clear()
                keywordDeleteBtn.visibility = View.GONE

                keywordDeleteButtonSubject.onNext(Unit)
            }
        }
    }

    // キーワードを取得する
    val keyword: String
        get() =
            searchAreaView?.let { it.findViewById<EditText>(R.id.keyword_search).text.toString() } ?: ""

    // 車種ラベルのリセット
    fun resetCarLabel() {
        // Without a header nothing is reset, carInfoList included; with one, the labels and list
        // are emptied and the header goes back to its no-car state with only the add button shown.
        searchAreaView?.let {
            val carAddArea = it.findViewById<LinearLayout>(R.id.car_model_list)
            carAddArea?.removeAllViews()

            // 一旦リストクリア
            carInfoList.clear()

            val carAddAreaLayout = it.findViewById<HorizontalScrollView>(R.id.scroll_car_add_area)
            carAddAreaLayout?.visibility = View.GONE

            val carAllDeleteBtn = it.findViewById<ConstraintLayout>(R.id.car_model_all_delete_button)
            carAllDeleteBtn?.visibility = View.GONE

            val carAddBtn = it.findViewById<Button>(R.id.car_add_area)
            carAddBtn?.visibility = View.VISIBLE
        }
    }

    // カテゴリを「カテゴリをさがす」に戻す
    fun resetCategoryLabel() {
        // 条件クリアした時、レイアウト上のラベルは「カテゴリをさがす」に戻してIDは空にする
        setCategoryIds("", "", "", context.getString(R.string.parts_note_category_search))
        searchAreaView?.findViewById<ImageButton>(R.id.category_delete_button)?.visibility = View.GONE
    }

    // 検索リセットボタンの中の車種数を変更する
    private fun changeCarResetBtnNum(num: Int) {
        // Example: three cars while the count text is visible show "(3)"; while it is hidden the
        // text is left unchanged.
        val allDeleteBtnNum = searchAreaView?.findViewById<TextView>(R.id.car_model_all_delete_button_text_area)

        if (allDeleteBtnNum?.visibility == View.VISIBLE) {
            allDeleteBtnNum.text = "($num)"
        }
    }

    // 車種情報削除
    private fun deleteCarModel(child: View, parent: LinearLayout?) {
        parent?.let {
            // Each label holds the carInfoList entry it was created for in its tag.
            val deleteIndex = carInfoList.indexOfFirst { info -> info === child.tag }
            // Matches by identity against the ROCarInfo stored in the label's tag; if none
            // matches, indexOfFirst gives -1 and the list is left unchanged.
            if (deleteIndex >= 0) carInfoList.removeAt(deleteIndex)

            parent.removeView(child)

            // Updates the count in the reset button to match the list after the removal.
            changeCarResetBtnNum(carInfoList.size)

            // 消した結果車種がなくなった場合はリセット
            if (parent.childCount == 0) {
                resetCarLabel()
            }
        }
    }

    // 車種ラベル追加
    fun setMakerIdCid(_maker: String, _makerId: String, _model: String, _cId: String, _modelCode: String, _modelCodeId: String) {

        // 同じ車種情報があれば追加しない
        for (carInfo: ROCarInfo in carInfoList) {
            // Duplicates are found by maker name, model name and model code, not by ids, so equal
            // names with other ids are still skipped.
            if (carInfo.makerName == _maker && carInfo.modelName == _model && carInfo.modelCode == _modelCode) {
                return
            }
        }

        // 車情報を追加する。
        val carModel = ROCarInfo()
        carModel.makerName = _maker
        carModel.makerId = _makerId
        carModel.modelName = _model
        carModel.modelId = _cId
        carModel.modelCode = _modelCode
        carModel.modelCodeId = _modelCodeId
        // Added to the list even when no header exists; in that case it goes into the request but
        // gets no label.
        carInfoList.add(carModel)

        // Must run after the add above, because the label is tagged with carInfoList.last().
        addCarModelToScrollView(_maker, _model, _modelCode, _modelCodeId)
    }

    // スクロールビューに車情報を追加する
    private fun addCarModelToScrollView(maker: String, model: String, modelCode: String, modelCodeId: String) {
        // スクロールviewがあれば車種ラベルを追加する
        val scrollView = searchAreaView?.findViewById<HorizontalScrollView>(R.id.scroll_car_add_area)
        // Without the scroll view no label is added and the add button stays visible.
        scrollView?.let {
            val carAddBtn = searchAreaView?.findViewById<Button>(R.id.car_add_area)
            carAddBtn?.visibility = View.GONE

            // スクロールviewを表示させる
            it.visibility = View.VISIBLE

            val model_view = View.inflate(context, R.layout.parts_note_car_model, null)
            // The tag lets deleteCarModel find this exact entry later, even when two entries hold
            // equal values.
            model_view.tag = carInfoList.last()
            val parent = searchAreaView?.findViewById<LinearLayout>(R.id.car_model_list)
            // Example: model "X", code "AB" and code id "12" show "X[AB]"; code id "-1" shows "X";
            // a blank model shows the maker name.
            if (model.isNotBlank() && modelCode.isNotBlank() && modelCodeId != "-1") {
                model_view.findViewById<TextView>(R.id.text).text = model + "[" + modelCode + "]"
            }
            else if (model.isNotBlank()) {
                model_view.findViewById<TextView>(R.id.text).text = model
            }
            else {
                model_view.findViewById<TextView>(R.id.text).text = maker
            }

            // 個別削除用
            model_view.findViewById<ImageButton>(R.id.close).setOnClickListener {
                // Removes the entry and label first, then emits, so subscribers see the updated
                // carInfoList.
                parent?.let {
                    // 車情報削除
                    deleteCarModel(model_view, parent)

                    // リスト更新
                    carModelDeleteButtonSubject.onNext(Unit)
                }
            }

            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Adds a 5 dp right margin, converted to pixels, between car labels.
            layoutParams.setMargins(0, 0, ExtView.convertDp2Px(5f).toInt(), 0)
            model_view.layoutParams = layoutParams

            parent?.addView(model_view)

            // The count is shown only while its text view is visible; see changeCarResetBtnNum.
            changeCarResetBtnNum(carInfoList.size)

            // 全部削除用ボタンの表示
            val allDeleteBtn = searchAreaView?.findViewById<ConstraintLayout>(R.id.car_model_all_delete_button)
            allDeleteBtn?.visibility = View.VISIBLE
        }
    }

    // カテゴリ情報を設定する
    fun setCategoryIds(_bi: String, _sci: String, _ci: String, _label: String) {
        // The ids and label are kept only when the header exists, so calls made before
        // getHeaderView change nothing.
        searchAreaView?.let {
            bi = _bi
            sci = _sci
            ci = _ci
            categoryLabel = _label

            // 画面にカテゴリラベルを表示
            it.findViewById<Button>(R.id.category_add_area)?.text = _label

            // カテゴリをさがすの場合はカテゴリ解除ボタンを表示させない
            if (_label != context.getString(R.string.parts_note_category_search)) {
                // The delete button is shown for any label other than the default search text and
                // is never hidden here; resetCategoryLabel hides it.
                it.findViewById<ImageButton>(R.id.category_delete_button)?.visibility = View.VISIBLE
            }
        }
    }

    // keywordをEditTextにセットする
    fun setKeywordToTextView(keyword: String) {
        // Finds the field through this view instead of searchAreaView, so it relies on the header
        // being inside this view's hierarchy; setting the text also updates the clear button
        // through the TextWatcher.
        findViewById<FocusManagableEditText>(R.id.keyword_search).setText(keyword)
    }

    override fun setNoteOrParts(_tab: Int) {
        // saveHistory compares this value with the PARTS and NOTE tab values of
        // PartsNoteManageFragment.
        noteOrParts = _tab
    }

    // 検索実行
    override fun refresh() {
        super.refresh()

        // Runs after the parent refresh, so every search also records the current category.
        saveHistory()
    }

    // カテゴリ条件の履歴を保存する。
    private fun saveHistory() {
        // Nothing is saved while no major category is chosen.
        if (bi.isNotEmpty()) {
            when {
                noteOrParts == PartsNoteManageFragment.Companion.TAB.PARTS.value -> {
                    // The parts history leaves out the middle category; bi "1" and ci "30" are
                    // saved as "1;30", while notes store "bi;sci;ci". Any other tab value saves
                    // nothing.
                    PrefUtils.setNotePartsSearchPartsCategoryHistory(context, categoryLabel, "$bi;$ci")
                }
                noteOrParts == PartsNoteManageFragment.Companion.TAB.NOTE.value -> {
                    PrefUtils.setNotePartsSearchNoteCategoryHistory(context, categoryLabel, "$bi;$sci;$ci")
                }
            }
        }
    }

    // 並び替え条件
    override fun setSort(_sort: Int) {
        // Maps the UI index 0, 1 or 2 to the sort values 0, 5 or 6 that are sent; any other index
        // leaves both the sort and the button label unchanged.
        if (_sort == 0) {
            sort = 0
            searchAreaView?.findViewById<Button>(R.id.sort_button)?.text = context.getString(R.string.parts_note_sort_new_order)
        }
        else if (_sort == 1) {
            sort = 5
            searchAreaView?.findViewById<Button>(R.id.sort_button)?.text = context.getString(R.string.parts_note_sort_like_order)
        }
        else if (_sort == 2) {
            sort = 6
            searchAreaView?.findViewById<Button>(R.id.sort_button)?.text = context.getString(R.string.parts_note_sort_clip_order)
        }
    }


    /**
     * 条件保存ボタンの状態を変更する。
     */
    fun changeSavedButtonCondition(mode: SaveButtonCondition) {
        // Does nothing before the header is inflated.
        val btn = searchAreaView?.findViewById<Button>(R.id.save_condition)

        btn?.let {
            when (mode) {
                SaveButtonCondition.CAN_SAVE -> {
                    // 条件保存可能
                    it.text = context.getString(R.string.parts_note_save_condition)
                    it.setTextColor(ContextCompat.getColor(context, R.color.v3_blue))
                    it.background = ContextCompat.getDrawable(context, R.drawable.btn_parts_note_save_condition_active)
                    it.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.storage_conditions_active),
                            null, null, null)
                }
                SaveButtonCondition.CAN_NOT_SAVE -> {
                    // 条件保存不可
                    it.text = context.getString(R.string.parts_note_save_condition)
                    it.setTextColor(ContextCompat.getColor(context, R.color.mid_gray))
                    it.background = ContextCompat.getDrawable(context, R.drawable.btn_parts_note_save_condition_non_active)
                    it.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.storage_conditions_off),
                            null, null, null)
                }
                // Uses the same inactive colours and icon as CAN_NOT_SAVE and differs only in its
                // text.
                SaveButtonCondition.SAVED -> {
                    // 保存済
                    it.text = context.getString(R.string.parts_note_saved_condition)
                    it.setTextColor(ContextCompat.getColor(context, R.color.mid_gray))
                    it.background = ContextCompat.getDrawable(context, R.drawable.btn_parts_note_save_condition_non_active)
                    it.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.storage_conditions_off),
                            null, null, null)
                }
            }
        }
    }

    override fun getViewForList(itemObject: Any?, convertView: View?, parent: ViewGroup?, layout: Int): View {
        // The layout argument is ignored; every row uses parts_note_search_list_item.
        return super.getViewForList(itemObject, convertView, parent, R.layout.parts_note_search_list_item)
    }

    override fun switchToList() {
        super.switchToList()
        // The analytics event is sent after the parent has switched to the list layout.
        AnalyticsUtils.sendAction(context,
                context.getString(R.string.event_category_user_action),
                context.getString(R.string.event_action_click),
                context.getString(R.string.event_label_parts_note_list_display), null)
    }

    override fun switchToGrid() {
        super.switchToGrid()
        AnalyticsUtils.sendAction(context,
                context.getString(R.string.event_category_user_action),
                context.getString(R.string.event_action_click),
                context.getString(R.string.event_label_parts_note_grid_display), null)
    }

    /**
     * A null listItem is ignored, and items whose articleType is "admob" never reach listItems.
     */
    override fun addListItem(listItems: ArrayList<CommonListItem>?, listItem: CommonListItem?) {
        listItem?.let {
            // 広告はlistItemsには追加しない
            if (it.articleType == "admob") return

            listItems?.add(it)
        }
    }

    // 広告は表示しないため空のViewを返す
    override fun createAdMobView(item: CommonListItem, convertView: View?): View {
        // Returns an empty placeholder view, so no ad content is shown.
        return View(context)
    }

    override fun getNoResultViewResId(): Int {
        // The same id that getHeaderView uses to find noResult in the header.
        return R.id.contents_category_search_no_data
    }


    /**
     * "条件保存"ボタンの状態。
     */
    enum class SaveButtonCondition {
        /**
         * 条件が保存できる状態。
         */
        CAN_SAVE,

        /**
         * 条件が保存できない状態。
         */
        CAN_NOT_SAVE,

        /**
         * 保存済みの状態。
         */
        SAVED,
    }
}
