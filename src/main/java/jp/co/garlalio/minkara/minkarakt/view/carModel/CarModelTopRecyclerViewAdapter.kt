/*
 * Builds the car model top screen as one vertical RecyclerView whose rows come from itemList, each
 * row's view type picking its layout and holder. Most rows bind a data binding object directly,
 * while grid rows and note keyword rows host their own nested adapters and banner rows wrap a
 * programmatically added ad view. Taps reach the host through callback: item taps arrive through
 * each item info's onClickItemSubject or the grid callback, "more" taps through the section info's
 * subject, and keyword taps through onTapNoteKeywordEvent. The host must set callback, context and
 * bannerAdSize before rows are bound or tapped.
 */
package jp.co.garlalio.minkara.minkarakt.view.carModel

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amazon.device.ads.DTBAdRequest
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView

import io.reactivex.subjects.PublishSubject

import java.util.ArrayList

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.bean.SearchConditionBean
import jp.co.garlalio.minkara.minkara.databinding.CarModelTopGridViewBinding
import jp.co.garlalio.minkara.minkara.databinding.CarModelTopMoreViewItemViewBinding
import jp.co.garlalio.minkara.minkara.databinding.CarModelTopNoteKeywordItemViewBinding
import jp.co.garlalio.minkara.minkara.databinding.CarModelTopNoteKeywordListItemViewBinding
import jp.co.garlalio.minkara.minkara.databinding.CarModelTopRankingListItemViewBinding
import jp.co.garlalio.minkara.minkara.databinding.CarModelTopSectionTitleItemViewBinding
import jp.co.garlalio.minkara.minkara.databinding.CarModelTopUserCarImageItemViewBinding
import jp.co.garlalio.minkara.minkara.databinding.CarModelTopVerticalListAdMobItemViewBinding
import jp.co.garlalio.minkara.minkara.databinding.CarModelTopVerticalListItemViewBinding
import jp.co.garlalio.minkara.minkara.databinding.ListItemNomassageBinding
import jp.co.garlalio.minkara.minkara.state.SystemState
import jp.co.garlalio.minkara.minkara.widget.AsyncImageView
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.extension.getAdForAdMob
import jp.co.garlalio.minkara.minkarakt.extension.getGLAdForCarModel
import jp.co.garlalio.minkara.minkarakt.model.AdUtils
import jp.co.garlalio.minkara.minkarakt.model.RemoteConfigManager
import jp.co.garlalio.minkara.minkarakt.model.dataModel.carModel.CarModelTopSectionInfo
import jp.co.garlalio.minkara.minkarakt.model.dataModel.carModel.CarModelTopSectionItemInfo
import jp.co.garlalio.minkara.minkarakt.model.enums.RemoteConfigType
import jp.co.garlalio.minkara.minkarakt.view.common.recyclerview.NotScrollFlexboxLayoutManager

/**
 * Also serves as the grid callback, so taps inside nested grids go through onSelectedGridItem to
 * the same URL-building path as list item taps.
 */
class CarModelTopRecyclerViewAdapter(val onTapNoteKeywordEvent: PublishSubject<CarModelTopRecyclerViewAdapterItem.NoteKeywordItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CarModelTopGridRecyclerViewAdapter.CarModelTopGridItemUserActionCallback {

    /**
     * Icon file names are compared with labelOnImage and labelOffImage in setLabelIcon to choose
     * drawables.
     */
    companion object {
        private const val SPANNER_ICON_ON_FILE_NAME = "icon_note_on.png"
        private const val SPANNER_ICON_OFF_FILE_NAME = "icon_note_off.png"
        private const val STAR_ICON_ON_FILE_NAME = "star_on.png"
        private const val STAR_ICON_OFF_FILE_NAME = "star_off.png"
        private const val GAPS_BETWEEN_ICONS = 2
    }

    /**
     * Must be assigned before any item or "more" tap fires; reading an unassigned lateinit
     * property throws.
     */
    lateinit var callback: CarModelTopUserActionCallback

    /**
     * Replaced or filled by the owner; position indexes here drive getItemViewType,
     * onBindViewHolder and getItemCount.
     */
    var itemList = ArrayList<CarModelTopRecyclerViewAdapterItem>()

    /**
     * Used for the grid layout manager, the grid spacing in pixels and no-contents messages; when
     * null, the grid spacing becomes 0.
     */
    var context: Context? = null

    /**
     * Created lazily on the first banner bind and then reused for every banner row.
     */
    var bannerAdRequest: DTBAdRequest? = null
    /**
     * Must be set before an AdBannerItem is bound, because bind reads it when the ad view has no
     * size yet.
     */
    lateinit var bannerAdSize: AdSize


    /**
     * Generic holder for every view type without a dedicated holder; onBindViewHolder casts its
     * binding to the concrete binding class, so each view type's layout must produce that class.
     */
    inner class BindingViewHolder internal constructor(v: View) : RecyclerView.ViewHolder(v) {
        val binding: ViewDataBinding = DataBindingUtil.bind(v)!!
    }

    /**
     * Holds the ad view added as the container's child in onCreateViewHolder.
     */
    inner class AdViewHolder internal constructor(v: RelativeLayout) : RecyclerView.ViewHolder(v) {


        var adView: AdManagerAdView?
        init {
            // The safe cast leaves adView null if the first child is not an AdManagerAdView, and
            // every later use goes through ?. so the banner bind then does nothing.
            adView = v.getChildAt(0) as? AdManagerAdView

        }
    }

    /**
     * Created once per holder, it keeps one nested keyword adapter and only swaps its list when
     * rebound.
     */
    inner class NoteKeywordListRecyclerViewHolder internal constructor(val binding: CarModelTopNoteKeywordListItemViewBinding, val onTapNoteKeywordEvent: PublishSubject<CarModelTopRecyclerViewAdapterItem.NoteKeywordItem>) : RecyclerView.ViewHolder(binding.root) {
        private val itemListRecyclerView: RecyclerView = binding.root.findViewById(R.id.car_model_top_note_keyword_list_item_view_recycler_view)
        private val mNoteKeywordListRecyclerViewAdapter: NoteKeywordListRecyclerViewAdapter

        init {
            // Row direction with wrapping lets keyword chips flow onto extra lines, and disabled
            // scrolling keeps the outer list doing the scrolling.
            val manager = NotScrollFlexboxLayoutManager(binding.root.context)
            manager.flexDirection = FlexDirection.ROW
            manager.flexWrap = FlexWrap.WRAP
            manager.justifyContent = JustifyContent.FLEX_START
            manager.isScrollEnabled = false

            itemListRecyclerView.layoutManager = manager
            mNoteKeywordListRecyclerViewAdapter = NoteKeywordListRecyclerViewAdapter(onTapNoteKeywordEvent)
            itemListRecyclerView.adapter = mNoteKeywordListRecyclerViewAdapter
        }

        /**
         * Replaces the nested list and refreshes every chip, since the keyword count may differ
         * from the previously bound row.
         */
        fun bindViewHolder(tagItem: CarModelTopRecyclerViewAdapterItem.NoteKeywordListItem) {
            mNoteKeywordListRecyclerViewAdapter.setList(tagItem.keywordList)
            mNoteKeywordListRecyclerViewAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Hosts a nested two-column grid whose adapter is built once and reused when the holder is
     * recycled.
     */
    inner class BindingGridViewHolder internal constructor(binding: CarModelTopGridViewBinding, callback: CarModelTopGridRecyclerViewAdapter.CarModelTopGridItemUserActionCallback) : RecyclerView.ViewHolder(binding.root) {

        private val mGridRecyclerViewAdapter: CarModelTopGridRecyclerViewAdapter

        init {
            val recyclerView = binding.root.findViewById<RecyclerView>(R.id.car_model_top_grid_view)

            // Uses the outer adapter's context, two spans, vertical, not reversed.
            val glm = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
            recyclerView.layoutManager = glm
            mGridRecyclerViewAdapter = CarModelTopGridRecyclerViewAdapter()
            mGridRecyclerViewAdapter.callback = callback
            recyclerView.adapter = mGridRecyclerViewAdapter
            // Each holder's grid gets its own decoration instance, so spacing is computed once per
            // holder from the density at creation.
            recyclerView.addItemDecoration(CustomItemDecoration())
        }

        /**
         * Swaps in the row's list and redraws the whole grid.
         */
        fun bindViewHolder(gridViewItem: CarModelTopRecyclerViewAdapterItem.GridViewItem) {
            mGridRecyclerViewAdapter.itemList = gridViewItem.list
            mGridRecyclerViewAdapter.notifyDataSetChanged()
        }
    }

    inner class CarModelTopNoteKeywordItemViewHolder internal constructor(v: View) : RecyclerView.ViewHolder(v) {
        val binding: CarModelTopNoteKeywordItemViewBinding

        init {
            this.binding = DataBindingUtil.bind(v)!!
        }
    }


    /**
     * Spaces the two-column grid so that neighbouring cells are separated by a gutter on their
     * shared side.
     */
    inner class CustomItemDecoration : RecyclerView.ItemDecoration() {

        var space: Int

        init {
            // Five density-independent pixels converted to pixels; at density 2.0 this gives 10,
            // and with no context it gives 0.
            space = (5 * (context?.resources?.displayMetrics?.density ?: 0f)).toInt()
        }

        /**
         * Positions 0 and 1 form the first row and take space below; later rows take space above,
         * so rows get a gap between them but none on the outer edges. Even positions sit in the
         * left column and take right space, odd positions the right column and take left space;
         * e.g. position 3 gets left and top set to space.
         */
        override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {

            if (itemPosition < 2) {
                if (itemPosition % 2 == 0) {
                    outRect.right = space
                    outRect.bottom = space
                } else {
                    outRect.left = space
                    outRect.bottom = space
                }
            } else {
                if (itemPosition % 2 == 0) {
                    outRect.right = space
                    outRect.top = space
                } else {
                    outRect.left = space
                    outRect.top = space
                }
            }


        }
    }

    /**
     * Nested adapter for keyword chips inside a note keyword list row; it has a single view type.
     */
    inner class NoteKeywordListRecyclerViewAdapter(val onTapNoteKeywordEvent: PublishSubject<CarModelTopRecyclerViewAdapterItem.NoteKeywordItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var mList: ArrayList<CarModelTopRecyclerViewAdapterItem.NoteKeywordItem>? = null

        fun setList(list: ArrayList<CarModelTopRecyclerViewAdapterItem.NoteKeywordItem>?) {
            mList = list
        }

        /**
         * A null list counts as empty, so getItemViewType and binding are not reached with a null
         * list.
         */
        override fun getItemCount(): Int {
            return mList?.size ?: 0
        }

        /**
         * Returns the keyword view type for keyword items; onCreateViewHolder throws for any other
         * type.
         */
        override fun getItemViewType(position: Int): Int {
            val item = mList!![position]
            return if (item is CarModelTopRecyclerViewAdapterItem.NoteKeywordItem) CarModelTopRecyclerViewAdapterItem.NOTE_KEYWORD_VIEW_TYPE else super.getItemViewType(position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType != CarModelTopRecyclerViewAdapterItem.NOTE_KEYWORD_VIEW_TYPE) {
                throw IllegalArgumentException("Unknown viewType $viewType")
            }
            val view = LayoutInflater.from(parent.context).inflate(R.layout.car_model_top_note_keyword_item_view, parent, false)
            val holder = CarModelTopNoteKeywordItemViewHolder(view)
            // The listener reads boundObject at tap time, so a recycled holder emits the keyword
            // it currently shows, and nothing is emitted while no keyword is bound.
            holder.binding.noteKeywordItemViewLayout.setOnClickListener {
                holder.binding.boundObject?.let { keyword ->
                    onTapNoteKeywordEvent.onNext(keyword)
                }
            }
            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder.itemViewType == CarModelTopRecyclerViewAdapterItem.NOTE_KEYWORD_VIEW_TYPE) {
                val list = mList
                if (list != null && list.size >= position) {
                    (holder as CarModelTopNoteKeywordItemViewHolder).binding.boundObject = mList!![position]
                }
            }
        }
    }


    /**
     * Each item reports its own view type, which onCreateViewHolder turns into a layout and
     * holder.
     */
    override fun getItemViewType(position: Int): Int {
        return itemList[position].getViewType()
    }

    /**
     * Grid, banner and keyword-list types get dedicated holders; every other type is inflated from
     * getLayoutRes and wrapped in BindingViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder

        when (viewType) {
            // grid
            CarModelTopRecyclerViewAdapterItem.GRID_ITEMS_VIEW_TYPE -> {
                val binding = DataBindingUtil.inflate<CarModelTopGridViewBinding>(LayoutInflater.from(parent.context), CarModelTopRecyclerViewAdapterItem.getLayoutRes(viewType), parent, false)
                holder = BindingGridViewHolder(binding, this)
            }
            // ad banner
            CarModelTopRecyclerViewAdapterItem.AD_BANNER_ITEM_VIEW_TYPE -> {
                // The ad view is created here rather than in the layout and added to the inflated
                // container, where AdViewHolder looks for it.
                val relativeLayout = LayoutInflater.from(parent.context).inflate(R.layout.ad_view_layout, parent, false) as RelativeLayout
                relativeLayout.addView(AdManagerAdView(parent.context))
                holder = AdViewHolder(relativeLayout)
            }
            // note keyword list
            CarModelTopRecyclerViewAdapterItem.NOTE_KEYWORD_LIST_VIEW_TYPE -> {
                val binding = DataBindingUtil.inflate<CarModelTopNoteKeywordListItemViewBinding>(LayoutInflater.from(parent.context), R.layout.car_model_top_note_keyword_list_item_view, parent, false)
                // The section title comes from remote config once, when the holder is created, not
                // on each bind.
                binding.carModelNoteKeywordListViewItemTitle.text = RemoteConfigManager.getString(RemoteConfigType.CAR_TOP_NOTE_KEYWORDS_TITLE)
                holder = NoteKeywordListRecyclerViewHolder(binding, onTapNoteKeywordEvent)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(CarModelTopRecyclerViewAdapterItem.getLayoutRes(viewType), parent, false)
                holder = BindingViewHolder(view)
            }
        }




        return holder
    }

    /**
     * Dispatches on the item's class and casts the holder to match; a holder that does not match
     * its item's view type fails the cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = itemList[position]

        if (item is CarModelTopRecyclerViewAdapterItem.SectionNameItem) {
            val binding = (holder as BindingViewHolder).binding as CarModelTopSectionTitleItemViewBinding
            binding.boundObject = item
        } else if (item is CarModelTopRecyclerViewAdapterItem.NoContentsItem) {
            val binding = (holder as BindingViewHolder).binding as ListItemNomassageBinding
            binding.noContentsMessage.text = item.getMessage(context)
        } else if (item is CarModelTopRecyclerViewAdapterItem.UserCarImageItem) {
            val binding = (holder as BindingViewHolder).binding as CarModelTopUserCarImageItemViewBinding
            binding.boundObject = item
            val thumbnailImage = binding.userCarImage
            // Sets the large placeholder before the load so an empty or failing image shows it.
            thumbnailImage.setNophotoType(AsyncImageView.NoPhoto.MINKARA_L)
            thumbnailImage.loadThumbanail(item.imageUrl)

            // Resubscribes this item's click subject so a tap forwards its URL through callback.
            registerSelectedItemListener(item.item)
        } else if (item is CarModelTopRecyclerViewAdapterItem.VerticalItem) {
            val binding = (holder as BindingViewHolder).binding as CarModelTopVerticalListItemViewBinding
            binding.boundObject = item
            val thumbnailImage = binding.thumbnailImage
            thumbnailImage.setNophotoType(AsyncImageView.NoPhoto.MINKARA_S)
            thumbnailImage.loadThumbanail(item.item.imageUrl)

            // Rebuilt on every bind because recycled holders still carry the previous item's
            // icons.
            val icons = binding.valuationItemIcons


            setLabelIcon(icons, item.item)

            registerSelectedItemListener(item.item)
        } else if (item is CarModelTopRecyclerViewAdapterItem.VerticalAdMobItem) {
            val binding = (holder as BindingViewHolder).binding as CarModelTopVerticalListAdMobItemViewBinding
            binding.boundObject = item
            val adView = binding.adView
            // Loads the ad with this item's own unit id through the car model ad extension.
            adView.getGLAdForCarModel(holder.binding.root.context, item.item.itemAdUnitID)
        } else if (item is CarModelTopRecyclerViewAdapterItem.RankingItem) {
            val binding = (holder as BindingViewHolder).binding as CarModelTopRankingListItemViewBinding
            binding.boundObject = item
            val thumbnailImageSecond = binding.secondThumbnailImage
            val thumbnailImageFirst = binding.firstThumbnailImage

            // Rank "1" shows the first thumbnail and hides the second; any other rank does the
            // reverse. Both visibilities are set each time because a recycled holder may hold the
            // other state.
            if (item.item.rank.get() == "1") {
                thumbnailImageSecond.visibility = View.GONE

                thumbnailImageFirst.visibility = View.VISIBLE
                thumbnailImageFirst.setNophotoType(AsyncImageView.NoPhoto.MINKARA_S)
                thumbnailImageFirst.loadThumbanail(item.item.imageUrl)
            } else {
                thumbnailImageFirst.visibility = View.GONE

                thumbnailImageSecond.visibility = View.VISIBLE
                thumbnailImageSecond.setNophotoType(AsyncImageView.NoPhoto.MINKARA_S)
                thumbnailImageSecond.loadThumbanail(item.item.imageUrl)
            }
            registerSelectedItemListener(item.item)
        } else if (item is CarModelTopRecyclerViewAdapterItem.AdBannerItem) {
            val adHolder = holder as AdViewHolder
            // Size and unit id are applied only when the recycled ad view has none yet, so an ad
            // view keeps the size and unit it was first given.
            if (adHolder.adView?.adSize == null) {
                adHolder.adView?.setAdSizes(bannerAdSize)
            }

            if (adHolder.adView?.adUnitId.isNullOrEmpty()) {
                adHolder.adView?.setAdUnitId(item.adUnitId)
            }


            // One request object is shared across all banner rows and kept for the adapter's life.
            if (bannerAdRequest == null) {
                bannerAdRequest = DTBAdRequest()
            }


            // Passes the shared request, a fixed URL string and the slot group name derived from
            // the view's unit id to the load extension.
            adHolder.adView?.let {
                it.getAdForAdMob(bannerAdRequest!!, "https://app.example/smart/", AdUtils.getSlotGroupName(it.adUnitId))
            }

        } else if (item is CarModelTopRecyclerViewAdapterItem.GridViewItem) {
            val g = holder as BindingGridViewHolder
            // Reads the item again from itemList at the same position, so it is the same object
            // checked above.
            g.bindViewHolder(itemList[position] as CarModelTopRecyclerViewAdapterItem.GridViewItem)
        } else if (item is CarModelTopRecyclerViewAdapterItem.SectionMoreItem) {
            val binding = (holder as BindingViewHolder).binding as CarModelTopMoreViewItemViewBinding
            binding.boundObject = item


            val sectionInfo = item.sectionInfo
            if (sectionInfo != null) {
                // Disposing the old subscription first keeps a section from sending several
                // callbacks per tap when its row is bound again.
                if (sectionInfo.disposableOnClickMoreItemSubject != null) {
                    sectionInfo.disposableOnClickMoreItemSubject?.dispose()
                }

                // The subscription lives on the section info, so it outlives the holder until the
                // next bind of that section replaces it.
                sectionInfo.disposableOnClickMoreItemSubject = sectionInfo.onClickMoreUrlSubject.subscribe { sendSelectedMoreViewForCallback(sectionInfo, item.isRanking) }
            }
        } else if (item is CarModelTopRecyclerViewAdapterItem.NoteKeywordListItem) {
            (holder as NoteKeywordListRecyclerViewHolder).bindViewHolder(item)
        } else if (item is CarModelTopRecyclerViewAdapterItem.NoteKeywordItem) {
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Grid cell taps take the same route as vertical and ranking item taps.
     */
    override fun onSelectedGridItem(item: CarModelTopSectionItemInfo) {
        sendSelectedItemForCallback(item)
    }

    /**
     * The disposable is stored on the item info, so each bind replaces the earlier subscription
     * instead of adding one; without the dispose, a rebound item would call back once per earlier
     * bind.
     */
    private fun registerSelectedItemListener(sectionItemInfo: CarModelTopSectionItemInfo) {
        if (sectionItemInfo.disposableOnClickItemSubject != null) {
            sectionItemInfo.disposableOnClickItemSubject?.dispose()
        }

        sectionItemInfo.disposableOnClickItemSubject = sectionItemInfo.onClickItemSubject.subscribe { sendSelectedItemForCallback(sectionItemInfo) }
    }

    private fun sendSelectedItemForCallback(sectionItemInfo: CarModelTopSectionItemInfo) {
        // Drops the first character of contentURL before appending it to URL_HOME, e.g. "/car/1/"
        // becomes URL_HOME + "car/1/"; an empty contentURL makes substring(1) throw.
        val url = SystemState.URL_HOME + sectionItemInfo.contentURL.substring(1)
        callback.onSelectedItem(url, sectionItemInfo.gaLabel)
    }

    private fun sendSelectedMoreViewForCallback(it: CarModelTopSectionInfo, isRankingView: Boolean) {
        // Ranking sections pass the constant 48 first and contentId second; other sections pass
        // contentId first and 0 second, with the same search condition and label in both.
        if (isRankingView) {
            callback.onSelectedMoreView(48, it.contentId, it.searchConditionBean, it.gaLabel, null)
        } else {
            callback.onSelectedMoreView(it.contentId, 0, it.searchConditionBean, it.gaLabel, null)
        }
    }

    /**
     * Fills the icon bar with labelIntValue "on" icons followed by labelMax minus labelIntValue
     * "off" icons; e.g. 3 of 5 gives three on and two off.
     */
    private fun setLabelIcon(blackBarIcons: LinearLayout, rect: CarModelTopSectionItemInfo) {
        // Cleared first because a recycled bar still holds the previous item's icons; an empty
        // labelOnImage then leaves it empty.
        blackBarIcons.removeAllViews()

        if (rect.labelOnImage.isEmpty()) {
            return
        }

        val valuationOnIconRes: Int


        // A file name matching neither known icon gives resource 0 for the on icons.
        if (rect.labelOnImage == STAR_ICON_ON_FILE_NAME) {
            valuationOnIconRes = R.drawable.icon_star_on_2
        } else if (rect.labelOnImage == SPANNER_ICON_ON_FILE_NAME) {
            valuationOnIconRes = R.drawable.icon_note_on
        } else {
            valuationOnIconRes = 0
        }


        val valuation = rect.labelIntValue
        // A value of 0 or less adds no on icons, since the range is empty.
        for (i in 0 until valuation) {
            val valuationOnIcon = ImageView(App.context)
            val params = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)

            valuationOnIcon.layoutParams = params
            valuationOnIcon.setPadding(2, 0, 2, 0)
            valuationOnIcon.setImageResource(valuationOnIconRes)
            blackBarIcons.addView(valuationOnIcon)
        }

        val valuationOffIconRes: Int

        if (rect.labelOffImage == STAR_ICON_OFF_FILE_NAME) {
            valuationOffIconRes = R.drawable.icon_star_off_2
        } else if (rect.labelOffImage == SPANNER_ICON_OFF_FILE_NAME) {
            valuationOffIconRes = R.drawable.icon_note_off
        } else {
            valuationOffIconRes = 0
        }

        // When labelIntValue is labelMax or more, the range is empty and no off icons are added.
        val valuationOff = rect.labelMax - rect.labelIntValue
        for (i in 0 until valuationOff) {
            val valuationOffIcon = ImageView(App.context)
            val params = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)


            valuationOffIcon.layoutParams = params
            valuationOffIcon.setPadding(2, 0, 2, 0)
            valuationOffIcon.setImageResource(valuationOffIconRes)
            blackBarIcons.addView(valuationOffIcon)
        }
    }


    /**
     * Implemented by the host and assigned to callback; it receives the built item URL with its
     * label, and "more" taps with the two ids, search condition and label.
     */
    interface CarModelTopUserActionCallback {
        fun onSelectedItem(url: String, gaLabel: String?)
        fun onSelectedMoreView(contentsId: Int, subId: Int, searchConditionBean: SearchConditionBean?, gaLabel: String?, notePostInfo: NotePostInfo?)
    }

}
