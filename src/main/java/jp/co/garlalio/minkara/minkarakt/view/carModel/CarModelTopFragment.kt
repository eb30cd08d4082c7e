/*
 * Builds a car-model top screen. onCreateView gets CarModelTopViewModel and subscribes to its
 * note-keyword tap stream. It also reads cid, model code id, CarTopBean and an optional request
 * code from baseBundle, binds a RecyclerView to CarModelTopRecyclerViewAdapter and asks the view
 * model to load content. Items flow from viewModel.contentsListItems into the adapter through a
 * list-change callback that is registered during view creation and removed in onDestroyView. Taps
 * come back through the adapter callback into onSelectedItem, which opens a detail activity or
 * pushes a DetailFragment, and into onSelectedMoreView, which hands off to the tab-switch
 * listener. The host must set these listeners before taps or an auto transition reach them,
 * because they are dereferenced with !!.
 */
package jp.co.garlalio.minkara.minkarakt.view.carModel

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import io.reactivex.rxkotlin.addTo

import java.util.EventListener

import jp.co.garlalio.minkara.minkara.BaseFragment
import jp.co.garlalio.minkara.minkara.DetailFragment
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.bean.SearchConditionBean
import jp.co.garlalio.minkara.minkara.bean.URLBean
import jp.co.garlalio.minkara.minkara.bean.model.CarTopBean
import jp.co.garlalio.minkara.minkara.constants.DialogConst
import jp.co.garlalio.minkara.minkara.databinding.CarModelTopFragmentBinding
import jp.co.garlalio.minkara.minkara.tab.model.CarModelFragment
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.URLUtils
import jp.co.garlalio.minkara.minkarakt.model.AdUtils
import jp.co.garlalio.minkara.minkarakt.view.base.DaggerFactoryForFragment
import jp.co.garlalio.minkara.minkarakt.view.carreview.CarReviewDetailActivity
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageActivity
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailActivity
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.PartsDetailActivity
import jp.co.garlalio.minkara.minkarakt.viewmodel.carModel.CarModelTopViewModel

/**
 * Serves as the adapter's user-action callback; onCreateView assigns this instance to
 * contentsListAdapter.callback.
 */
class CarModelTopFragment : BaseFragment(), CarModelTopRecyclerViewAdapter.CarModelTopUserActionCallback {

    /**
     * Implemented by the host to switch content tabs; contentsId and subId pass through unchanged
     * from CarModelAutoTransition and onSelectedMoreView.
     */
    interface OnSwitchContentTabListener: EventListener {
        fun onSwitchContents(contentsId: Int, subId: Int, searchConditionBean: SearchConditionBean?, notePostInfo: NotePostInfo?)
    }

    /**
     * Receives the DetailFragment that onSelectedItem builds for URLs that have no dedicated
     * activity.
     */
    interface OnPushFragmentListener: EventListener {
        fun onPushFragment(toFragment: BaseFragment)
    }

    private var onPushFragmentListener: OnPushFragmentListener? = null
    private var onSwitchContentTabListener: OnSwitchContentTabListener? = null
    private var onBackBtnListener: CarModelFragment.OnBackBtnListener? = null

    public lateinit var viewModel: CarModelTopViewModel
    public lateinit var contentsListAdapter: CarModelTopRecyclerViewAdapter
    /**
     * Set only when the base bundle carries request code 107 or 119; otherwise it stays null and
     * onResume does nothing with it.
     */
    private var autoTransition: CarModelAutoTransition? = null
    /**
     * Kept so onDestroyView can unregister it from the view model's list, which can outlive this
     * fragment's view.
     */
    private var listChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<CarModelTopRecyclerViewAdapterItem>>? = null

    private var carTopBean: CarTopBean? = null
    /**
     * Zero means the key was absent; getCarModelID and getCarModelCodeID then return an empty
     * string.
     */
    var cid: Int = 0
    var modelCodeId: Int = 0

    enum class CarTopTransitionType {
        Ranking,
        Aisha,
        Parts,
        Note,
        Review,
        Blog
    }

    /**
     * A tab switch that runs from onResume rather than from setBaseData. Ranking calls
     * onSwitchContents(48, 8, null, null) and Review calls onSwitchContents(12, 8, null, null).
     * Other types do nothing and leave hasDone false.
     */
    inner class CarModelAutoTransition(type: CarTopTransitionType) {
        private var transitionType: CarTopTransitionType = type
        public var hasDone = false // 一度遷移が発生していたら再タブアクションに遷移しない

        public fun execute() {
            if(hasDone) { return }
            when(transitionType) {
                CarTopTransitionType.Ranking -> {
                    onSwitchContentTabListener!!.onSwitchContents(48, 8, null, null)
                    hasDone = true
                }
                CarTopTransitionType.Review -> {
                    onSwitchContentTabListener!!.onSwitchContents(12, 8, null, null)
                    hasDone = true
                }
                else -> {
                }
            }
        }
    }


    /**
     * Order matters: the view model must exist before the keyword subscription and before the
     * adapter, because both use its onTapNoteKeywordEvent stream.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.preCreateView()
        super.onCreateView(inflater, container, savedInstanceState)
        val fragment = this
        val app = myActivity!!.application
        viewModel = ViewModelProviders.of(fragment, DaggerFactoryForFragment(fragment, app))[CarModelTopViewModel::class.java]
        viewModel.application = app
        // Registering the view model as a lifecycle observer lets it react to this fragment's
        // lifecycle events.
        lifecycle.addObserver(viewModel)

        // For a keyword tap, the analytics search keyword is set for the click event and then
        // reset, so later events do not carry it. The tap is then forwarded as contentsId 3, subId
        // 0, with a keyword search sorted by 6 and the note's title and hashTag. gaLabel is null,
        // so onSelectedMoreView logs no second click.
        viewModel.onTapNoteKeywordEvent
                .subscribe { item ->
                    activity?.let {
                        AnalyticsUtils.setSearchKeyword(it, item.searchKeyword)
                        AnalyticsUtils.click(it, it.getString(R.string.event_label_car_model_top_keyword))
                        AnalyticsUtils.setSearchKeyword(it, "")
                    }
                    val searchConditionBean = SearchConditionBean()
                    searchConditionBean.setKeyword(item.searchKeyword)
                    searchConditionBean.setSort(6)

                    val notePostInfo = NotePostInfo().apply {
                        title = item.title
                        hashTag = item.hashTag
                    }

                    this.onSelectedMoreView(
                            3,
                            0,
                            searchConditionBean,
                            null,
                            notePostInfo)

                }
                .addTo(viewModel.compositeDisposable)
        // The adapter gets the same event stream, so taps on keyword items inside the list emit
        // into the subscription above.
        contentsListAdapter = CarModelTopRecyclerViewAdapter(viewModel.onTapNoteKeywordEvent)


        val baseBundle = this.baseBundle
        // Must run before requestAPIs, which reads cid, modelCodeId and the car name that
        // setBaseData fills in.
        setBaseData(baseBundle)

        // If binding is null, the RecyclerView setup below is skipped and onCreateView returns
        // null.
        val binding: CarModelTopFragmentBinding? = DataBindingUtil.inflate(inflater, R.layout.car_model_top_fragment, container, false)
        binding?.viewModel = viewModel

        binding?.recyclerViewContentsList?.adapter = contentsListAdapter
        binding?.recyclerViewContentsList?.layoutManager = LinearLayoutManager(context)
        contentsListAdapter.bannerAdSize = AdUtils.createAdSizeForBanner(activity)
        contentsListAdapter.context = context
        contentsListAdapter.callback = this

        // The list callback is registered before requestAPIs, so items the load adds to
        // contentsListItems reach the adapter.
        setAdapterForRecyclerView()

        requestAPIs()

        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but CarModelAutoTransition.execute switches tabs at most once.
        autoTransition?.execute()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // bannerAdRequest may be null, in which case nothing is stopped.
        contentsListAdapter.bannerAdRequest?.stop()
    }

    override fun onDestroyView() {
        // The callback captures this fragment and its adapter, so leaving it on the view model's
        // list would keep updating a destroyed view. Nulling it makes a second call harmless.
        listChangedCallback?.let { viewModel.contentsListItems.removeOnListChangedCallback(it) }
        listChangedCallback = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed() {
        // A host-supplied back handler takes over completely; the base back handling runs only
        // when none is set.
        if (onBackBtnListener != null) {
            onBackBtnListener!!.onBackPress()
        } else {
            super.onBackPressed()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateDialog(id: Int): Dialog? {
        // 0: 通信中ダイアログ
        if (id == DialogConst.PROGRESS) {
            // This dialog can be closed neither by touching outside nor by back; the code that
            // shows it must also dismiss it.
            val dialog: ProgressDialog?
            dialog = ProgressDialog(activity)
            dialog.setTitle(R.string.dialog_title_connecting)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            return dialog
        }
        // Dialog ids other than PROGRESS fall back to the base class.
        return super.onCreateDialog(id)
    }

    fun setOnPushFragmentListener(onPushFragmentListener: OnPushFragmentListener?) {
        this.onPushFragmentListener = onPushFragmentListener
    }

    fun setOnSwitchContentTabListener(onSwitchContentTabListener: OnSwitchContentTabListener) {
        this.onSwitchContentTabListener = onSwitchContentTabListener
    }

    fun setOnBackBtnListener(backBtnListener: CarModelFragment.OnBackBtnListener) {
        onBackBtnListener = backBtnListener
    }

    override fun getPostMenuBtnBottomMargin(): Int {
        return 0
    }

    override fun getModelContents(): String {
        return getMyString(R.string.analytics_all)
    }


    override fun getTitle(): String {
        // Returns an empty string while the fragment is not attached to an activity; getScreenName
        // below follows the same rule.
        return (activity as Activity?)?.getString(R.string.title_CarModelTopFragment) ?: ""
    }

    override fun getCarModel(): String {
        return carTopBean?.name ?: ""
    }

    override fun getScreenName(): String
            = (activity as Activity?)?.getString(R.string.screen_CarModelTopFragment) ?: ""

    override fun getCarMaker(): String {
        return carTopBean?.brandName ?: ""
    }

    override fun getCarMakerID(): String {
        // With no carTopBean this yields an empty string; otherwise the brand id's string form.
        return (carTopBean?.brandId ?: "").toString()
    }

    override fun needPostMenuBtn(): Boolean {
        return true
    }

    override fun getCarModelID(): String {
        // For example, cid 0 gives "" rather than "0", and cid 15 gives "15".
        return if (cid == 0) { "" } else { cid.toString()}
    }

    override fun getCarModelCode(): String {
        return carTopBean?.modelCodeName ?: ""
    };

    override fun getCarModelCodeID(): String {
        // The result depends on cid rather than modelCodeId: cid 0 with modelCodeId 5 gives "",
        // while cid 3 with modelCodeId 5 gives "5".
        return if (cid == 0) { "" } else { modelCodeId.toString()}
    };

    /**
     * Logs a click only when gaLabel is given. The URL is then parsed into a URLBean, and its URL
     * id chooses a detail activity or the DetailFragment fallback.
     */
    override fun onSelectedItem(url: String, gaLabel: String?) {
        if (gaLabel != null) {
            AnalyticsUtils.click(myActivity, gaLabel)
        }
        val urlBean = URLUtils.parseUrl(context, url)
        when (urlBean.getUrlId()) {
            URLBean.URLList.NOTE_DETAIL -> {
                // The id fields are converted with toInt before being passed to the activity.
                NoteDetailActivity.startActivity(myActivity, urlBean.contentsId.toInt(), urlBean.belovedCarId.toInt(), urlBean.userId.toInt(), false, false)
            }
            URLBean.URLList.OWNERS_REVIEW -> {
                CarReviewDetailActivity.startActivity(myActivity, urlBean.contentsId.toInt())
            }
            URLBean.URLList.CAR_PROFILE_DETAIL -> {
                GarageActivity.startGarageActivity(myActivity, urlBean.userId, urlBean.belovedCarId)
            }
            URLBean.URLList.PARTS_DETAIL-> {
                PartsDetailActivity.startActivity(myActivity, urlBean.contentsId.toInt(), urlBean.userId.toInt(), urlBean.belovedCarId.toInt())
            }
            URLBean.URLList.PROFILE -> {
                // Profile links open the garage with no beloved car id, unlike CAR_PROFILE_DETAIL
                // above.
                GarageActivity.startGarageActivity(myActivity, urlBean.userId, null)
            }
            else -> {
                // Any other URL id opens a DetailFragment with the parsed URLBean serialized under
                // KEY_URL_BEAN, pushed through the host listener.
                val toFragment = DetailFragment()
                val bundle = Bundle()
                bundle.putSerializable("KEY_URL_BEAN", urlBean)
                toFragment.arguments = bundle
                onPushFragmentListener!!.onPushFragment(toFragment)
            }
        }
    }

    /**
     * Called by the adapter and by the keyword subscription in onCreateView; it only logs
     * analytics and delegates to the tab-switch listener.
     */
    override fun onSelectedMoreView(contentsId: Int, subId: Int, searchConditionBean: SearchConditionBean?, gaLabel: String?, notePostInfo: NotePostInfo?) {
        if (gaLabel != null) {
            AnalyticsUtils.click(myActivity, gaLabel)
        }
        onSwitchContentTabListener!!.onSwitchContents(contentsId, subId, searchConditionBean, notePostInfo)

    }

    /**
     * Every key is optional; a missing key leaves cid or modelCodeId at 0 and carTopBean or
     * autoTransition at null.
     */
    private fun setBaseData(argmentBaseBundle: Bundle) {
        if (argmentBaseBundle.containsKey("KEY_CID")) {
            this.cid = argmentBaseBundle.getInt("KEY_CID")
        }
        if (argmentBaseBundle.containsKey("KEY_CAR_MODELCODE_ID")) {
            this.modelCodeId = argmentBaseBundle.getInt("KEY_CAR_MODELCODE_ID")
        }
        if (argmentBaseBundle.containsKey("KEY_CAR_TOP_BEAN")) {
            this.carTopBean = argmentBaseBundle.getSerializable("KEY_CAR_TOP_BEAN") as CarTopBean?
        }
        if (argmentBaseBundle.containsKey("KeyRequestCode")) {
            // 自動遷移するRequestCodeが設定されていたら、遅延遷移対象にする
            if (argmentBaseBundle.getInt("KeyRequestCode") == 107) {
                this.autoTransition = CarModelAutoTransition(CarTopTransitionType.Ranking)
            } else if (argmentBaseBundle.getInt("KeyRequestCode") == 119) {
                this.autoTransition = CarModelAutoTransition(CarTopTransitionType.Review)
            }
        }
    }

    private fun requestAPIs() {
        // getCarModel supplies carTopBean's name, or an empty string when no bean was passed.
        viewModel.getCarTopContentsList(cid, modelCodeId, getCarModel())
    }

    /**
     * Keeps the adapter in step with viewModel.contentsListItems. Every callback first points
     * itemList at that same list, then notifies the adapter.
     */
    private fun setAdapterForRecyclerView() {
        val onListChangedCallback = object : ObservableList.OnListChangedCallback<androidx.databinding.ObservableArrayList<CarModelTopRecyclerViewAdapterItem>>() {
            override fun onItemRangeRemoved(sender: ObservableArrayList<CarModelTopRecyclerViewAdapterItem>?, positionStart: Int, itemCount: Int) {
                // Removals, moves, range changes and whole-list changes all redraw the entire
                // list; only insertions are animated item by item.
                contentsListAdapter.itemList = viewModel.contentsListItems
                contentsListAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeMoved(sender: ObservableArrayList<CarModelTopRecyclerViewAdapterItem>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                contentsListAdapter.itemList = viewModel.contentsListItems
                contentsListAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeInserted(sender: ObservableArrayList<CarModelTopRecyclerViewAdapterItem>?, positionStart: Int, itemCount: Int) {
                // Notifies one insertion per position: for positionStart 2 and itemCount 3, it
                // calls notifyItemInserted for 2, 3 and 4.
                for (position in positionStart until itemCount + positionStart) {
                    contentsListAdapter.itemList = viewModel.contentsListItems
                    contentsListAdapter.notifyItemInserted(position)
                }
            }

            override fun onItemRangeChanged(sender: ObservableArrayList<CarModelTopRecyclerViewAdapterItem>?, positionStart: Int, itemCount: Int) {
                contentsListAdapter.itemList = viewModel.contentsListItems
                contentsListAdapter.notifyDataSetChanged()
            }

            override fun onChanged(sender: ObservableArrayList<CarModelTopRecyclerViewAdapterItem>?) {
                contentsListAdapter.itemList = viewModel.contentsListItems
                contentsListAdapter.notifyDataSetChanged()
            }
        }
        listChangedCallback = onListChangedCallback
        // This list holds a reference to the callback until onDestroyView removes it.
        viewModel.contentsListItems.addOnListChangedCallback(onListChangedCallback)
    }
}
