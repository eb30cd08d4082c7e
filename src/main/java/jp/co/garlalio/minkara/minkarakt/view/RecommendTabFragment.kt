/*
 * Shows the recommendation home tab as one vertical RecyclerView whose rows mirror the view
 * model's observable itemList. onCreate builds the view model and subscribes to its error stream;
 * onCreateView inflates the layout once, wires the search box and registers a list callback that
 * forwards itemList changes to CustomizableAdapter. The adapter picks a view holder per item
 * viewType, sizes cards from displayWidth, loads banner, rectangle and native ads, and
 * re-subscribes each item's click subjects on every bind so taps reach startWithUrl or the view
 * model. Refresh, registration and page-view streams are bound in onStart and released in onStop.
 * onDestroy detaches the list callback and destroys the cached native ads.
 */
package jp.co.garlalio.minkara.minkarakt.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amazon.device.ads.DTBAdRequest
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import jp.co.garlalio.minkara.minkara.BaseActivity
import jp.co.garlalio.minkara.minkara.BaseFragment
import jp.co.garlalio.minkara.minkara.InformationFragment
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.bean.URLBean
import jp.co.garlalio.minkara.minkara.constants.FragmentConst
import jp.co.garlalio.minkara.minkara.databinding.CustomizableBigItemViewBinding
import jp.co.garlalio.minkara.minkara.databinding.CustomizableHorizontalItemViewBinding
import jp.co.garlalio.minkara.minkara.databinding.CustomizableHorizontalItemsViewBinding
import jp.co.garlalio.minkara.minkara.databinding.CustomizableSectionMoreItemViewBinding
import jp.co.garlalio.minkara.minkara.databinding.CustomizableSectionTitleItemViewBinding
import jp.co.garlalio.minkara.minkara.databinding.CustomizableSpaceItemViewBinding
import jp.co.garlalio.minkara.minkara.databinding.CustomizableTagItemViewBinding
import jp.co.garlalio.minkara.minkara.databinding.CustomizableTagListViewBinding
import jp.co.garlalio.minkara.minkara.databinding.CustomizableTwoColumnLayoutBinding
import jp.co.garlalio.minkara.minkara.databinding.CustomizableVerticalAdmobItemViewBinding
import jp.co.garlalio.minkara.minkara.databinding.CustomizableVerticalItemViewBinding
import jp.co.garlalio.minkara.minkara.databinding.RecommendTabFragmentBinding
import jp.co.garlalio.minkara.minkara.databinding.TopInformationAreaBinding
import jp.co.garlalio.minkara.minkara.tab.TopFragment
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.CommonUtils
import jp.co.garlalio.minkara.minkara.util.URLUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.extension.getAdForAdMob
import jp.co.garlalio.minkara.minkarakt.model.AdUtils
import jp.co.garlalio.minkara.minkarakt.model.BackKeyEvent
import jp.co.garlalio.minkara.minkarakt.model.FALogger
import jp.co.garlalio.minkara.minkarakt.model.ObservableSections
import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.enums.FALoggerEventType
import jp.co.garlalio.minkara.minkarakt.view.base.DaggerFactoryForFragment
import jp.co.garlalio.minkara.minkarakt.view.base.ListItemForCustomizableAdapter
import jp.co.garlalio.minkara.minkarakt.view.common.recyclerview.NotScrollFlexboxLayoutManager
import jp.co.garlalio.minkara.minkarakt.view.keywordsearch.KeywordSearchActivity
import jp.co.garlalio.minkara.minkarakt.viewmodel.RecommendTabViewModel
import rx.Subscription

class RecommendTabFragment : BaseFragment() {

    private val TAG = "RecommendTabFragment"

    /**
     * Null until onCreateView inflates the layout, so every access goes through a safe call;
     * backPress falls back to the base behaviour while it is null.
     */
    var binding: RecommendTabFragmentBinding? = null
    lateinit var viewModel: RecommendTabViewModel
    /**
     * These three are RxJava 1 Subscriptions created in bindRx on each onStart and released by
     * disposeBindRx on each onStop, so at most one set is active at a time.
     */
    var disposeIsRefreshFinished: Subscription? = null
    var disposeIsStartNewRegisterActivity: Subscription? = null
    var disposeIsSendPv: Subscription? = null
    /**
     * RxJava 2 Disposable for the view model's error stream; it is created once in createViewModel
     * and disposed only in onDestroy, so errors still reach showError while the fragment is
     * stopped.
     */
    private var disposeDisplayThrowable: Disposable? = null
    /**
     * One adapter per fragment instance; it reads viewModel.itemList directly instead of holding
     * its own copy of the rows.
     */
    val adapter = CustomizableAdapter()
    /**
     * Screen width in pixels, read in onCreate and again on every window focus change; every card
     * width and sub-info image size is derived from it at bind time.
     */
    var displayWidth = 0
    /**
     * Each banner bind appends a fresh DTBAdRequest here; onStop stops every request in the list
     * and then empties it.
     */
    var loaderList = ArrayList<DTBAdRequest>()
    /**
     * Maps an item view to the NativeAd last applied to it, so a newer ad for the same view
     * replaces and destroys the older one and onDestroy can destroy whatever is left.
     */
    private val nativeAdMap = HashMap<View, NativeAd>()
    /**
     * Held so onDestroy can remove exactly the instance that onCreateView registered on itemList.
     */
    private var listChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<ListItemForCustomizableAdapter>>? = null

    companion object {
        /**
         * Margins in dp, turned into pixels through CommonUtils.dpToPixel inside
         * calculateHorizontalViewHeight and the width calculations.
         */
        private const val SUB_INFO_MARGIN_DP = 7f
        private const val SPACE_MARGIN_DP = 5f
        private const val TEXT_MARGIN_DP = 2f
        /**
         * Multipliers on a font size dimension: the one-line ratio covers a subtitle, the two-line
         * ratio covers the title or sub-info text at its largest.
         */
        private const val ONE_LINES_TEXT_HEIGHT_RATIO = 1.2
        private const val TWO_LINES_TEXT_HEIGHT_RATIO = 2.35
        /**
         * Side spans in dp subtracted from the card width: the big card subtracts one span from
         * the full width, the two-column card subtracts one from each half.
         */
        private const val SIDE_SPAN_DP_BIG_COLUMN = 20f
        private const val SIDE_SPAN_DP_TWO_COLUMN = 15f
        private const val DIVIDE_IN_HALF = 2
        /**
         * Fractions of displayWidth: on a 1080 px wide screen a vertical card gets (1080 *
         * 0.2857143).toInt() = 308 px and a horizontal card 480 px.
         */
        private const val VERTICAL_ITEM_CONTENT_WIDTH_RATIO = 0.2857143f
        private const val HORIZONTAL_ITEM_CONTENT_WIDTH_RATIO = 0.44444445f
        /**
         * Multiplies displayWidth to give the second element of subInfoImageViewSize; with 1080 px
         * that is 3.24.
         */
        private const val SUB_INFO_IMAGE_VIEW_SIZE_RATIO = 0.003
        @JvmStatic
        fun newInstance(): RecommendTabFragment {
            return RecommendTabFragment()
        }
    }

    /**
     * The view model is created before any view exists, so onCreateView can attach its itemList
     * callback and set it on the binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createViewModel()
        displayWidth = CommonUtils.getDisplayWidth(App.context)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Subscribes the view model streams each time the fragment becomes visible; disposeBindRx in
     * onStop undoes it, so starts and stops stay paired.
     */
    override fun onStart() {
        super.onStart()
        bindRx()
    }

    override fun onStop() {
        super.onStop()
        disposeBindRx()
        // Stops every pending banner ad request started by onBindViewHolder while the fragment was
        // visible.
        loaderList.forEach {
            it.stop()
        }
        loaderList.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposeDisplayThrowable?.dispose()
        // Removing the callback keeps the view model's list from calling into this fragment's
        // adapter after destruction.
        listChangedCallback?.let { viewModel.itemList.removeOnListChangedCallback(it) }
        listChangedCallback = null
        // Releases every native ad still held; the map is cleared so nothing is destroyed twice.
        nativeAdMap.values.forEach { it.destroy() }
        nativeAdMap.clear()
    }

    /**
     * Re-reads the width when focus changes; rows already bound keep their old widths until they
     * are bound again.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        displayWidth = CommonUtils.getDisplayWidth(App.context)
    }

    /**
     * Posts a BackKeyEvent carrying true on RxBus rather than navigating from here.
     */
    override fun onBackPressed() {
        RxBus.post(BackKeyEvent(true))
    }

    /**
     * After a login the view model reloads its sections.
     */
    override fun onLoginMinkara() {
        viewModel.refresh()
    }

    /**
     * Decides between scrolling back to the top and leaving the app. Example: first visible
     * position 3 and the top child 20 px above the padding gives offset -20, so the list scrolls
     * to the top; at position 0, or with an empty list where the first visible position is -1,
     * finishAffinity closes the activity stack.
     */
    fun backPress() {
        binding?.recyclerViewList?.let {
            val recycler = it
            //スクロールしている場合は先頭に戻す。
            val manager = recycler.layoutManager as LinearLayoutManager
            val firstPos = manager.findFirstVisibleItemPosition()
            val topView = recycler.getChildAt(0)
            // With no child views the offset counts as 0, leaving firstPos to decide.
            val offset = topView?.let { top ->
                top.top - recycler.paddingTop
            } ?: 0
            //先頭要素が2番目以降
            if (offset <= 0 && firstPos > 0) {
                scrollToTop()
            } else {
                //それ以外はfinishする。
                activity?.finishAffinity()
            }
        } ?: run {
            // Without a binding there is no list to inspect, so the base fragment's back handling
            // runs instead.
            super.onBackPressed()
        }
    }

    /**
     * Jumps to the first row without animation; does nothing before the layout is inflated.
     */
    fun scrollToTop() {
        if (binding?.recyclerViewList == null) {
            return
        }
        binding?.recyclerViewList?.run {
            fling(0, 0)
            scrollToPosition(0)
        }
    }

    private fun createViewModel() {
        // DaggerFactoryForFragment supplies the view model; being scoped to this fragment, the
        // same instance comes back if the fragment is recreated within the same owner.
        viewModel = ViewModelProviders.of(this, DaggerFactoryForFragment(this, myActivity.application))
                .get(RecommendTabViewModel::class.java)
        // The view model gets the fragment lifecycle and application directly, and is added as a
        // lifecycle observer below so it receives this fragment's lifecycle events.
        viewModel.lifecycle = lifecycle
        viewModel.application = myActivity.application
        // Every throwable the view model emits is shown through the base fragment's showError.
        disposeDisplayThrowable = viewModel.displayThrowable.subscribe {
            showError(it)
        }
        lifecycle.addObserver(viewModel)
    }

    /**
     * Runs the base view creation and preCreateView first; the layout, listeners and list callback
     * below are set up only on a call that finds baseView unset.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        preCreateView()
        // When baseView is already set the method returns it at once, skipping inflation, the
        // search listener and the callback registration, so these are not repeated for this
        // instance.
        if (baseView != null) {
            return baseView
        } else {
            baseView = super.onCreateView(inflater, container, savedInstanceState)
        }
        // Keeps the soft keyboard hidden when the tab opens, even though the layout contains the
        // search text field.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.recommend_tab_fragment,
            container,
            false
        )
        // Layout expressions read the view model through this variable, including the swipe
        // refresh state.
        binding?.viewModel = viewModel
        //adapterをセット
        binding?.recyclerViewList?.adapter = adapter

        // A vertical LinearLayoutManager; backPress casts the layout manager back to this type.
        binding?.recyclerViewList?.layoutManager = LinearLayoutManager(context)
        // 検索ボタンを押したら遷移する
        binding?.searchKeywordEdittext?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                startSearch()
            }
            // Returning false leaves the IME action unconsumed, so default editor handling still
            // follows the search start.
            false
        }
        //アダプタにデータを反映
        val callback = @Suppress("UNCHECKED_CAST") object :
            ObservableList.OnListChangedCallback<ObservableArrayList<ListItemForCustomizableAdapter>>() {
            // Forwards itemList changes to the adapter: only insertions are reported position by
            // position, and every other kind of change redraws the whole list.
            override fun onChanged(sender: ObservableArrayList<ListItemForCustomizableAdapter>) {
                adapter.notifyDataSetChanged()
            }

            override
            //追加
            fun onItemRangeInserted(sender: ObservableArrayList<ListItemForCustomizableAdapter>,
                                    positionStart: Int,
                                    itemCount: Int) {
                // Example: inserting 3 rows at 5 calls notifyItemInserted for 5, 6 and 7 in turn.
                for (index in positionStart until (positionStart + itemCount)) {
                    adapter.notifyItemInserted(index)
                }
            }
            //更新
            override fun onItemRangeChanged(sender: ObservableArrayList<ListItemForCustomizableAdapter>,
                                            positionStart: Int,
                                            itemCount: Int) {
                // Range changes, moves and removals all fall back to a full redraw, so rows are
                // rebound and click subjects re-subscribed for every visible row.
                adapter.notifyDataSetChanged()
            }

            //移動
            override fun onItemRangeMoved(sender: ObservableArrayList<ListItemForCustomizableAdapter>,
                                          fromPosition: Int,
                                          toPosition: Int,
                                          itemCount: Int) {
                adapter.notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(sender: ObservableArrayList<ListItemForCustomizableAdapter>,
                                            positionStart: Int,
                                            itemCount: Int) {
                adapter.notifyDataSetChanged()
            }
        }
        listChangedCallback = callback
        // Registered after the adapter is attached, so the first change already has a RecyclerView
        // to update.
        viewModel.itemList.addOnListChangedCallback(callback)
        // In-app messages are allowed again whenever this tab's view is created.
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(false)

        // Logs the recommend tab view event with an empty parameter bundle.
        FALogger.send(FALoggerEventType.VIEW_HOME_RECOMMEND, Bundle())

        return binding?.root
    }

    private fun goNewRegisterActivity() {
        App.instance.startNewRegisterActivity()
    }

    /**
     * 検索実行（キーワード検索画面へ）
     */
    private fun startSearch() {
        // Trims every leading and trailing character whose code is at or below a space, so a query
        // of only blanks counts as empty.
        val str = binding?.searchKeywordEdittext?.text.toString().trim { it <= ' ' }
        // Only a non-empty keyword is logged to analytics and opens the keyword search screen with
        // that keyword.
        if (str.isNotEmpty()) {
            AnalyticsUtils.setSearchKeyword(activity, str)
            AnalyticsUtils.click(
                activity,
                getString(R.string.event_label_home_search)
            )
            KeywordSearchActivity.startActivity(requireActivity(), str)
        }
    }

    /**
     * Row adapter for the tab; count, view types and bound data all come from the live
     * viewModel.itemList at call time.
     */
    inner class CustomizableAdapter :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        inner class BindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            /**
             * DataBindingUtil.bind is force-unwrapped, so every layout inflated into this holder
             * has to be a data binding layout.
             */
            val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(v)!!
        }

        /**
         * Holds the empty-state row, which onBindViewHolder leaves untouched.
         */
        inner class NoContentsViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tmpView = v
        }

        override fun getItemCount(): Int =
            viewModel.itemList.size

        /**
         * Each list entry carries its own view type, which onCreateViewHolder and getLayoutRes
         * turn into a layout.
         */
        override fun getItemViewType(position: Int): Int =
            viewModel.itemList[position].viewType

        /**
         * Four view types get dedicated holders; any other type is inflated from the layout that
         * getLayoutRes returns for it and wrapped in a BindingViewHolder.
         */
        override fun onCreateViewHolder(parent: ViewGroup,
                                        viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                ListItemForCustomizableAdapter.NO_CONTENTS_ITEM_VIEW_TYPE -> {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.customizable_no_contents_item_view, parent, false)
                    NoContentsViewHolder(view)
                }
                // 横スクロールのアイテム一覧
                ListItemForCustomizableAdapter.HORIZONTAL_ITEMS_VIEW_TYPE ->
                    HorizontalRecycleViewHolder(
                        DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context),
                            R.layout.customizable_horizontal_items_view,
                            parent,
                            false
                        )
                    )
                // The banner view is created here without ad size or unit ID; onBindViewHolder
                // fills both in later.
                ListItemForCustomizableAdapter.AD_BANNER_ITEM_VIEW_TYPE -> {
                    val rl = LayoutInflater.from(parent.context).inflate(
                        R.layout.ad_view_layout,
                        parent,
                        false
                    ) as RelativeLayout
                    // AdViewHolder looks up child 0, so adView is non-null only when this added
                    // view is the layout's first child.
                    rl.addView(AdManagerAdView(parent.context))
                    AdViewHolder(rl)
                }
                // Same construction as the banner, but inflated from the rectangle ad layout.
                ListItemForCustomizableAdapter.RECTANGLE_AD_ITEM_VIEW_TYPE -> {
                    val rl = LayoutInflater.from(parent.context).inflate(
                        R.layout.rectangle_ad_view_layout,
                        parent,
                        false
                    ) as RelativeLayout
                    rl.addView(AdManagerAdView(parent.context))
                    AdViewHolder(rl)
                }
                // Tag rows get a holder with its own nested flexbox RecyclerView.
                ListItemForCustomizableAdapter.TAG_LIST_VIEW_TYPE ->
                    TagListRecyclerViewHolder(
                        DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context),
                            R.layout.customizable_tag_list_view,
                            parent,
                            false
                        )
                    )

                else ->
                    BindingViewHolder(
                        LayoutInflater.from(
                            parent.context
                        ).inflate(ListItemForCustomizableAdapter.getLayoutRes(viewType),
                            parent,
                            false)
                    )
            }
        }

        /**
         * Dispatches on the item class; each branch casts the holder to the type that
         * onCreateViewHolder created for that item's view type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder,
                                      position: Int) {
            when (viewModel.itemList[position]) {
                is ListItemForCustomizableAdapter.VerticalItem -> {
                    // A vertical item with a non-empty itemAdUnitID is bound as a native ad card;
                    // the binding cast holds only if that item's viewType inflated the ad layout.
                    if ((this@RecommendTabFragment.viewModel.itemList[position] as? ListItemForCustomizableAdapter.VerticalItem)?.item?.itemAdUnitID?.isNotEmpty() == true) {
                        val binding = (holder as BindingViewHolder).binding as CustomizableVerticalAdmobItemViewBinding
                        val verticalItem =
                            this@RecommendTabFragment.viewModel.itemList[position] as ListItemForCustomizableAdapter.VerticalItem
                        binding.boundObject = verticalItem

                        // Example: displayWidth 1080 gives a card width of 308 px, stored on the
                        // item where the layout can read it.
                        val itemViewWidth = (this@RecommendTabFragment.displayWidth *
                            VERTICAL_ITEM_CONTENT_WIDTH_RATIO).toInt()
                        verticalItem.item.itemViewWidth.set(itemViewWidth)
                        // The ad loads in the background; when it arrives applyAdView fills this
                        // row's views.
                        loadAdMob(verticalItem.item.itemAdUnitID, holder.itemView)
                    } else {
                        val binding = (holder as BindingViewHolder).binding as CustomizableVerticalItemViewBinding

                        val verticalItem =
                            this@RecommendTabFragment.viewModel.itemList[position] as ListItemForCustomizableAdapter.VerticalItem
                        binding.boundObject = verticalItem

                        val itemViewWidth = (this@RecommendTabFragment.displayWidth *
                            VERTICAL_ITEM_CONTENT_WIDTH_RATIO).toInt()
                        verticalItem.item.itemViewWidth.set(itemViewWidth)

                        // Keeps the first element of subInfoImageViewSize (0 if unset) and
                        // replaces the second with displayWidth * 0.003, 3.24 for a 1080 px
                        // screen.
                        val oldSize = verticalItem.item.subInfoImageViewSize.get() as Pair<Float, Float>?
                        verticalItem.item.subInfoImageViewSize.set(Pair(oldSize?.first ?: 0f,
                            ((this@RecommendTabFragment.displayWidth) * SUB_INFO_IMAGE_VIEW_SIZE_RATIO).toFloat()))

                        // Re-subscribes this item's click and like subjects so taps are handled by
                        // this fragment.
                        subscribeClickItem(verticalItem.item)
                    }
                }
                is ListItemForCustomizableAdapter.BigItem -> {
                    // Big cards span almost the full width.
                    val binding = (holder as BindingViewHolder).binding as CustomizableBigItemViewBinding
                    val bigItem =
                        this@RecommendTabFragment.viewModel.itemList[position] as ListItemForCustomizableAdapter.BigItem
                    binding.boundObject = bigItem

                    // Example: at 3 px per dp the 20 dp span is 60 px, so a 1080 px screen gives a
                    // 1020 px card.
                    val itemViewWidth = (displayWidth -
                        CommonUtils.dpToPixel(SIDE_SPAN_DP_BIG_COLUMN,
                            App.context))
                    bigItem.item.itemViewWidth.set(itemViewWidth)

                    val oldSize = bigItem.item.subInfoImageViewSize.get() as Pair<Float, Float>?
                    bigItem.item.subInfoImageViewSize.set(Pair(oldSize?.first ?: 0f,
                        ((this@RecommendTabFragment.displayWidth) * SUB_INFO_IMAGE_VIEW_SIZE_RATIO).toFloat()))

                    subscribeClickItem(bigItem.item)
                }
                is ListItemForCustomizableAdapter.TwoColumnItems -> {
                    // Two-column rows bind a pair of items that share one width.
                    val binding = (holder as BindingViewHolder).binding as CustomizableTwoColumnLayoutBinding
                    val twoColumnItems =
                        this@RecommendTabFragment.viewModel.itemList[position] as ListItemForCustomizableAdapter.TwoColumnItems
                    binding.boundObject = twoColumnItems

                    // Example: 1080 / 2 = 540 minus a 15 dp span of 45 px at 3 px per dp gives 495
                    // px for each column.
                    val itemViewWidth = (this@RecommendTabFragment.displayWidth / DIVIDE_IN_HALF
                        - CommonUtils.dpToPixel(SIDE_SPAN_DP_TWO_COLUMN, App.context))
                    // Both items of the pair get click handling, width and sub-info size in the
                    // same way.
                    subscribeClickItem(twoColumnItems.items.first)
                    twoColumnItems.items.first.itemViewWidth.set(itemViewWidth)
                    twoColumnItems.items.first.subInfoImageViewSize.set(Pair(twoColumnItems.items.first.subInfoImageViewSize.get()?.first ?: 0f,
                        ((this@RecommendTabFragment.displayWidth) * SUB_INFO_IMAGE_VIEW_SIZE_RATIO).toFloat()))

                    subscribeClickItem(twoColumnItems.items.second)
                    twoColumnItems.items.second.itemViewWidth.set(itemViewWidth)
                    twoColumnItems.items.second.subInfoImageViewSize.set(Pair(twoColumnItems.items.second.subInfoImageViewSize.get()?.first ?: 0f,
                        ((this@RecommendTabFragment.displayWidth) * SUB_INFO_IMAGE_VIEW_SIZE_RATIO).toFloat()))

                    subscribeClickItem(twoColumnItems.items.first)
                    subscribeClickItem(twoColumnItems.items.second)
                }
                is ListItemForCustomizableAdapter.AdBannerItem -> {
                    // Banner rows reuse one AdManagerAdView per holder, so size and unit are only
                    // filled in when still missing.
                    val adViewHolder = holder as AdViewHolder
                    // AdSizeとAdUnitIDを後からセット
                    if(adViewHolder.adView?.adSize == null) {
                        // The banner size comes from AdUtils.createAdSizeForBanner for the current
                        // activity.
                        adViewHolder.adView?.setAdSizes(
                            AdUtils.createAdSizeForBanner(
                                activity
                            )
                        )
                    }
                    val adUnitId = adViewHolder.adView?.adUnitId
                    // An AdManagerAdView accepts its ad unit ID only once, so a recycled holder
                    // keeps the unit it was first given.
                    if (adUnitId == null || adUnitId.isEmpty()) {
                        adViewHolder.adView?.adUnitId =
                            (viewModel.itemList[position] as ListItemForCustomizableAdapter.AdBannerItem).adUnitId
                    }
                    // A new DTBAdRequest is made for each bind and kept in loaderList so onStop
                    // can stop it.
                    val adRequestFactory = DTBAdRequest()
                    loaderList.add(adRequestFactory)
                    // Loads through the getAdForAdMob extension with a fixed content URL and a
                    // slot group that AdUtils derives from the unit ID; the force-unwrap requires
                    // adView to exist.
                    adViewHolder.adView?.getAdForAdMob(adRequestFactory, "https://cars.example/smart/", AdUtils.getSlotGroupName(adViewHolder.adView!!.adUnitId))
                }
                is ListItemForCustomizableAdapter.RectangleAdItem -> {
                    // Rectangle rows follow the banner pattern with the rectangle size and the
                    // item's googleID as the unit.
                    val adViewHolder = holder as AdViewHolder
                    // AdSizeとAdUnitIDを後からセット
                    if(adViewHolder.adView?.adSize == null) {
                        adViewHolder.adView?.setAdSizes(AdUtils.createAdSizeForRectangle(activity))
                    }
                    val adUnitId = adViewHolder.adView?.adUnitId
                    if (adUnitId == null || adUnitId.isEmpty()) {
                        adViewHolder.adView?.adUnitId =
                            (viewModel.itemList[position] as ListItemForCustomizableAdapter.RectangleAdItem).googleID
                    }
                    // The rectangle ad is requested straight from the view with a request carrying
                    // a content URL, without a DTBAdRequest.
                    val adRequest = AdManagerAdRequest.Builder()
                        .setContentUrl("site:cars.example 車 自動車")
                        .build()
                    adViewHolder.adView?.loadAd(adRequest)
                }

                is ListItemForCustomizableAdapter.HorizontalItems -> {
                    // Horizontal rows hand their items to the holder's nested adapter, then size
                    // every item and the row.
                    val horizontalViewHolder = holder as HorizontalRecycleViewHolder
                    val horizontalList =
                        this@RecommendTabFragment.viewModel.itemList[position] as ListItemForCustomizableAdapter.HorizontalItems
                    // Swaps the nested list and redraws it before the sizes below are written to
                    // the items.
                    horizontalViewHolder.bindViewHolder(horizontalList)

                    // 下のレスポンシブ画像を表示するにあたり案件度表示幅とコンテンツ高さを算出する
                    val itemViewWidth =
                        (this@RecommendTabFragment.displayWidth * HORIZONTAL_ITEM_CONTENT_WIDTH_RATIO).toInt()
                    // map is used only for its side effects; each item gets click handling, a
                    // width of displayWidth * 0.44444445 (480 for 1080 px) and a refreshed
                    // sub-info size.
                    horizontalList.itemList.map {
                        subscribeClickItem(it)
                        it?.itemViewWidth?.set(itemViewWidth)
                        it?.subInfoImageViewSize?.set(Pair(it.subInfoImageViewSize.get()?.first ?: 0f,
                            ((this@RecommendTabFragment.displayWidth) * SUB_INFO_IMAGE_VIEW_SIZE_RATIO).toFloat()))
                    }

                    // The height is computed from subInfoImageViewSize after the loop above
                    // updates it. It uses itemViewWidth directly rather than the width
                    // stored on each item.
                    holder.binding.boundObject =
                        calculateHorizontalViewHeight(horizontalList.itemList, itemViewWidth)
                }
                is ListItemForCustomizableAdapter.TagListItem -> {
                    // Tag rows pass their items to the nested flexbox adapter and subscribe each
                    // tag's clicks.
                    val tagListViewHolder = holder as TagListRecyclerViewHolder
                    val tagItems =
                        this@RecommendTabFragment.viewModel.itemList[position] as ListItemForCustomizableAdapter.TagListItem
                    tagListViewHolder.bindViewHolder(tagItems)

                    // map is used only for its side effects here as well.
                    tagItems.itemList.map {
                        subscribeClickItem(it)
                    }
                }
                is ListItemForCustomizableAdapter.SpaceItem -> {
                    // Space, section title and section more rows only need the item set as the
                    // layout's bound object.
                    val binding = (holder as BindingViewHolder).binding as CustomizableSpaceItemViewBinding
                    val spaceItem =
                        this@RecommendTabFragment.viewModel.itemList[position] as ListItemForCustomizableAdapter.SpaceItem
                    binding.boundObject = spaceItem
                }

                is ListItemForCustomizableAdapter.SectionNameItem -> {
                    val binding = (holder as BindingViewHolder).binding as CustomizableSectionTitleItemViewBinding
                    val sectionNameItem =
                        this@RecommendTabFragment.viewModel.itemList[position] as ListItemForCustomizableAdapter.SectionNameItem
                    binding.boundObject = sectionNameItem
                }
                is ListItemForCustomizableAdapter.SectionMoreItem -> {
                    val binding = (holder as BindingViewHolder).binding as CustomizableSectionMoreItemViewBinding
                    val sectionNameItem =
                        this@RecommendTabFragment.viewModel.itemList[position] as ListItemForCustomizableAdapter.SectionMoreItem
                    binding.boundObject = sectionNameItem

                    // Any earlier subscription on this section is disposed first, so a row bound
                    // several times reacts once per tap.
                    if (sectionNameItem.sectionInfo.disposableOnClickMoreUrlSubject != null) {
                        sectionNameItem.sectionInfo.disposableOnClickMoreUrlSubject?.dispose()
                    }
                    sectionNameItem.sectionInfo.disposableOnClickMoreUrlSubject = sectionNameItem.sectionInfo.onClickMoreUrlSubject
                        .subscribe {
                        // The analytics click is sent only when a label is present; the URL is
                        // opened either way.
                        val gaLabel = sectionNameItem.sectionInfo.moreUrlGaLabel.get()
                        if (!gaLabel.isNullOrEmpty()) {
                            AnalyticsUtils.click(
                                App.context,
                                sectionNameItem.sectionInfo.moreUrlGaLabel.get()
                            )
                        }
                        // A missing URL becomes an empty string, which startWithUrl ignores.
                        startWithUrl(sectionNameItem.sectionInfo.moreUrl.get() ?: "")
                    }
                }
                is ListItemForCustomizableAdapter.InformationAreaItem -> {
                    // The information area row is bound like the section rows, with its own click
                    // subject.
                    val binding = (holder as BindingViewHolder).binding as TopInformationAreaBinding
                    val sectionNameItem =
                        this@RecommendTabFragment.viewModel.itemList[position] as ListItemForCustomizableAdapter.InformationAreaItem
                    binding.boundObject = sectionNameItem

                    // Disposing the stored subscription before subscribing again keeps one
                    // subscriber per row across rebinds.
                    if (sectionNameItem.disposableOnClickInformationSubject != null) {
                        sectionNameItem.disposableOnClickInformationSubject?.dispose()
                    }
                    sectionNameItem.disposableOnClickInformationSubject = sectionNameItem.onClickInformationSubject.subscribe {
                        // A tap pushes a new InformationFragment as a child into the
                        // top_layout_root container.
                        val information = InformationFragment()
                        pushFragmentToChild(this@RecommendTabFragment, information, R.id.top_layout_root)
                    }
                }
                is ListItemForCustomizableAdapter.NoContentsItem -> {

                }
            }
        }

        /**
         * Starts a native ad load for the given unit and returns the row view unchanged; with a
         * null or empty unit ID nothing is requested.
         */
        private fun loadAdMob(adMobId: String?, adView: View) : View{
            if (adMobId.isNullOrEmpty()) {
                return adView
            }
            // The loaded ad is handed to applyAdView together with the row view captured at bind
            // time.
            AdLoader.Builder(applicationContext, adMobId).forNativeAd { nativeAd ->
                    applyAdView(nativeAd, adView )
                }
                .build().loadAd(
                    AdUtils.createAdRequest("site:cars.example 車 自動車"))
            return adView
        }

        /**
         * Puts a loaded native ad into the row's NativeAdView; either argument being null ends the
         * call without changes.
         */
        private fun applyAdView(unifiedNativeAd : NativeAd?, adView: View?) {
            if (unifiedNativeAd == null || adView == null) return
            // put returns the ad previously held for this view, which is destroyed now that the
            // new one replaces it.
            nativeAdMap.put(adView, unifiedNativeAd)?.destroy()
            // Registering the ad on the NativeAdView lets the ads library track the asset views
            // assigned below.
            val adUnifiedNativeAdView = adView.findViewById<NativeAdView>(R.id.ad_view)
            adUnifiedNativeAdView.setNativeAd(unifiedNativeAd)

            val iconImageView = adView.findViewById<ImageView>(R.id.ad_icon)
            val adImageView = adView.findViewById<ImageView>(R.id.ad_image_view)
            // Both image views start hidden so only one of them is shown for this ad.
            adImageView.visibility = View.GONE
            iconImageView.visibility = View.GONE

            // The first main image is used when the ad has any images.
            unifiedNativeAd.images?.let {
                if (it.isNotEmpty()) {
                    adUnifiedNativeAdView.imageView = adImageView
                    adImageView.setImageDrawable(it[0]?.drawable)
                    adImageView.visibility = View.VISIBLE
                }
            }

            // The icon is shown only when no main image was made visible above.
            if (adImageView.visibility != View.VISIBLE) {
                unifiedNativeAd.icon?.let {
                    adUnifiedNativeAdView.iconView = iconImageView
                    iconImageView.setImageDrawable(it.drawable)
                    iconImageView.visibility = View.VISIBLE
                }
            }

            // The headline view is registered in every case; text and visibility change only when
            // the ad has a headline.
            val headlineTextView = adView.findViewById<TextView>(R.id.ad_headline)
            adUnifiedNativeAdView.headlineView = headlineTextView
            unifiedNativeAd.headline?.let {
                headlineTextView.text = it
                headlineTextView.visibility = View.VISIBLE
            }

            // The body text follows the same rule as the headline.
            val bodyTextView = adView.findViewById<TextView>(R.id.ad_body)
            adUnifiedNativeAdView.bodyView = bodyTextView
            unifiedNativeAd.body?.let {
                bodyTextView.text = it
                bodyTextView.visibility = View.VISIBLE
            }
        }

        /**
         * Connects an item's click and like subjects to this fragment; a null item is ignored.
         */
        private fun subscribeClickItem(item: ObservableSections.RecommendTabItem?) {
            if (item != null) {
                // The previous subscriptions stored on the item are disposed first, so repeated
                // binds leave one active subscriber for each subject.
                if (item.disposableOnClickItemSubject != null) {
                    item.disposableOnClickItemSubject?.dispose()
                }
                // A tap records the click through the view model and then opens the item's
                // contentURL.
                item.disposableOnClickItemSubject = item.onClickItemSubject
                    .subscribe {
                        viewModel.sendClickUrl(item)
                        startWithUrl(item.contentURL)
                    }

                if (item.disposableOnClickGoodButtonSubject != null) {
                    item.disposableOnClickGoodButtonSubject?.dispose()
                }
                // The like subscription runs on the trampoline scheduler, so subscribing happens
                // on the calling thread; the emitted value is passed on to onClickLike.
                item.disposableOnClickGoodButtonSubject = item.onClickGoodButtonSubject
                    .subscribeOn(Schedulers.trampoline())
                    .subscribe {
                    viewModel.onClickLike(item, it)
                }
            }

        }

        /**
         * Holds a nested horizontal RecyclerView whose adapter is made once per holder and
         * refilled by bindViewHolder.
         */
        inner class HorizontalRecycleViewHolder(var binding: CustomizableHorizontalItemsViewBinding) :
            RecyclerView.ViewHolder(binding.root) {

            /**
             * Found before init runs, because property initializers and init blocks run in
             * declaration order.
             */
            val mHorizontalRecyclerView: RecyclerView = binding.root
                .findViewById(R.id.customizable_horizontal_items_recycler_view)
            private val mHorizontalRecyclerViewAdapter: HorizontalRecyclerViewAdapter

            /**
             * Replaces the nested list and redraws all of it; nothing observes the list
             * afterwards.
             */
            fun bindViewHolder(verticalItem: ListItemForCustomizableAdapter.HorizontalItems) {
                mHorizontalRecyclerViewAdapter.setList(verticalItem.list)
                mHorizontalRecyclerViewAdapter.notifyDataSetChanged()
            }

            init {
                mHorizontalRecyclerView.layoutManager = LinearLayoutManager(binding.root.context,
                    LinearLayoutManager.HORIZONTAL,
                    false)
                mHorizontalRecyclerViewAdapter = HorizontalRecyclerViewAdapter()
                mHorizontalRecyclerView.adapter = mHorizontalRecyclerViewAdapter

            }
        }

        /**
         * Adapter for the cards of one horizontal row; the list it shows changes only through
         * setList.
         */
        inner class HorizontalRecyclerViewAdapter :
            RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            private var mList: ObservableArrayList<ObservableSections.RecommendTabItem>? = null

            /**
             * Stores the reference only; callers call notifyDataSetChanged afterwards, as
             * bindViewHolder does.
             */
            fun setList(list: ObservableArrayList<ObservableSections.RecommendTabItem>?) {
                mList = list
            }

            /**
             * A null list shows no cards.
             */
            override fun getItemCount(): Int = mList?.size ?: 0

            /**
             * Reached only when getItemCount is positive, so the list is set; a null entry falls
             * back to type 0, which onCreateViewHolder rejects.
             */
            override fun getItemViewType(position: Int): Int =
                if (mList!![position] != null) ListItemForCustomizableAdapter.HORIZONTAL_ITEM_VIEW_TYPE
                else super.getItemViewType(position)

            /**
             * Only the horizontal card type is supported; any other type throws
             * IllegalArgumentException.
             */
            override fun onCreateViewHolder(parent: ViewGroup,
                                            viewType: Int): RecyclerView.ViewHolder =
                when (viewType) {
                    ListItemForCustomizableAdapter.HORIZONTAL_ITEM_VIEW_TYPE ->
                        BindingViewHolder(
                            LayoutInflater.from(parent.context)
                                .inflate(R.layout.customizable_horizontal_item_view,
                                    parent,
                                    false)
                        )
                    else -> throw IllegalArgumentException("Unknown viewType $viewType")
                }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder,
                                          position: Int) {
                // Binds the card item to the layout's bound object.
                when (holder.itemViewType) {
                    ListItemForCustomizableAdapter.HORIZONTAL_ITEM_VIEW_TYPE -> {
                        if (mList != null && mList?.size!! >= position) {
                            val binding =
                                (holder as BindingViewHolder).binding as CustomizableHorizontalItemViewBinding
                            val verticalItem = mList!![position] as ObservableSections.RecommendTabItem
                            binding.boundObject = verticalItem
                        }

                    }
                }
            }

        }

        /**
         * Holds a nested tag RecyclerView laid out with flexbox so tags wrap across rows instead
         * of scrolling.
         */
        inner class TagListRecyclerViewHolder(val binding: CustomizableTagListViewBinding) :
            RecyclerView.ViewHolder(binding.root) {
            private val mTagListRecyclerView: RecyclerView =
                binding.root.findViewById(R.id.customizable_tag_list_recycler_view)
            /**
             * Assigned in init after the layout manager is installed.
             */
            private val mTagListRecyclerViewAdapter: TagListRecyclerViewAdapter

            /**
             * Replaces the tag list and redraws all tags.
             */
            fun bindViewHolder(tagItem: ListItemForCustomizableAdapter.TagListItem) {
                mTagListRecyclerViewAdapter.setList(tagItem.itemList)
                mTagListRecyclerViewAdapter.notifyDataSetChanged()
            }

            init {
                val manager: NotScrollFlexboxLayoutManager =
                    NotScrollFlexboxLayoutManager(binding.root.context)
                //ここで積み方の指定を行います
                //FLEX_DIRECTION_ROW=横方向に配置
                //FLEX_DIRECTION_COLUMN=縦方向に配置
                manager.setFlexDirection(FlexDirection.ROW)
                //flex折り返しの指定
                //FLEX_WRAP_WRAP:折り返しする
                //FLEX_WRAP_NOWRAP:折り返しなし(はみ出る場合は見えない)
                //FLEX_WRAP_WRAP_REVERSE:折り返し＋ひっくり返す(最終行始まりになり、次行が上に来る)
                manager.setFlexWrap(FlexWrap.WRAP)
                //flex領域の寄せ方の設定
                manager.setJustifyContent(JustifyContent.FLEX_START)
                //明示的にスクロールを無効とする
                manager.setScrollEnabled(false)
                // With scrolling disabled, the outer list handles all scrolling.
                mTagListRecyclerView.layoutManager = manager
                mTagListRecyclerViewAdapter = TagListRecyclerViewAdapter()
                mTagListRecyclerView.adapter = mTagListRecyclerViewAdapter

            }
        }

        /**
         * Adapter for the tags of one row, built the same way as the horizontal card adapter.
         */
        inner class TagListRecyclerViewAdapter :
            RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            private var mList: ObservableArrayList<ObservableSections.RecommendTabItem>? = null

            fun setList(list: ObservableArrayList<ObservableSections.RecommendTabItem>?) {
                mList = list
            }

            /**
             * A null list shows no tags.
             */
            override fun getItemCount(): Int = mList?.size ?: 0

            /**
             * Null entries fall back to type 0, which onCreateViewHolder rejects by throwing.
             */
            override fun getItemViewType(position: Int): Int =
                if (mList!![position] != null) ListItemForCustomizableAdapter.TAG_ITEM_VIEW_TYPE
                else super.getItemViewType(position)

            /**
             * Only the tag type is supported.
             */
            override fun onCreateViewHolder(parent: ViewGroup,
                                            viewType: Int): RecyclerView.ViewHolder =
                when (viewType) {
                    ListItemForCustomizableAdapter.TAG_ITEM_VIEW_TYPE ->
                        BindingViewHolder(
                            LayoutInflater.from(parent.context)
                                .inflate(R.layout.customizable_tag_item_view,
                                    parent,
                                    false)
                        )
                    else -> throw IllegalArgumentException("Unknown viewType $viewType")
                }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder,
                                          position: Int) {
                when (holder.itemViewType) {
                    ListItemForCustomizableAdapter.TAG_ITEM_VIEW_TYPE -> {
                        // With no list the bind returns without touching the view.
                        if (mList == null || mList?.size!! < position) return
                        val binding =
                            (holder as BindingViewHolder).binding as CustomizableTagItemViewBinding
                        val tagItem = mList!![position] as ObservableSections.RecommendTabItem
                        binding.boundObject = tagItem
                    }
                }
            }

        }

        /**
         * Wraps the ad layout created in onCreateViewHolder and exposes its AdManagerAdView.
         */
        inner class AdViewHolder(v: RelativeLayout) : RecyclerView.ViewHolder(v) {
            var adView: AdManagerAdView? = null

            init {
                // adView stays null when the first child is not an AdManagerAdView, which is why
                // most uses go through safe calls.
                val view = v.getChildAt(0)
                adView = view as? AdManagerAdView?
            }
        }

        /**
         * 横スクロール内のアイテムのうち最も高いものの高さを算出する
         */
        private fun calculateHorizontalViewHeight(
            items: ObservableArrayList<ObservableSections.RecommendTabItem>,
            itemWidth: Int
        ): Int {
            // Sums each item's estimated parts and keeps the largest total. Example at 3 px per
            // dp: width 480 and aspect ratio 1.5 give a 320 px image, plus 15 px space; no
            // subtitle means 2.35 * 42 px = 98 plus 6 px margin; no sub info adds 0; a final 15 px
            // gives 454 px.
            var maxItemViewHeight = 0
            items.forEach {
                val item = it as ObservableSections.RecommendTabItem
                var itemViewHeight = 0

                // A missing aspect ratio counts as 1, making the image as tall as it is wide.
                val heightWithoutAdmobMargin =
                    itemWidth.toFloat() / (item.itemViewAspectRatio.get() ?: 1f)
                // Truncated to whole pixels before adding.
                val imageHeight = heightWithoutAdmobMargin.toInt()
                itemViewHeight += imageHeight
                // Space margin between the image and the text.
                itemViewHeight += CommonUtils.dpToPixel(SPACE_MARGIN_DP, this@RecommendTabFragment.context)

                // Null while the fragment is detached, in which case every text height below
                // counts as 0.
                val res = this@RecommendTabFragment.context?.resources

                // A non-empty subtitle takes one line of small text.
                val subTitleLine =
                    if (!item.subTitle.get().isNullOrEmpty()) {
                        // 1行の文言表示
                        1
                    } else {
                        0
                    }
                // With a subtitle the title is estimated at one line; without one, two lines are
                // reserved.
                val titleLineRatio: Double
                // Adds the subtitle line: the text margin plus 1.2 times the small text size.
                if (subTitleLine > 0) {
                    val textHeight =
                        res?.getDimension(R.dimen.text_size_small) ?: 0f
                    titleLineRatio = ONE_LINES_TEXT_HEIGHT_RATIO
                    itemViewHeight += (CommonUtils.dpToPixel(TEXT_MARGIN_DP, this@RecommendTabFragment.context) +
                        textHeight * ONE_LINES_TEXT_HEIGHT_RATIO)
                        .toInt()
                } else {
                    // 2行表示と想定して最大にしておく
                    titleLineRatio = TWO_LINES_TEXT_HEIGHT_RATIO
                }
                // The title height uses the mid text size times the chosen line ratio, plus the
                // text margin.
                val textHeight =
                    res?.getDimension(R.dimen.text_size_mid) ?: 0f
                itemViewHeight += (titleLineRatio * textHeight).toInt() +
                    CommonUtils.dpToPixel(TEXT_MARGIN_DP, this@RecommendTabFragment.context)

                // The sub-info image counts only when subInfoImageURL1 is set.
                val sizePair = item.subInfoImage.get()
                // Image height is the product of the two elements of subInfoImageViewSize plus a 7
                // dp margin; e.g. 100 * 3.24 gives 324, plus 21 px is 345.
                var subInfoImageViewHeight = if (sizePair == null || sizePair.subInfoImageURL1.isNullOrEmpty()) {
                        0
                } else {
                        ((item.subInfoImageViewSize.get()?.first ?: 0f) *
                                (item.subInfoImageViewSize.get()?.second ?: 0f)).toInt() +
                                CommonUtils.dpToPixel(SUB_INFO_MARGIN_DP, this@RecommendTabFragment.context)
                }
                // Sub-info text counts when either of its two strings is non-empty and reserves
                // two lines of small text plus the margin.
                var subInfoTextHeight = if (item.subInfo.get() == null || (item.subInfo.get()!!.first.isEmpty() && item.subInfo.get()!!.second.isEmpty())) {
                        0
                } else {
                        (TWO_LINES_TEXT_HEIGHT_RATIO * (res?.getDimension(R.dimen.text_size_small) ?: 0f)).toInt() +
                                CommonUtils.dpToPixel(SUB_INFO_MARGIN_DP, this@RecommendTabFragment.context)
                }
                // Only the taller of the sub-info image and sub-info text is added.
                itemViewHeight += if (subInfoImageViewHeight > subInfoTextHeight) subInfoImageViewHeight else subInfoTextHeight
                // Closing space margin at the bottom of the card.
                itemViewHeight += CommonUtils.dpToPixel(SPACE_MARGIN_DP, this@RecommendTabFragment.context)
                if (maxItemViewHeight < itemViewHeight) maxItemViewHeight = itemViewHeight

            }
            // An empty list yields 0.
            return maxItemViewHeight
        }
    }

    /**
     * Binds the three view model streams that need the view or the parent fragment.
     */
    private fun bindRx() {
        // A finished refresh stops the swipe-to-refresh spinner.
        disposeIsRefreshFinished = viewModel.isRefreshFinished.subscribe{
            binding?.homeTabSwipeLayout?.isRefreshing = false
        }
        // Each emission starts the new registration activity through the App instance.
        disposeIsStartNewRegisterActivity = viewModel.isStartNewRegisterActivity.subscribe {
            goNewRegisterActivity()
        }
        // Page views are forwarded to the parent only when it is a TopFragment.
        disposeIsSendPv = viewModel.isSendPv.subscribe {
            (parentFragment as? TopFragment)?.sendPvFromChildFragment()
        }
    }

    /**
     * Ends the three subscriptions; the fields keep the ended subscriptions until bindRx replaces
     * them.
     */
    private fun disposeBindRx() {
        disposeIsRefreshFinished?.unsubscribe()
        disposeIsStartNewRegisterActivity?.unsubscribe()
        disposeIsSendPv?.unsubscribe()
    }

    /**
     * Routes an item or section URL; an empty string does nothing.
     */
    internal fun startWithUrl(url: String) {
        if (url.isEmpty()) return
        // The parsed URLBean's urlId selects the route.
        val urlBeanFromString = URLUtils.parseUrl(context, url)
        val urlId = urlBeanFromString.urlId
        val data =
            Bundle()
        // Parts and note search URLs go through the bottom navigation, launching the PARTS_NOTE
        // tab with the bean under "KEY_URL_BEAN".
        if (urlId == URLBean.URLList.PARTS_SEARCH || urlId == URLBean.URLList.NOTE_SEARCH) {
            data.putSerializable("KEY_URL_BEAN",
                urlBeanFromString)
            (activity as? BaseActivity)?.run {
                // When the activity is not a BaseActivity or has no bottom navigation, the URL is
                // not opened.
                btmNaviNullable?.let {
                    it.launchActivity(FragmentConst.UNDER_TAB.PARTS_NOTE, data)
                    it.bundle = null
                }
            }
            return
        } else {
            // Any other URL opens its content detail in the main_frag_container.
            URLUtils.startContentDetailWithUrl(
                context,
                url,
                true,
                R.id.main_frag_container
            )
        }
    }
}
