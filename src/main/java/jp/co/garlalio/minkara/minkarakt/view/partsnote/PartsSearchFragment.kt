/*
 * Runs the parts search screen: a PartsNoteSearchListView header holds the search conditions and
 * the list shows the results. The conditions are a keyword, a category bean and up to ten car
 * models. On first creation the conditions come from one of three sources: a link's URLBean, the
 * latest saved search history, or the logged-in user's first car fetched from the API. Every later
 * change of conditions goes through searchAction. That method saves history, updates the save
 * button, refreshes the list and sends a page view. Results from the car, category and
 * saved-condition screens come back through onActivityResult. The conditions survive recreation
 * through the instance-state bundle.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsnote

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import jp.co.garlalio.minkara.minkara.NotePartsSearchPartsCategorySelectFragment
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.asynctask.BaseTask
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener
import jp.co.garlalio.minkara.minkara.bean.CarSelectBean
import jp.co.garlalio.minkara.minkara.bean.PartsCategoryBean
import jp.co.garlalio.minkara.minkara.bean.URLBean
import jp.co.garlalio.minkara.minkara.constants.IntentConst
import jp.co.garlalio.minkara.minkara.state.SystemState
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.CommonUtils
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkara.util.URLUtils
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.model.FragmentToActivityModel
import jp.co.garlalio.minkara.minkarakt.model.enums.PrefKey
import jp.co.garlalio.minkara.minkarakt.model.realm.ROCarInfo
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.FamilyModelCarInfo
import jp.co.garlalio.minkara.minkarakt.model.repository.sharedpreferences.SharedPreferencesExt
import jp.co.garlalio.minkara.minkarakt.view.base.BaseFragment
import jp.co.garlalio.minkara.minkarakt.view.selectcar.SelectCarActivity
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsnote.PartsSearchViewModel

import org.json.JSONException

/**
 * The search state is split between two places: the partsBean field here, and the keyword and
 * carInfoList kept by listView. Methods read both when they save history, check the save button or
 * save state.
 */
class PartsSearchFragment : BaseFragment() {
    /**
     * Null until onCreateView runs, and every access uses a safe call, so calls made before the
     * view exists do nothing.
     */
    var listView: PartsNoteSearchListView? = null
    /**
     * A null value means no category condition. Only this fragment changes it. History saving, the
     * save-button checks and the instance-state bundle all read it.
     */
    var partsBean: PartsCategoryBean? = null
        private set
    /**
     * Armed only by updateShowSuggestFlag, when exactly one car is selected. showSuggest clears
     * it, so each arming produces at most one suggestion.
     */
    private var showSuggestFlag = false
    /**
     * Created in onCreateView; any method that uses it earlier throws, because it is lateinit.
     */
    lateinit var viewModel: PartsSearchViewModel
    /**
     * Holds the subscriptions to listView's subjects. It is cleared in onDestroyView so a
     * recreated view can add new ones, and disposed for good in onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()

    // region MyCar

    private val getMyCarListListener = TaskListener { jsonObj ->
        try {
            // json取得
            val jsonArray = jsonObj.getJSONArray("items")
            // Only the first element of items is used. An empty array or a missing key throws
            // JSONException, which the catch below absorbs.
            val resultObj = jsonArray.getJSONObject(0)

            // 取得データを取り出して適用
            val makerId: String = resultObj.getString("brandid")
            val carId: String = resultObj.getString("modelid")
            val modelCodeId: String = resultObj.getString("modelcodeid")
            val makerName: String = resultObj.getString("brandname")
            val carName: String = resultObj.getString("modelname")
            val modelCodeName: String = resultObj.getString("modelcodename")

            // The fetched car becomes the first car condition. The list is then loaded without
            // animation, because searchWithHistory already showed the loading animation before
            // starting the task.
            listView?.setMakerIdCid(makerName, makerId, carName, carId, modelCodeName, modelCodeId)

            listView?.setNoteOrParts(PartsNoteManageFragment.Companion.TAB.PARTS.value)
            listView?.initLoadWithoutAnim()

            // 初めてマイカーモデル選択を使う場合に表示されるサジェストポップアップを表示状態にしておく
            if (SharedPreferencesExt.getBoolean(PrefKey.PREF_KEY_MULTIPLE_CAR_SEARCH_SUGGEST_IS_SHOWED) != true) {
                // The preference is written as true on this path, so this first-use arming happens
                // only while the preference is not yet true. updateShowSuggestFlag itself arms
                // only when the car list now has exactly one entry.
                updateShowSuggestFlag()
                SharedPreferencesExt.putBoolean(PrefKey.PREF_KEY_MULTIPLE_CAR_SEARCH_SUGGEST_IS_SHOWED, true)
            }

            // 表示中であればサジェストを出す
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                showSuggest()
            }
        } catch (e: JSONException) {
            // On a parse failure the header keeps whatever it had; only the stack trace is
            // printed.
            e.printStackTrace()
        }
    }

    // endregion

    // region Lifecycle

    companion object {
        /**
         * These three keys pair onSaveInstanceState with onViewStateRestored.
         */
        const val KEYWORD = "KEYWORD"
        const val CAR_INFO = "CAR_INFO"
        const val PARTS_BEAN = "PARTS_BEAN"
        /**
         * No arguments are set here, so onCreateView takes the history or my-car path unless the
         * caller adds a KEY_URL_BEAN argument.
         */
        fun newInstance(): PartsSearchFragment = PartsSearchFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_parts_search, null)
        listView = view.findViewById<PartsNoteSearchListView>(R.id.list_view)
        // A new view model is built for each view creation and receives events as an observer of
        // the fragment's lifecycle.
        viewModel = PartsSearchViewModel()
        viewModel.lifecycle = lifecycle
        activity?.run { viewModel.application = this.application }
        lifecycle.addObserver(viewModel)

        activity?.let { activity ->
            val parentFragment = activity.supportFragmentManager.fragments[0] as PartsNoteManageFragment

            listView?.let { listView ->
                listView.setDivider(ColorDrawable(ContextCompat.getColor(activity.applicationContext, R.color.mid_gray)))
                listView.setDividerHeight(1)
                // Item taps open the content detail inside note_parts_search_container.
                listView.setOnClickItemListener { url ->
                    URLUtils.startContentDetailWithUrl(context, url, true, R.id.note_parts_search_container)
                }
                listView.setGaListener {
                    parentFragment.sendPVForChild()
                }
                listView.setWidth(CommonUtils.getDisplayWidth(context))
                // Header button taps are routed to onClick, which dispatches on the view id.
                listView.setClickListener { v -> onClick(v) }
                listView.setOnScrollListListener { scrollState -> parentFragment.onScroll(scrollState) }

                // Deleting car models or submitting the keyword runs a new search. Deleting the
                // keyword also rechecks the save button before the search runs.
                listView.carModelDeleteButtonSubject
                    .subscribe {
                        searchAction()
                    }.addTo(compositeDisposable)

                listView.keywordDeleteButtonSubject
                    .subscribe {
                        checkSaveButton()
                        searchAction()
                    }.addTo(compositeDisposable)

                listView.keywordAreaSubject
                    .subscribe {
                        searchAction()
                        AnalyticsUtils.sendAction(
                            context,
                            getString(R.string.event_category_user_action),
                            getString(R.string.event_action_click),
                            getString(R.string.event_label_parts_note_search_box_enter_button),
                            null
                        )
                    }.addTo(compositeDisposable)
            }

            // The initial search runs only on first creation. On recreation, onViewStateRestored
            // rebuilds the header from the bundle instead.
            if (savedInstanceState == null) {
                val bundle = arguments
                // The link path is taken only when the bean exists, carries search parameters and
                // has the PARTS_SEARCH id; any other case falls back to history.
                val urlBean = bundle?.getSerializable("KEY_URL_BEAN") as URLBean?
                if (urlBean != null && urlBean.partsNoteSearchParamBean != null && urlBean.urlId == URLBean.URLList.PARTS_SEARCH) {
                    // リンクからで検索条件がある場合
                    searchWithUrlBean(urlBean)
                } else {
                    // リンクで無い場合
                    searchWithHistory()
                }
                // This runs right after the initial search is started. On the asynchronous my-car
                // path the header is filled later by getMyCarListListener.
                checkSaveButton()
            }
        }

        return view
    }

    override fun onResume() {
        super.onResume()
        // The PARTS tab is set again on every resume, then the page view is sent and any armed
        // suggestion is published.
        listView?.setNoteOrParts(PartsNoteManageFragment.Companion.TAB.PARTS.value)
        sendPV()

        showSuggest()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        listView?.let {
            // The car list is converted by the view model into a serializable form. Nothing is
            // saved when listView is null.
            outState.putSerializable(CAR_INFO, viewModel.convertCarInfoToCarMakerModelBean(it.carInfoList))
            outState.putSerializable(PARTS_BEAN, partsBean)
            outState.putString(KEYWORD, it.keyword)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Restoration needs both a bundle and a view. Cars restored through
        // reflectDataToSearchHeader are added to the header, which is not reset first here.
        if (savedInstanceState != null && listView != null) {
            val carInfoList = viewModel.convertCarMakerModelBeanToCarInfo(savedInstanceState.getSerializable(CAR_INFO) as ArrayList<Bundle>?)
            partsBean = savedInstanceState.getSerializable(PARTS_BEAN) as PartsCategoryBean?
            reflectDataToSearchHeader(savedInstanceState.getString(KEYWORD), partsBean, carInfoList)
        }
    }

    // endregion

    // region Action

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results leave the current conditions and list untouched.
        if (resultCode == Activity.RESULT_OK) {
            // These request codes match the callers. REQUEST_CODE_NOTE_PARTS_SEARCH_CAR comes from
            // carSelectAction, REQUEST_CODE_NOTE_PARTS_SEARCH_CATEGORY_PARTS is the category
            // screen's KeyRequestCode, and REQUEST_CODE_PARTS_NOTE_SAVE_CONDITION is passed to
            // PartsNoteSaveConditionFragment.
            when (requestCode) {
                IntentConst.REQUEST_CODE_NOTE_PARTS_SEARCH_CAR -> {
                    // The car selection screen returns maker, model and model-code beans in
                    // KEY_BUNDLE. Each setMakerIdCid call adds one car entry, the same way
                    // reflectDataToSearchHeader adds one per car.
                    val bundle = data?.getBundleExtra("KEY_BUNDLE")
                    val makeCar = bundle?.getSerializable("KEY_CAR_MAKER") as CarSelectBean
                    val modelCar = bundle.getSerializable("KEY_CAR_MODEL") as CarSelectBean
                    val modelCode = bundle.getSerializable("KEY_CAR_MODELCODE") as CarSelectBean
                    listView?.setMakerIdCid(makeCar.name, makeCar.id, modelCar.name, modelCar.id, modelCode.name, modelCode.id)
                    // This is called after the car is added, so the suggestion is armed only when
                    // this pick leaves exactly one car.
                    updateShowSuggestFlag()
                    searchAction()
                }
                IntentConst.REQUEST_CODE_NOTE_PARTS_SEARCH_CATEGORY_PARTS -> {
                    // The field is updated before searchAction so the history save and the
                    // save-button check both see the new category.
                    val partsBean = data?.getBundleExtra("KEY_BUNDLE")?.getSerializable("KEY_PARTS_CATEGORY_BEAN") as PartsCategoryBean
                    this.partsBean = partsBean
                    setCategory(partsBean)
                    searchAction()
                }
                IntentConst.REQUEST_CODE_PARTS_NOTE_SAVE_CONDITION -> {
                    val keyword = data?.getStringExtra("KEY_KEYWORD")
                    val carInfoList = data?.getSerializableExtra("CAR_INFO_LIST") as ArrayList<ROCarInfo>
                    val partsCategoryBean = data.getSerializableExtra("KEY_PARTS_CATEGORY_BEAN") as PartsCategoryBean
                    partsBean = partsCategoryBean
                    // A saved condition replaces the current one. Cars are cleared first because
                    // reflectDataToSearchHeader only adds cars, while it replaces the keyword and
                    // the category.
                    listView?.resetCarLabel()
                    reflectDataToSearchHeader(keyword, partsCategoryBean, carInfoList)
                    searchAction()
                }
            }
        }
    }

    /**
     * Each branch runs its action and then sends an analytics event with its own label. The area
     * and the plus button of the same condition differ only in that label.
     */
    fun onClick(v: View?) {
        when(v?.id) {
            R.id.car_add_area  -> {
                carSelectAction()

                AnalyticsUtils.sendAction(
                    context,
                    getString(R.string.event_category_user_action),
                    getString(R.string.event_action_click),
                    getString(R.string.event_label_parts_note_search_car_model),
                    null
                )
            }
            R.id.car_add_button -> {
                carSelectAction()

                AnalyticsUtils.sendAction(
                    context,
                    getString(R.string.event_category_user_action),
                    getString(R.string.event_action_click),
                    getString(R.string.event_label_parts_note_search_car_model_plus),
                    null
                )
            }
            R.id.car_model_all_delete_button_tap_area -> {
                carResetAction()

                AnalyticsUtils.sendAction(
                    context,
                    getString(R.string.event_category_user_action),
                    getString(R.string.event_action_click),
                    getString(R.string.event_label_parts_note_car_model_clear),
                    null
                )
            }
            R.id.category_add_area  -> {
                categorySelectAction()

                AnalyticsUtils.sendAction(
                    context,
                    getString(R.string.event_category_user_action),
                    getString(R.string.event_action_click),
                    getString(R.string.event_label_parts_note_search_category),
                    null
                )
            }
            R.id.category_add_button -> {
                categorySelectAction()

                AnalyticsUtils.sendAction(
                    context,
                    getString(R.string.event_category_user_action),
                    getString(R.string.event_action_click),
                    getString(R.string.event_label_parts_note_search_category_plus),
                    null
                )
            }
            // Clearing the category sends no analytics event.
            R.id.category_delete_button -> categoryResetAction()
            R.id.sort_button -> {
                activity?.let { activity ->
                    AlertDialog.Builder(activity)
                        .setItems(R.array.parts_note_sort_order) { _, which ->
                            switchSortAction(which)

                            when (which) {
                                0 -> {
                                    AnalyticsUtils.sendAction(
                                        context,
                                        getString(R.string.event_category_user_action),
                                        getString(R.string.event_action_click),
                                        getString(R.string.event_label_parts_note_new_order),
                                        null
                                    )
                                }
                                1 -> {
                                    AnalyticsUtils.sendAction(
                                        context,
                                        getString(R.string.event_category_user_action),
                                        getString(R.string.event_action_click),
                                        getString(R.string.event_label_parts_note_like_order),
                                        null
                                    )
                                }
                                2 -> {
                                    AnalyticsUtils.sendAction(
                                        context,
                                        getString(R.string.event_category_user_action),
                                        getString(R.string.event_action_click),
                                        getString(R.string.event_label_parts_note_clip_order),
                                        null
                                    )
                                }
                            }
                        }
                        .show()
                }
            }
            R.id.save_condition -> {
                saveButtonAction()

                AnalyticsUtils.sendAction(
                    context,
                    getString(R.string.event_category_user_action),
                    getString(R.string.event_action_click),
                    getString(R.string.event_label_parts_note_save_condition),
                    null
                )
            }
            R.id.save_condition_and_search_history -> {
                // The dialog gets this fragment and the request code. A chosen condition returns
                // through onActivityResult and replaces the header.
                val fragment = PartsNoteSaveConditionFragment.newInstance(PartsNoteManageFragment.Companion.TAB.PARTS, this, IntentConst.REQUEST_CODE_PARTS_NOTE_SAVE_CONDITION)
                fragmentManager?.let { fragmentManager ->
                    fragment.show(fragmentManager, fragment.javaClass.simpleName)
                }

                AnalyticsUtils.sendAction(
                    context,
                    getString(R.string.event_category_user_action),
                    getString(R.string.event_action_click),
                    getString(R.string.event_label_parts_note_save_condition_and_search_history),
                    null
                )
            }
        }
    }

    fun carSelectAction() {
        listView?.let {
            // At most ten car models are allowed: with ten already selected, a toast is shown
            // instead of opening the selection screen.
            if (it.carInfoList.count() < 10) {
                // 車種選択画面へ
                val bundle = Bundle()
                bundle.putInt("KeyRequestCode", IntentConst.REQUEST_CODE_NOTE_PARTS_SEARCH_CAR)
                // The view model formats the ids of the models already chosen into one string,
                // which is passed to the selection screen.
                bundle.putString("KEY_CAR_MODEL_ID_LIST", viewModel.getCarModelIdList(it.carInfoList))

                val intent = Intent(context, SelectCarActivity::class.java)
                intent.putExtra("extra-key-select-type", SelectCarActivity.SELECT_TYPE_PARTS_NOTE)
                intent.putExtra("extra-key-bundle", bundle)
                startActivityForResult(intent, IntentConst.REQUEST_CODE_NOTE_PARTS_SEARCH_CAR)
            } else {
                Toast.makeText(
                        App.getContext(),
                        getString(R.string.parts_note_car_model_limit),
                        Toast.LENGTH_LONG)
                        .show()
            }
        }
    }

    fun smoothToTop() {
        // Called with zero velocity before the animated scroll to the first row; toTop below jumps
        // there without animation.
        listView?.fling(0)
        listView?.smoothScrollToPosition(0)
    }

    fun toTop() {
        listView?.setSelectionFromTop(0, 0)
    }

    private fun carResetAction() {
        // The reset and search happen only while the fragment is attached to an activity.
        activity?.let {
            listView?.resetCarLabel()
            searchAction()
        }
    }

    private fun categorySelectAction() {
        // The category screen is opened through App.startActivityForCallback with this fragment's
        // id. Its request code travels in the arguments as KeyRequestCode.
        val toActivityModel = FragmentToActivityModel(NotePartsSearchPartsCategorySelectFragment(), id, null, true)
        val args = Bundle()
        args.putInt("KeyRequestCode", IntentConst.REQUEST_CODE_NOTE_PARTS_SEARCH_CATEGORY_PARTS)
        toActivityModel.toFragment.arguments = args
        App.getInstance().startActivityForCallback( activity as Activity, toActivityModel)
    }

    private fun categoryResetAction() {
        listView?.resetCategoryLabel()
        // The field is cleared along with the label so history and the save checks no longer see
        // the old category.
        partsBean = null
        searchAction()
    }

    private fun switchSortAction(sort: Int) {
        listView?.setSort(sort)
        searchAction()
    }

    /**
     * The common path after any condition change. History is saved from the current header first,
     * then the save button, the list refresh, the suggestion and the page view follow in that
     * order.
     */
    private fun searchAction() {
        listView?.let {
            viewModel.savePartsReviewSearchHistory(it.keyword, partsBean, it.carInfoList)
        }
        checkSaveButton()
        listView?.run {
            setNoteOrParts(PartsNoteManageFragment.Companion.TAB.PARTS.value)
            refresh()
        }

        showSuggest()
        sendPV()
    }

    /**
     * The keyword is set with null treated as an empty string. The category label is reset and
     * then set again. Cars are only added, so callers that replace the conditions reset the car
     * label first.
     */
    private fun reflectDataToSearchHeader(keyword: String?, partsBean: PartsCategoryBean?, carInfoList: List<ROCarInfo>) {
        listView?.let { listView ->
            listView.setKeywordToTextView(keyword ?: "")
            listView.resetCategoryLabel()
            // A null bean gives empty ids and the default label; the middle id is always passed
            // empty.
            listView.setCategoryIds(partsBean?.categorylId ?: "", "", partsBean?.categorysId ?: "", createPartsCategoryLabel(partsBean))

            carInfoList.forEach {
                listView.setMakerIdCid(it.makerName, it.makerId, it.modelName, it.modelId, it.modelCode, it.modelCodeId)
            }
        }
    }

    //その車種の部品ノート絞込を行う
    fun setCarInfoToSearchHeader(carInfo: FamilyModelCarInfo) {
        // Null names become empty strings and ids are converted with toString. The car is added to
        // the header and a search runs at once.
        val makeName = carInfo.makerName ?: ""
        val makeId = carInfo.makerId.toString()
        val modelName = carInfo.modelName ?: ""
        val modelId = carInfo.modelId.toString()
        val modelCodeName = carInfo.modelCodeName ?: ""
        val modelCodeId = carInfo.modelCodeId.toString()

        listView?.setMakerIdCid(makeName, makeId, modelName, modelId, modelCodeName, modelCodeId)
        searchAction()
    }

    /**
     * The label is derived from the bean. With either literal marker in itemName, every ";" in
     * categorylName becomes " > ", so "A;B" gives "A > B". Otherwise two non-blank names give "A >
     * B" directly. Anything else, including a null bean, gives the default search label.
     */
    private fun createPartsCategoryLabel(partsBean: PartsCategoryBean?): String {
        return if (partsBean != null) {
            val itemName = partsBean.itemName ?: ""
            if (itemName.contains("履歴") || itemName.contains("の全体を検索")) {
                partsBean.categorylName.replace(";", " > ")
            } else if (partsBean.categorylName.isNotBlank()
                    && partsBean.categorysName.isNotBlank()) {
                "${partsBean.categorylName} > ${partsBean.categorysName}"
            } else {
                getString(R.string.parts_note_category_search)
            }
        } else {
            getString(R.string.parts_note_category_search)
        }
    }

    private fun setCategory(partsBean: PartsCategoryBean?) {
        // Unlike reflectDataToSearchHeader, a null bean leaves the header label unchanged.
        if (partsBean != null) {
            listView?.setCategoryIds(
                    partsBean.categorylId ?: "",
                    "",
                    partsBean.categorysId ?: "",
                    createPartsCategoryLabel(partsBean)
            )
        }
    }

    // region Save

    private fun saveButtonAction() {
        // Saving uses the view model's split of the category. checkSaveButton instead passes
        // partsBean itself to the same isCurrentConditionSaved check.
        val model = viewModel.splitCategory(partsBean)

        listView?.let { listView ->
            if (viewModel.isCurrentConditionSaved(listView.keyword, model, listView.carInfoList)) {
                return
            }
            if (listView.keyword == "") {
                if ((model?.categorylName ?: "") == "" && (listView.carInfoList.size == 0 || listView.carInfoList[0].makerName == "")) {
                    return
                }
            }
            if (!viewModel.isSaveConditionWithinLimits()) {
                activity?.let {
                    Toast.makeText(it.applicationContext, getString(R.string.parts_note_save_condition_limit), Toast.LENGTH_LONG).show()
                }
                return
            }

            activity?.let { activity ->
                var dialogView = EditText(activity).apply {
                    // The name field takes at most 50 characters of plain text and is prefilled
                    // with the view model's default name for the current condition.
                    this.filters += InputFilter.LengthFilter(50)
                    this.inputType = InputType.TYPE_CLASS_TEXT
                }
                dialogView.setText(PartsSearchViewModel.getDefaultName(listView.keyword, model, listView.carInfoList), TextView.BufferType.NORMAL)


                AlertDialog.Builder(activity)
                        .setTitle(getString(R.string.parts_note_save_condition_name))
                        .setView(dialogView)
                        .setPositiveButton(getString(R.string.dialog_save_draft_positive)) { dialog: DialogInterface, _: Int ->
                            viewModel.savePartsReviewCondition(dialogView.text.toString(), listView.keyword, model, listView.carInfoList)
                            checkSaveButton()
                            dialog.dismiss()
                            Toast.makeText(activity.applicationContext, getString(R.string.common_saved), Toast.LENGTH_LONG).show()
                        }
                        .setNegativeButton(getString(R.string.common_cancel)) { dialog: DialogInterface, _: Int ->
                            dialog.dismiss()
                        }
                        .show()
            }
        }
    }

    private fun checkSaveButton() {
        listView?.let { listView ->
            if (viewModel.isCurrentConditionSaved(listView.keyword, partsBean, listView.carInfoList)) {
                this.listView?.changeSavedButtonCondition(PartsNoteSearchListView.SaveButtonCondition.SAVED)
            } else if (listView.keyword == "" && (partsBean?.categorylName ?: "") == "" && (listView.carInfoList.size == 0 || listView.carInfoList[0].makerName == "")) {
                this.listView?.changeSavedButtonCondition(PartsNoteSearchListView.SaveButtonCondition.CAN_NOT_SAVE)
            } else if (!viewModel.isSaveConditionWithinLimits()) {
                this.listView?.changeSavedButtonCondition(PartsNoteSearchListView.SaveButtonCondition.CAN_NOT_SAVE)
            } else {
                this.listView?.changeSavedButtonCondition(PartsNoteSearchListView.SaveButtonCondition.CAN_SAVE)
            }
        }
    }

    // endregion

    // endregion

    // region UI

    private fun searchWithUrlBean(urlBean: URLBean) {
        // The link supplies no maker id, so "0" is used; any other null field becomes an empty
        // string.
        val bean = urlBean.partsNoteSearchParamBean
        listView?.run {
            setNoteOrParts(PartsNoteManageFragment.Companion.TAB.PARTS.value)
            setMakerIdCid(bean.makerName ?: "", "0", bean.modelName ?: "", bean.modelId ?: "", bean.modelCodeName ?: "", bean.modelCodeId
                    ?: "")
            initLoad()
        }
    }

    private fun searchWithHistory() {
        // The latest history entry restores the keyword, the category and the cars. Cars are reset
        // first because reflectDataToSearchHeader adds cars rather than replacing them.
        val historyBean = viewModel.getLatestSearchHistory()
        if (historyBean != null) {
            val partsBean = viewModel.createPartsCategoryBean(historyBean.partsCategoryInfo)
            this.partsBean = partsBean

            listView?.let { listView ->
                listView.resetCarLabel()
                reflectDataToSearchHeader(historyBean.keyword, partsBean, historyBean.carInfoList)
                listView.setNoteOrParts(PartsNoteManageFragment.Companion.TAB.PARTS.value)
                listView.initLoad()
            }
        } else {
            // With no history, a logged-in user's car list is requested from get.aspx and handled
            // by getMyCarListListener. Anyone else gets an unfiltered initial load.
            if (PrefUtils.isLogin(App.getContext())) {
                listView?.showLoadingAnim()
                val param = WebAPIUtils.getCarInfoPara(App.getContext(), "0", PrefUtils.getUserId(App.getContext()), "0")
                BaseTask(activity, param, getMyCarListListener, false)
                        .execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"))
            } else {
                listView?.run {
                    setNoteOrParts(PartsNoteManageFragment.Companion.TAB.PARTS.value)
                    initLoad()
                }
            }
        }
    }

    private fun sendPV() {
        // The page view is reported through the parent screen.
        activity?.let {
            (it.supportFragmentManager.fragments[0] as PartsNoteManageFragment?)?.sendPVForChild()
        }
    }

    //表示するフラグを立てる
    private fun updateShowSuggestFlag() {
        // Only a car list with exactly one entry arms the suggestion; zero or several cars leave
        // the flag as it was.
        val isOnlyOneCarInfo = listView?.carInfoList?.let { it != null && it.count() == 1 } ?: false
        if (isOnlyOneCarInfo) {
            showSuggestFlag = true
        }
    }

    private fun showSuggest() {
        // Does nothing unless armed. The result is published under the request key, carrying the
        // first car's modelId when a car exists and an empty bundle otherwise. The flag is then
        // cleared.
        if (!showSuggestFlag) return
        val bundle = Bundle()
        listView?.carInfoList?.let { carInfoList ->
            if (carInfoList.count() >= 1) {
                bundle.putString("multiple_car_suggest_model_id_list_bundle_key", carInfoList[0].modelId)
            }
        }
        setFragmentResult("multiple_car_suggest_request_key", bundle)
        showSuggestFlag = false
    }

    // endregion

    // region multiple car
    val multipleCarModel: String
        get() {
            // Builds "id:name" for each car, adds "（codeId:code）" when both code fields are
            // non-empty, and joins entries with "、". For example, cars (10, A, 5, X) and (20, B,
            // empty, empty) give "10:A（5:X）、20:B". With no view or no cars the result is "".
            var param = ""
            listView?.carInfoList?.let {
                var i = 0
                val n = it.count()
                while (i < n) {
                    val id = it[i].modelId
                    val name = it[i].modelName
                    param += id + ":" + name

                    if (it[i].modelCodeId.isNotEmpty() && it[i].modelCode.isNotEmpty()) {
                        val modelCodeId = it[i].modelCodeId
                        val modelCode = it[i].modelCode
                        param += "（" + modelCodeId + ":" + modelCode + "）"
                    }
                    if (i != it.count() - 1) {
                        param += "、"
                    }
                    i++
                }
            }

            return param
        }

    /**
     * The car count as text: "0" for an empty list, "" when there is no view.
     */
    val carModelNum: String
        get() = listView?.carInfoList?.let { "" + it.count() } ?: ""

    val carMakers: String
        get() {
            // Joins "makerId:makerName" for each car with "、". For example, makers (1, P) and (2,
            // Q) give "1:P、2:Q".
            var param = ""
            listView?.carInfoList?.let {
                var i = 0
                val n = it.count()
                while (i < n) {
                    val id = "" + it[i].makerId
                    val name = it[i].makerName
                    param += id + ":" + name
                    if (i != it.count() - 1) {
                        param += "、"
                    }
                    i++
                }
            }

            return param
        }

    val carMakerName: String
        get() {
            // This getter and the ones below read only the first car. They return "" when there is
            // no view or the list is empty.
            return listView?.carInfoList?.let {
                if (it.count() > 0) {
                    it[0].makerName
                } else ""
            } ?: ""
        }

    val carMakerId: String
        get() {
            return listView?.carInfoList?.let {
                if (it.count() > 0) {
                    it[0].makerId
                } else ""
            } ?: ""
        }

    val carModelName: String
        get() {
            return listView?.carInfoList?.let {
                if (it.count() > 0) {
                    it[0].modelName
                } else ""
            } ?: ""
        }

    val carModelId: String
        get() {
            return listView?.carInfoList?.let {
                if (it.count() > 0) {
                    it[0].modelId
                } else ""
            } ?: ""
        }

    val carModelCodeName: String
        get() {
            return listView?.carInfoList?.let {
                if (it.count() > 0) {
                    it[0].modelCode
                } else ""
            } ?: ""
        }

    val carModelCodeID: String
        get() {
            return listView?.carInfoList?.let {
                if (it.count() > 0) {
                    it[0].modelCodeId
                } else ""
            } ?: ""
        }
    // endregion
}
