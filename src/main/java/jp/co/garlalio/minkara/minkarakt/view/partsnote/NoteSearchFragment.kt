/*
 * Runs a note search screen: it builds a search header of keyword, category and up to ten cars on
 * a PartsNoteSearchListView, and reloads the result list whenever a condition changes. Header
 * clicks go to onClick, which opens the car selector, the category selector, a sort dialog or the
 * save-condition dialogs, and their results come back through onActivityResult. Nearly every
 * change ends in searchAction, which records history through the view model, updates the save
 * button, refreshes the list, may post a suggest request and sends a page view. The selected
 * category is held in noteBean, while keyword and cars live in the list view, and all of them go
 * through the saved-state bundle. The view model is created in onCreateView, so any other method
 * that uses it must run after that.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsnote

import android.app.Activity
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

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.io.Serializable

import jp.co.garlalio.minkara.minkara.NotePartsSearchNoteCategorySelectFragment
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.asynctask.BaseTask
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener
import jp.co.garlalio.minkara.minkara.bean.model.CarMakerModelBean
import jp.co.garlalio.minkara.minkara.bean.CarSelectBean
import jp.co.garlalio.minkara.minkara.bean.URLBean
import jp.co.garlalio.minkara.minkara.bean.UpgradeCategoryBean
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
import jp.co.garlalio.minkara.minkarakt.model.realm.ROCarInfo
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.FamilyModelCarInfo
import jp.co.garlalio.minkara.minkarakt.view.base.BaseFragment
import jp.co.garlalio.minkara.minkarakt.view.selectcar.SelectCarActivity
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsnote.NoteSearchViewModel

import org.json.JSONException

class NoteSearchFragment : BaseFragment() {

    /**
     * Set in onCreateView, and every method checks it for null before use, so calls made before a
     * view exists do nothing to the list.
     */
    private var listView: PartsNoteSearchListView? = null

    /**
     * The current note category. It is set from the category result, a saved condition, the latest
     * history or restored state, and categoryResetAction clears it. searchAction and
     * checkSaveButton read it together with the keyword and cars held by the list view.
     */
    var noteBean: UpgradeCategoryBean? = null
        private set

    /**
     * One-shot trigger for the suggest request. Only updateShowSuggestFlag sets it, after a car
     * selection, and showSuggest clears it once it has posted a request.
     */
    private var showSuggestFlag = false

    /**
     * Holds the subscriptions to the list view's subjects. clear() in onDestroyView keeps it
     * reusable for the next view, and dispose() in onDestroy ends it for good.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with a null parent, so the layout root is not attached here and the fragment
        // manager attaches the returned view.
        val view = inflater.inflate(R.layout.fragment_note_search, null)
        listView = view.findViewById<PartsNoteSearchListView>(R.id.list_view)

        // A fresh view model is made for each view. Its lifecycle and application are set before
        // it is added as a lifecycle observer, so it has both when lifecycle callbacks start.
        viewModel = NoteSearchViewModel()
        viewModel.lifecycle = lifecycle
        activity?.let {
            viewModel.application = it.application
        }
        lifecycle.addObserver(viewModel)
        val activity = activity
        if (activity != null) {
            // The activity's first fragment is cast to PartsNoteManageFragment, and the list's
            // page-view and scroll callbacks below are forwarded to it.
            val fragment =
                activity.supportFragmentManager.fragments[0] as PartsNoteManageFragment
            if (listView != null) {
                listView!!.setDivider(
                    ColorDrawable(
                        ContextCompat.getColor(
                            activity.applicationContext,
                            R.color.mid_gray
                        )
                    )
                )
                // One-pixel mid-gray divider between result rows.
                listView!!.dividerHeight = 1
                // A tapped result opens its detail page in the note_parts_search_container, with
                // the list item supplying the URL.
                listView!!.setOnClickItemListener { url ->
                    URLUtils.startContentDetailWithUrl(
                        context,
                        url,
                        true,
                        R.id.note_parts_search_container
                    )
                }
                listView!!.setGaListener { fragment.sendPVForChild() }
                listView!!.setWidth(CommonUtils.getDisplayWidth(context))
                // Header buttons inside the list view send their clicks to onClick, which picks
                // the action by view id.
                listView!!.setClickListener { view1 -> onClick(view1) }
                listView!!.setOnScrollListListener({ totalItemCount ->
                    fragment.onScroll(
                        totalItemCount
                    )
                })
                // Subscriptions are cleared in onDestroyView, so each view holds only its own.
                listView!!.carModelDeleteButtonSubject
                    .subscribe { searchAction() }
                    .addTo(compositeDisposable)
                // Clearing the keyword reruns the search with the remaining conditions.
                listView!!.keywordDeleteButtonSubject
                    .subscribe {
                        checkSaveButton()
                        searchAction()
                    }
                    .addTo(compositeDisposable)
                // Submitting the keyword box runs the search and logs the enter-button event.
                listView!!.keywordAreaSubject
                    .subscribe {
                        searchAction()
                        AnalyticsUtils.sendAction(
                            context,
                            getString(R.string.event_category_user_action),
                            getString(R.string.event_action_click),
                            getString(R.string.event_label_parts_note_search_box_enter_button),
                            null
                        )
                    }
                    .addTo(compositeDisposable)
            }
            // The initial search runs only on first creation. On recreation the header is rebuilt
            // from the bundle in onViewStateRestored.
            if (savedInstanceState == null) {
                // A URL bean is used only when it targets NOTE_SEARCH and has search parameters,
                // and in any other case the latest history decides the first search.
                val urlBean = arguments?.getSerializable("KEY_URL_BEAN") as URLBean?
                if (urlBean != null && urlBean.partsNoteSearchParamBean != null && urlBean.urlId == URLBean.URLList.NOTE_SEARCH) {
                    searchWithUrlBean(urlBean)
                } else {
                    searchWithHistory()
                }

                // Sets the save button for whatever header the initial search left in place.
                checkSaveButton()
            }
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        if (listView != null) {
            // The list view is shared by the note and parts tabs, so the note tab is reasserted
            // each time this fragment resumes.
            listView!!.setNoteOrParts(PartsNoteManageFragment.Companion.TAB.NOTE.value)
        }
        sendPV()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops this view's subscriptions so the next onCreateView can add its own to the same
        // container.
        compositeDisposable.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Final teardown, after which the container can no longer accept subscriptions.
        compositeDisposable.dispose()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (listView != null) {
            // Cars are stored in the view model's CarMakerModelBean form, and the category bean
            // and keyword are stored next to them under the companion keys.
            outState.putSerializable(
                CAR_INFO,
                viewModel.convertCarInfoToCarMakerModelBean(listView!!.carInfoList) as Serializable?
            )
            outState.putSerializable(NOTE_BEAN, noteBean as Serializable?)
            outState.putString(KEYWORD, listView!!.keyword)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null && listView != null) {
            // Rebuilds the car list from the saved bundle form, restores noteBean and refills the
            // header. No search runs here; the list view handles its own reload.
            val carInfoList =
                viewModel.convertCarMakerModelBeanToCarInfo(
                    savedInstanceState.getSerializable(
                        CAR_INFO
                    ) as ArrayList<Bundle>?
                )
            noteBean = savedInstanceState.getSerializable(NOTE_BEAN) as UpgradeCategoryBean?
            reflectDataToSearchHeader(savedInstanceState.getString(KEYWORD), noteBean, carInfoList)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are handled only on RESULT_OK. The codes match those sent by
        // categorySelectAction, carSelectAction and the save-condition dialog.
        if (resultCode == Activity.RESULT_OK) {
            // Each request code matches the one sent by categorySelectAction, carSelectAction or
            // the save-condition dialog.
            when (requestCode) {
                // カテゴリ選択
                IntentConst.REQUEST_CODE_NOTE_PARTS_SEARCH_CATEGORY_NOTE -> {
                    // The category screen returns its bean inside the "KEY_BUNDLE" extra, and the
                    // header label and list are updated from it.
                    noteBean =
                        data?.getBundleExtra("KEY_BUNDLE")?.getSerializable("KEY_UPGRADE_CATEGORY_BEAN") as UpgradeCategoryBean
                    setCategory(noteBean)
                    searchAction()
                }
                // 車種選択
                IntentConst.REQUEST_CODE_NOTE_PARTS_SEARCH_CAR -> {
                    // The car selector returns maker, model and model-code beans, and
                    // setMakerIdCid adds that car to the header's car list.
                    val bundle = if (data != null) {
                        data.getBundleExtra("KEY_BUNDLE")
                    } else {
                        null
                    }
                    val makerBean = bundle?.getSerializable("KEY_CAR_MAKER") as CarSelectBean
                    val modelBean = bundle.getSerializable("KEY_CAR_MODEL") as CarSelectBean
                    val modelcodeBean = bundle.getSerializable("KEY_CAR_MODELCODE") as CarSelectBean

                    if (listView != null) {
                        listView!!.setMakerIdCid(
                            makerBean.name, makerBean.id,
                            modelBean.name, modelBean.id,
                            modelcodeBean.name, modelcodeBean.id
                        )
                    }
                    // The flag is updated before searchAction, because searchAction calls
                    // showSuggest and that reads it.
                    updateShowSuggestFlag()
                    searchAction()
                }
                // 保存条件・検索履歴からの選択
                IntentConst.REQUEST_CODE_PARTS_NOTE_SAVE_CONDITION -> {
                    val keyword: String? = data?.getStringExtra("KEY_KEYWORD")
                    // A saved condition or history entry carries keyword, car list and category as
                    // separate extras.
                    val list = data?.getSerializableExtra("CAR_INFO_LIST") as ArrayList<ROCarInfo>
                    noteBean =
                        data.getSerializableExtra("KEY_UPGRADE_CATEGORY_BEAN") as UpgradeCategoryBean
                    if (listView != null) {
                        // The current cars are cleared first because reflectDataToSearchHeader
                        // only appends cars, so the saved list replaces the old one instead of
                        // adding to it.
                        listView!!.resetCarLabel()
                    }
                    reflectDataToSearchHeader(keyword, noteBean, list)
                    searchAction()
                }
                else -> {}
            }
        }
    }

    /**
     * Dispatches header clicks by view id. Most branches pair the action with an analytics event
     * whose label names the tapped control.
     */
    fun onClick(v: View?) {
        when (v?.id) {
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
            R.id.car_add_area -> {
                carSelectAction()
                AnalyticsUtils.sendAction(
                    context,
                    getString(R.string.event_category_user_action),
                    getString(R.string.event_action_click),
                    getString(R.string.event_label_parts_note_search_car_model),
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
            R.id.category_add_area -> {
                categorySelectAction()
                AnalyticsUtils.sendAction(
                    context,
                    getString(R.string.event_category_user_action),
                    getString(R.string.event_action_click),
                    getString(R.string.event_label_parts_note_search_category),
                    null
                )
            }
            R.id.category_delete_button -> categoryResetAction()
            // The sort dialog lists R.array.parts_note_sort_order. The chosen index goes to the
            // list view as the sort value, and indexes 0, 1 and 2 are logged as new, like and clip
            // order.
            R.id.sort_button -> activity?.let {
                AlertDialog.Builder(it)
                    .setItems(R.array.parts_note_sort_order) { dialog, selected ->
                        switchSortAction(selected)
                        when (selected) {
                            0 -> AnalyticsUtils.sendAction(
                                context,
                                getString(R.string.event_category_user_action),
                                getString(R.string.event_action_click),
                                getString(R.string.event_label_parts_note_new_order),
                                null
                            )
                            1 -> AnalyticsUtils.sendAction(
                                context,
                                getString(R.string.event_category_user_action),
                                getString(R.string.event_action_click),
                                getString(R.string.event_label_parts_note_like_order),
                                null
                            )
                            2 -> AnalyticsUtils.sendAction(
                                context,
                                getString(R.string.event_category_user_action),
                                getString(R.string.event_action_click),
                                getString(R.string.event_label_parts_note_clip_order),
                                null
                            )
                        }
                    }
                    .show()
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
                // The save-condition and history dialog gets this fragment and the save-condition
                // request code, the same code that onActivityResult handles.
                val dialog = PartsNoteSaveConditionFragment.newInstance(
                    PartsNoteManageFragment.Companion.TAB.NOTE,
                    this,
                    IntentConst.REQUEST_CODE_PARTS_NOTE_SAVE_CONDITION
                )
                fragmentManager?.let {
                    dialog.show(it, dialog::class.java.simpleName)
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

    /**
     * Opens car selection only while fewer than ten cars are chosen. With nine cars the selector
     * opens, and with ten a toast shows the limit instead. The current model ids are sent along in
     * the bundle.
     */
    fun carSelectAction() {
        if (listView != null) {
            if (listView!!.carInfoList.size < 10) {
                val bundle = Bundle()
                // REQUEST_CODE_NOTE_PARTS_SEARCH_CAR is sent both in the bundle and as the request
                // code, and onActivityResult handles it under that case.
                bundle.putInt("KeyRequestCode", IntentConst.REQUEST_CODE_NOTE_PARTS_SEARCH_CAR)
                bundle.putString(
                    "KEY_CAR_MODEL_ID_LIST",
                    viewModel.getCarModelIdList(listView!!.carInfoList)
                )
                val intent = Intent(context, SelectCarActivity::class.java)
                // The select type tells SelectCarActivity that it was opened for parts-note
                // search.
                intent.putExtra("extra-key-select-type", SelectCarActivity.SELECT_TYPE_PARTS_NOTE)
                intent.putExtra("extra-key-bundle", bundle)
                startActivityForResult(intent, IntentConst.REQUEST_CODE_NOTE_PARTS_SEARCH_CAR)
            } else {
                Toast.makeText(
                    App.context,
                    getString(R.string.parts_note_car_model_limit),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * fling(0) stops any scroll already in progress so the smooth scroll to the first row starts
     * from rest.
     */
    fun smoothToTop() {
        listView?.fling(0)
        listView?.smoothScrollToPosition(0)
    }

    /**
     * Jumps to the first row at zero offset without animation.
     */
    fun toTop() {
        listView?.setSelectionFromTop(0, 0)
    }

    /**
     * Clears every selected car and searches again, but only while the fragment is attached to an
     * activity.
     */
    private fun carResetAction() {
        if (activity != null) {
            if (listView != null) {
                listView!!.resetCarLabel()
            }
            searchAction()
        }
    }

    /**
     * Opens NotePartsSearchNoteCategorySelectFragment in an activity through App, passing this
     * fragment's id. The result comes back to onActivityResult under the category request code.
     */
    private fun categorySelectAction() {
        val model = FragmentToActivityModel(
            NotePartsSearchNoteCategorySelectFragment(),
            id,
            null,
            true
        )

        val bundle = Bundle()
        // This code must match the category case in onActivityResult.
        bundle.putInt("KeyRequestCode", IntentConst.REQUEST_CODE_NOTE_PARTS_SEARCH_CATEGORY_NOTE)
        model.toFragment.arguments = bundle
        App.getInstance().startActivityForCallback(activity as Activity, model)
    }

    /**
     * Both the header label and noteBean are cleared, so the next search and save-button check see
     * no category.
     */
    private fun categoryResetAction() {
        if (listView != null) {
            listView!!.resetCategoryLabel()
        }
        this.noteBean = null
        searchAction()
    }

    /**
     * The dialog index becomes the list's sort, and the list reloads through searchAction.
     */
    private fun switchSortAction(sort: Int) {
        if (listView != null) {
            listView!!.setSort(sort)
        }
        searchAction()
    }

    /**
     * Order matters here. History is recorded first, the save button is then checked against the
     * same conditions, and the list refreshes last. After that come the one-shot suggest request
     * and the page view.
     */
    private fun searchAction() {
        if (listView != null) {
            viewModel.saveNoteSearchHistory(listView!!.keyword, noteBean, listView!!.carInfoList)
        }
        checkSaveButton()
        if (listView != null) {
            listView!!.setNoteOrParts(PartsNoteManageFragment.Companion.TAB.NOTE.value)
        }
        if (listView != null) {
            listView!!.refresh()
        }
        showSuggest()
        sendPV()
    }

    /**
     * Writes keyword, category and cars into the header. The category label is reset before it is
     * set, but cars are only appended, so callers that replace the cars call resetCarLabel first.
     */
    private fun reflectDataToSearchHeader(
        keyword: String?,
        bean: UpgradeCategoryBean?,
        carInfoList: List<ROCarInfo>
    ) {
        if (listView != null) {
            listView!!.setKeywordToTextView(keyword ?: "")
            listView!!.resetCategoryLabel()
            // A null bean gives empty ids for all three levels, which leaves the category unset.
            val l_id = bean?.getlId() ?: ""
            val m_id = bean?.getmId() ?: ""
            val s_id = bean?.getsId() ?: ""

            listView!!.setCategoryIds(l_id, m_id, s_id, createNoteCategoryLabel(bean))
            for (info in carInfoList) {
                listView!!.setMakerIdCid(
                    info.makerName,
                    info.makerId,
                    info.modelName,
                    info.modelId,
                    info.modelCode,
                    info.modelCodeId
                )
            }
        }
    }

    /**
     * Adds one car from a FamilyModelCarInfo, with its numeric ids turned into strings by
     * templates and null names turned into empty strings, and then searches.
     */
    fun setCarInfoToSearchHeader(carInfo: FamilyModelCarInfo) {
        listView?.setMakerIdCid(
            carInfo.makerName ?: "",
            "${carInfo.makerId}",
            carInfo.modelName ?: "",
            "${carInfo.modelId}",
            carInfo.modelCodeName ?: "",
            "${carInfo.modelCodeId}"
        )

        searchAction()
    }

    /**
     * Builds the category label. If the name contains either of the two fixed phrases, the l-name
     * is shown with ';' replaced, so "A;B" becomes "A > B". Otherwise, if all three names are
     * non-blank, it gives "L > M > name". A null bean or any other case falls back to the default
     * search text.
     */
    private fun createNoteCategoryLabel(upgradeCategoryBean: UpgradeCategoryBean?): String {
        if (upgradeCategoryBean != null) {
            if (upgradeCategoryBean.name != null
                && upgradeCategoryBean.name.contains("履歴")
            ) {
                return upgradeCategoryBean.getlName().replace(";", " > ")
            } else if (upgradeCategoryBean.name != null
                && upgradeCategoryBean.name.contains("の全体を検索")
            ) {
                return upgradeCategoryBean.getlName().replace(";", " > ")
            } else if (upgradeCategoryBean.getlName().isNotBlank() &&
                upgradeCategoryBean.getmName().isNotBlank() &&
                upgradeCategoryBean.name.isNotBlank()
            ) {
                return upgradeCategoryBean.getlName() + " > " + upgradeCategoryBean.getmName() + " > " + upgradeCategoryBean.name
            }
            return getString(R.string.parts_note_category_search)
        }
        return getString(R.string.parts_note_category_search)
    }

    /**
     * A null bean leaves the header as it is. Otherwise the ids and the built label go to the list
     * view.
     */
    private fun setCategory(noteBean: UpgradeCategoryBean?) {
        noteBean?.let {
            val l_id = noteBean.getlId() ?: ""
            val m_id = noteBean.getmId() ?: ""
            val s_id = noteBean.getsId() ?: ""
            listView?.setCategoryIds(l_id, m_id, s_id, createNoteCategoryLabel(noteBean))
        }
    }

    /**
     * Saves the current conditions under a name the user enters. It returns early if they are
     * already saved or if nothing is set, and shows a toast if the save limit is reached. The
     * category is passed through splitCategory before it is compared or saved.
     */
    private fun saveButtonAction() {
        val originalNoteBean = viewModel.splitCategory(noteBean)
        if (listView != null) {
            // 登録済みかどうかの判断
            if (viewModel.isCurrentConditionSaved(
                    listView!!.keyword, originalNoteBean, listView!!.carInfoList
                )
            ) {
                return
            }
            // 以下は全て未保存の場合
            // キーワード・カテゴリ・車種のいずれも設定していないとき
            if (listView!!.keyword == "") {
                val categoryName = originalNoteBean?.getlName() ?: ""
                // Counts as nothing set when there is no keyword, no category l-name, and either
                // no cars or a first car with an empty maker name.
                if (categoryName == "" && (listView!!.carInfoList.size == 0 || listView!!.carInfoList[0].makerName == "")) {
                    return
                }
            }

            if (!viewModel.isSaveConditionWithinLimits()) {
                activity?.let {
                    Toast.makeText(
                        it.applicationContext,
                        getString(R.string.parts_note_save_condition_limit),
                        Toast.LENGTH_LONG
                    ).show()
                }
                return
            }

            activity?.let {
                val editText = EditText(it)
                // plus appends the 50-character limit to the EditText's existing filters instead
                // of replacing them.
                editText.filters = editText.filters.plus(InputFilter.LengthFilter(50))
                editText.inputType = InputType.TYPE_CLASS_TEXT
                // The name field is prefilled with the view model's default name for these
                // conditions.
                editText.setText(
                    NoteSearchViewModel.getDefaultName(
                        listView!!.keyword,
                        originalNoteBean,
                        listView!!.carInfoList
                    ), TextView.BufferType.NORMAL
                )

                AlertDialog.Builder(it)
                    .setTitle(getString(R.string.parts_note_save_condition_name))
                    .setView(editText)
                    .setPositiveButton(getString(R.string.dialog_save_draft_positive)) { dialog, which ->
                        viewModel.saveNoteCondition(
                            editText.text.toString(),
                            listView!!.keyword,
                            originalNoteBean,
                            listView!!.carInfoList
                        )
                        // After saving, the same conditions count as saved, so the button switches
                        // to SAVED.
                        checkSaveButton()
                        dialog.dismiss()
                        Toast.makeText(
                            it.applicationContext,
                            getString(R.string.common_saved),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    .setNegativeButton(getString(R.string.common_cancel)) { dialog, which ->
                        dialog.dismiss()
                    }
                    .show()
            }
        }
    }

    /**
     * Sets the save button in three steps: SAVED if the conditions match a stored one,
     * CAN_NOT_SAVE if nothing is set or the limit is reached, and CAN_SAVE otherwise. The
     * emptiness test is the same one that saveButtonAction uses.
     */
    private fun checkSaveButton() {
        if (listView != null) {
            if (viewModel.isCurrentConditionSaved(listView!!.keyword, noteBean, listView!!.carInfoList)) {
                listView!!.changeSavedButtonCondition(
                    PartsNoteSearchListView.SaveButtonCondition.SAVED
                )
                return
            }
            if (listView!!.keyword == "") {
                val categoryName = noteBean?.getlName() ?: ""
                if (categoryName == "" && (listView!!.carInfoList.size == 0 || listView!!.carInfoList[0].makerName == "")) {
                    listView!!.changeSavedButtonCondition(
                        PartsNoteSearchListView.SaveButtonCondition.CAN_NOT_SAVE
                    )
                    return
                }
            }
            if (!viewModel.isSaveConditionWithinLimits()) {
                listView!!.changeSavedButtonCondition(
                    PartsNoteSearchListView.SaveButtonCondition.CAN_NOT_SAVE
                )
                return
            }
            listView!!.changeSavedButtonCondition(
                PartsNoteSearchListView.SaveButtonCondition.CAN_SAVE
            )
        }
    }

    /**
     * URLBeanの検索条件で検索する
     */
    private fun searchWithUrlBean(urlBean: URLBean) {
        // Loads the first search from URL parameters. Only one car is set, with the maker id
        // always passed as "0" and missing fields given as empty strings.
        val paramBean = urlBean.partsNoteSearchParamBean
        if (listView != null) {
            listView!!.setNoteOrParts(PartsNoteManageFragment.Companion.TAB.NOTE.value)
        }
        val makerName = paramBean?.makerName ?: ""
        val modelName = paramBean?.modelName ?: ""
        val modelId = paramBean?.modelId ?: ""
        val modelCodeName = paramBean?.modelCodeName ?: ""
        val modelCodeId = paramBean?.modelCodeId ?: ""
        if (listView != null) {
            listView!!.setMakerIdCid(makerName, "0", modelName, modelId, modelCodeName, modelCodeId)
        }
        if (listView != null) {
            // initLoad runs the first load, with no history saved for this search.
            listView!!.initLoad()
        }
    }

    /**
     * 最新の検索履歴で検索する（履歴がなくログイン中ならマイカーで検索）
     */
    private fun searchWithHistory() {
        // Chooses the first search: the latest history if there is one, otherwise the logged-in
        // user's car from the web API, otherwise an unfiltered load.
        val history = viewModel.getLatestSearchHistory()
        if (history != null) {
            val upgradeCategoryBean =
                viewModel.createUpgradeCategoryBean(history.noteCategoryInfo)
            noteBean = upgradeCategoryBean
            if (listView != null) {
                // History replaces any cars already in the header, because
                // reflectDataToSearchHeader only appends them.
                listView!!.resetCarLabel()
            }
            reflectDataToSearchHeader(
                history.keyword,
                upgradeCategoryBean,
                history.carInfoList
            )
            if (listView != null) {
                listView!!.setNoteOrParts(PartsNoteManageFragment.Companion.TAB.NOTE.value)
            }

            if (listView != null) {
                listView!!.initLoad()
            }

        } else if (PrefUtils.isLogin(App.context)) {
            if (listView != null) {
                // The loading animation starts here because the request below runs asynchronously.
                // Its listener then loads with initLoadWithoutAnim.
                listView!!.showLoadingAnim()
            }
            // Builds the car-info request for the logged-in user id. getMyCarListListener handles
            // the response.
            val urlParam = WebAPIUtils.getCarInfoPara(
                App.context,
                "0",
                PrefUtils.getUserId(App.context),
                "0"
            )
            BaseTask(activity, urlParam, getMyCarListListener, false)
                .execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"))
        } else {
            if (listView != null) {
                listView!!.setNoteOrParts(PartsNoteManageFragment.Companion.TAB.NOTE.value)
            }
            if (listView != null) {
                listView!!.initLoad()
            }
        }
    }

    /**
     * Page views go through the parent PartsNoteManageFragment, found as the activity's first
     * fragment, and nothing is sent while detached.
     */
    private fun sendPV() {
        val activity = activity
        activity?.let {
            val partsnoteManageFragment = it.supportFragmentManager.fragments[0] as PartsNoteManageFragment?
            partsnoteManageFragment?.sendPVForChild()
        }
    }

    /**
     * Takes the user's first registered car from the car-info response, adds it to the header and
     * loads the note list.
     */
    private val getMyCarListListener =
        TaskListener { result ->
            try {
                val jsonArray = result.getJSONArray("items")
                // Only the first car in "items" is used. An empty array or a missing key raises
                // JSONException. That is caught below, and in that case the list loads without a car.
                val jsonObject = jsonArray.getJSONObject(0)
                val makerId = jsonObject.getString("brandid")
                val modelId = jsonObject.getString("modelid")
                val modelCodeId = jsonObject.getString("modelcodeid")
                val makerName = jsonObject.getString("brandname")
                val modelName = jsonObject.getString("modelname")
                val modelCodeName = jsonObject.getString("modelcodename")
                if (listView != null) {
                    listView!!.setMakerIdCid(
                        makerName,
                        makerId,
                        modelName,
                        modelId,
                        modelCodeName,
                        modelCodeId
                    )
                }
                if (listView != null) {
                    listView!!.setNoteOrParts(PartsNoteManageFragment.Companion.TAB.NOTE.value)
                }
                if (listView != null) {
                    listView!!.initLoadWithoutAnim()
                }
            } catch (e: JSONException) {
                // The list still loads with no car set, so the screen is not left on the loading
                // animation.
                e.printStackTrace()
                if (listView != null) {
                    listView!!.setNoteOrParts(PartsNoteManageFragment.Companion.TAB.NOTE.value)
                    listView!!.initLoadWithoutAnim()
                }
            }
        }

    /**
     * SuggestFragmentを表示するトリガをON
     */
    private fun updateShowSuggestFlag() {
        //1台のみの選択の場合のみ
        val shouldShow = !(listView == null ||
                listView!!.carInfoList == null ||
                listView!!.carInfoList.size != 1)
        // Only a selection that leaves exactly one car sets the flag. With two or more cars, or no
        // list view, it keeps its current value, so it is never cleared here.
        if (shouldShow) {
            showSuggestFlag = true
        }
    }

    /**
     * SuggestFragmentの表示要求を出す
     */
    private fun showSuggest() {
        // Without a pending trigger nothing is posted, so each car selection asks for at most one
        // suggest request.
        if (!showSuggestFlag) {
            return
        }
        val fragmentResultBundle = Bundle()
        // The bundle carries the first car's model id, and it stays empty if the list has no cars.
        if (listView != null && listView!!.carInfoList.size >= 1) {
            val carInfo = listView!!.carInfoList[0]
            fragmentResultBundle.putString(
                "multiple_car_suggest_model_id_list_bundle_key",
                carInfo.modelId
            )
        }

        // A listener registered for "multiple_car_suggest_request_key" receives this bundle
        // through the Fragment Result API.
        setFragmentResult(
            "multiple_car_suggest_request_key",
            fragmentResultBundle
        )
        showSuggestFlag = false
    }

    /**
     * Like the five getters below, this reads only the first selected car, and gives an empty
     * string when there is no view or no car.
     */
    val carMakerName: String get() {
        if (listView != null) {
            val carInfoList = listView!!.carInfoList
            if (carInfoList != null && carInfoList.size > 0) {
                return carInfoList[0].makerName
            }
        }
        return ""
    }

    val carMakerId: String get() {
        if (listView != null) {
            val carInfoList = listView!!.carInfoList
            if (carInfoList != null && carInfoList.size > 0) {
                return carInfoList[0].makerId
            }
        }
        return ""
    }

    val carModelName: String get() {
        if (listView != null) {
            val carInfoList = listView!!.carInfoList
            if (carInfoList != null && carInfoList.size > 0) {
                return carInfoList[0].modelName
            }
        }
        return ""
    }

    val carModelId: String get() {
        if (listView != null) {
            val carInfoList = listView!!.carInfoList
            if (carInfoList != null && carInfoList.size > 0) {
                return carInfoList[0].modelId
            }
        }
        return ""
    }

    val carModelCodeName: String get() {
        if (listView != null) {
            val carInfoList = listView!!.carInfoList
            if (carInfoList != null && carInfoList.size > 0) {
                return carInfoList[0].modelCode
            }
        }
        return ""
    }

    val carModelCodeID: String get() {
        if (listView != null) {
            val carInfoList = listView!!.carInfoList
            if (carInfoList != null && carInfoList.size > 0) {
                return carInfoList[0].modelCodeId
            }
        }
        return ""
    }

    /**
     * 複数選択車を文字列で返す
     */
    val multipleCarModel: String get() {
        // Lists every car as "modelId:modelName", adding "（codeId:code）" when both code fields are
        // non-empty, joined by "、". For example, 100/A with code 5/X and then 200/B gives
        // "100:A（5:X）、200:B".
        var multipleCarModel = ""
        if (listView != null) {
            val list =
                listView!!.carInfoList
            if (list != null) {
                val size = list.size
                for (i in 0 until size) {
                    multipleCarModel += list[i].modelId + ":" + list[i].modelName
                    if (list[i].modelCodeId.isNotEmpty()
                        && list[i].modelCode.isNotEmpty()
                    ) {
                        multipleCarModel += ("（" + list[i].modelCodeId + ":"
                                + list[i].modelCode + "）")
                    }
                    if (i != list.size - 1) {
                        multipleCarModel += "、"
                    }
                }
            }
        }
        return multipleCarModel
    }

    /**
     * Number of selected cars as text, for example "3", or empty text when there is no view or
     * list.
     */
    val carModelNum: String get() {
        if (listView != null) {
            val carInfoList = listView!!.carInfoList
            if (carInfoList != null) {
                return carInfoList.size.toString()
            }
        }
        return ""
    }

    /**
     * Lists every car's maker as "makerId:makerName" joined by "、", so 1/A and 2/B give "1:A、2:B".
     * A maker chosen for two cars is listed twice.
     */
    val carMakers: String get() {
        var carMakers = ""
        if (listView != null) {
            val list = listView!!.carInfoList
            if (list != null) {
                val size = list.size
                for (i in 0 until size) {
                    carMakers += list[i].makerId + ":" + list[i].makerName
                    if (i != list.size - 1) {
                        carMakers += "、"
                    }
                }
            }
        }
        return carMakers
    }

    companion object {
        /**
         * Bundle keys that onSaveInstanceState writes and onViewStateRestored reads.
         */
        const val CAR_INFO = "CAR_INFO"
        const val NOTE_BEAN = "NOTE_BEAN"
        const val KEYWORD = "KEYWORD"

        fun newInstance(): NoteSearchFragment {
            return NoteSearchFragment()
        }
    }

    /**
     * Assigned in onCreateView. Any use before that throws UninitializedPropertyAccessException,
     * and each new view gets a new instance.
     */
    lateinit var viewModel: NoteSearchViewModel
}
