package jp.co.garlalio.minkara.minkarakt.view.garage

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.databinding.GarageAttachedPartsTitleItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageCarNameItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageCarStatusUnderItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageHtmlIntroductionItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageIntroductionItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageTopBlockingItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageTopItemBinding

class GarageRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    var garageItems = ObservableArrayList<GarageListItem>()
    var isMyGarage = ObservableBoolean()
    var canScrollRecyclerView = ObservableBoolean()

    inner class GarageTopItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        // The !! makes a view with no generated binding fail when the holder is created, not later
        // on first use. The same holds for every holder below.
        val binding: GarageTopItemBinding = DataBindingUtil.bind<GarageTopItemBinding>(v)!!
    }
    inner class GarageTopBlockingItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageTopBlockingItemBinding = DataBindingUtil.bind<GarageTopBlockingItemBinding>(v)!!
    }

    inner class GarageCarNameItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageCarNameItemBinding = DataBindingUtil.bind<GarageCarNameItemBinding>(v)!!
    }

    inner class GarageIntroductionItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageIntroductionItemBinding = DataBindingUtil.bind<GarageIntroductionItemBinding>(v)!!
    }

    inner class GarageHtmlIntroductionItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageHtmlIntroductionItemBinding = DataBindingUtil.bind<GarageHtmlIntroductionItemBinding>(v)!!
        var userCarMemo : String? = null
    }

    inner class GarageCarStatusUnderItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageCarStatusUnderItemBinding = DataBindingUtil.bind<GarageCarStatusUnderItemBinding>(v)!!
    }

    inner class GarageAttachedPartsTitleItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageAttachedPartsTitleItemBinding = DataBindingUtil.bind<GarageAttachedPartsTitleItemBinding>(v)!!
    }

    /**
     * スクロールを止めるリスナー
     * フォーカスを得たときにスクロールを禁止し、一定の遅延時間をおいて
     * スクロールを再び許可する。
     */
    private val onFocusChangeListenerStopScroll = View.OnFocusChangeListener { view: View, b: Boolean ->
        if (b) {
            // Each gain of focus blocks scrolling for scrollDelayMillis, which is 100 ms. Losing
            // focus does nothing.
            canScrollRecyclerView.set(false)
            // スクロール禁止を解除
            Handler().postDelayed({
                canScrollRecyclerView.set(true)
            }, scrollDelayMillis)
        }
    }
    /**
     * Views that should stop scrolling when they gain focus get this same shared listener
     * instance.
     */
    fun getOnFocusChangeListenerStopScroll()=onFocusChangeListenerStopScroll


    /**
     * scrollDelayMillis is shared by every adapter instance.
     */
    companion object {
        /** スクロール禁止を解除するまでの遅延時間 */
        val scrollDelayMillis: Long = 100L
    }

    override fun getItemCount(): Int {
        // The count follows garageItems directly, so replacing or changing that list changes which
        // positions exist.
        return garageItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when(viewType) {
            1 -> return GarageTopItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_top_item,parent,false))
            2 -> return GarageCarImageItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_car_image_item,parent,false))
            3 -> return GarageCarNameItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_car_name_item,parent,false))
            4 -> return GarageIntroductionItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_introduction_item,parent,false))
            // Types 4 and 15 both use the same introduction layout and holder. The adapter does
            // not tell them apart at this stage.
            15 -> return GarageIntroductionItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_introduction_item,parent,false))
            23 -> return GarageHtmlIntroductionItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_html_introduction_item,parent,false))
            6 -> return GarageCarStatusUnderItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_car_status_under_item,parent,false))
            // This passes the adapter's own isMyGarage instance, not a copy of its current value.
            7 -> return GaragePinnedItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_pinned_item,parent,false),isMyGarage)
            8 -> return GarageAttachedPartsTitleItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_attached_parts_title_item,parent,false))
            22 -> return GarageAttachedPartsAttachedItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_attached_parts_attached_item,parent,false))
            10 -> return GarageNoteItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_note_item,parent,false))
            11 -> return GaragePhotoGalleryItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_photo_gallery_item,parent,false))
            12 -> return GarageFuelRecordItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_fuel_record_item,parent,false))
            33 -> return GarageCarReviewItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_car_review_item,parent,false))
            34 -> return GarageCarReviewPostItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_car_review_post_item,parent,false))
            13 -> return GarageLikeUserItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_like_user_item,parent,false))

            29 -> return GarageCommentHeaderItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_comment_header_item,parent,false))
            31 -> return GarageCommentListItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_comment_list_item,parent,false))

            14 -> return GarageUserNameItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_user_name_item,parent,false))

            17 -> return GarageHiTouchBadgeItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_hi_touch_badge_item,parent,false))

            35 -> return GarageRecentlyPostTagItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_recently_post_tag_item,parent,false))

            18 -> return GarageParticipateEventItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_participate_event_item,parent,false))
            20 -> return GarageParticipateEventStatesItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_participate_event_states_item,parent,false))

            21 -> return GarageMoreUrlItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_more_url_item,parent,false))
            19 -> return GarageOtherContentItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_other_content_item,parent,false))
            24 -> return GarageDividerItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_divider_item,parent,false))
            25 -> return GarageClipHistoryItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_clip_history_item,parent,false))
            26 -> return SpaceItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.space_item,parent,false))

            27 -> return GarageGpItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_gp_item,parent,false))
            28 -> return GarageGpCommentItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_gp_comment_item,parent,false))

            32 -> return GarageBasicInfoPromotionItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_basic_info_promotion_item,parent,false))
            36 -> return GarageBlockItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_block_item,parent,false))
            37 -> return GarageTopBlockingItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_top_blocking_item,parent,false))
        }
        // Only view types with no case above reach this point. Any type from 1000 to 1999 shares
        // the attached-parts layout.
        if(viewType in 1000..1999) {
            return GarageAttachedPartsItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_attached_parts_item,parent,false))
        }
        // Anything left below 2000 has no layout and fails here, including 0, negatives and gaps
        // such as 5, 9, 16 and 30. Every type of 2000 or more uses the car-status layout.
        if(viewType<2000)
            // This is an Error, not an Exception, so a handler that catches only Exception will
            // not stop it.
            throw Error("Not Found viewType")
        return GarageCarStatusItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_car_status_item,parent,false))
    }

}
