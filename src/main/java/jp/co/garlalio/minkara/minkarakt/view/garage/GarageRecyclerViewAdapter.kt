/*
 * Drives the garage screen's single vertical list, built from GarageListItem models held in
 * garageItems. getItemViewType reads each model's view type, onCreateViewHolder inflates the
 * matching layout into a data-binding holder, and onBindViewHolder casts the model, binds it and
 * installs click listeners. Almost no action is handled here: each tap is pushed into a
 * PublishSubject carried by the bound model, so whoever built the models decides what happens.
 * Several rows host a nested RecyclerView with its own inner adapter, fed from a list inside the
 * row's model. The isMyGarage flag is shared by reference with bindings and the pinned grid, and
 * canScrollRecyclerView is briefly cleared by a focus listener.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import io.reactivex.subjects.PublishSubject
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.databinding.GarageAttachedPartsAttachedItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageAttachedPartsItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageAttachedPartsItemRecyclerViewItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageAttachedPartsItemRecyclerViewLoadingItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageAttachedPartsTitleItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageBasicInfoPromotionItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageBlockItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageCarImageItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageCarNameItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageCarReviewItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageCarReviewPostItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageCarStatusItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageCarStatusUnderItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageClipHistoryItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageCommentDetailItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageCommentHeaderItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageCommentListItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageDividerItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageFuelRecordItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageGpCommentItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageGpItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageHiTouchBadgeItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageHtmlIntroductionItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageIntroductionItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageLikeUserItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageMoreUrlItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageNoteItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageOtherContentItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageParticipateEventItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageParticipateEventStatesItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GaragePhotoGalleryItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GaragePhotoGalleryItemRecyclerViewItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GaragePinnedAddPinItemRecyclerViewItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GaragePinnedItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GaragePinnedItemRecyclerViewItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageRecentlyPostTagBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageRecentlyPostTagItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageTopBlockingItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageTopItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageUserNameItemBinding
import jp.co.garlalio.minkara.minkara.databinding.ItemLikeBinding
import jp.co.garlalio.minkara.minkara.databinding.SpaceItemBinding
import jp.co.garlalio.minkara.minkara.state.SystemState
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkarakt.extension.ExtImageView
import jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse
import jp.co.garlalio.minkara.minkarakt.view.common.recyclerview.NotScrollFlexboxLayoutManager
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.CommentListItem

/**
 * Every row type must be handled twice, once in onCreateViewHolder and once in onBindViewHolder. A
 * holder that onBindViewHolder does not match falls into its else branch and throws Error, so
 * adding a layout means adding both a creation branch and a binding branch.
 */
class GarageRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Backing list for the outer adapter. The adapter registers no change callback on it, so only
     * addAll and initItems notify RecyclerView. Editing it directly, or assigning a new list to
     * this var, needs a matching notify call from the caller, or the rows on screen and the item
     * count drift apart.
     */
    var garageItems = ObservableArrayList<GarageListItem>()
    /**
     * Shared by reference. The same ObservableBoolean goes to each binding through setIsMyGarage
     * and into every GaragePinnedItemRecyclerViewAdapter. Changing its value therefore reaches all
     * of them through data binding without a rebind. Click handlers also read it with get() at tap
     * time, not at bind time.
     */
    var isMyGarage = ObservableBoolean()
    /**
     * Starts false, the ObservableBoolean default. Only onFocusChangeListenerStopScroll writes it:
     * false on focus gain, then true after scrollDelayMillis. Nothing in this adapter reads it, so
     * any effect on scrolling comes from whoever observes it.
     */
    var canScrollRecyclerView = ObservableBoolean()

    /**
     * Binds the inflated view once per holder; the same binding is reused on every rebind of this
     * recycled holder. The small holders below follow the same pattern with their own layouts.
     */
    inner class GarageTopItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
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
        /**
         * Holds the layout listener added by the last bind so the next bind can remove it first.
         * Without this, a recycled holder would gather one listener per bind, each writing
         * isShowOpenCloseText on the model it captured, including models that now belong to other
         * rows.
         */
        var introductionLayoutListener: View.OnLayoutChangeListener? = null
    }

    inner class GarageHtmlIntroductionItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageHtmlIntroductionItemBinding = DataBindingUtil.bind<GarageHtmlIntroductionItemBinding>(v)!!
        /**
         * The HTML last loaded into this holder's WebView. onBindViewHolder compares the item's
         * memo with it and skips reloading when they are equal, so a rebind with unchanged text
         * keeps the page and its scroll. It starts null, so the first bind loads unless the item's
         * memo is also null.
         */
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
            // Only a gain of focus acts; a loss of focus leaves the flag alone. Each gain posts
            // its own re-enable. For example, gains at 0 ms and 50 ms post re-enables at 100 ms
            // and 150 ms, so scrolling returns at 100 ms even though the second pause has not run
            // out.
            canScrollRecyclerView.set(false)
            // スクロール禁止を解除
            Handler().postDelayed({
                // Handler() uses the calling thread's Looper. Focus changes arrive on the main
                // thread, so the delayed re-enable runs there as well.
                canScrollRecyclerView.set(true)
            }, scrollDelayMillis)
        }
    }
    /**
     * Returns the same listener instance the introduction rows use, so code outside the adapter
     * can attach the identical scroll-pausing behavior to other views.
     */
    fun getOnFocusChangeListenerStopScroll()=onFocusChangeListenerStopScroll


    companion object {
        /** スクロール禁止を解除するまでの遅延時間 */
        val scrollDelayMillis: Long = 100L
        /**
         * View types for the pinned grid's inner adapter. GaragePinnedItemRecyclerViewAdapter
         * compares each child item's getViewType() against these, so pin children must report 1
         * for a pin cell or 2 for the add-pin cell, or creation throws.
         */
        const val PINNED_ITEM_VIEW_TYPE = 1
        const val ADD_PIN_ITEM_VIEW_TYPE = 2
    }

    override fun getItemCount(): Int {
        return garageItems.size
    }

    /**
     * Maps a view type to a layout and holder in three stages. First come the exact matches in the
     * when. Then any type from 1000 to 1999 becomes an attached-parts row. Then any type at or
     * above GARAGE_STATUS_ITEM_VIEW_TYPE becomes a car status row. Anything else throws. The order
     * matters: a type equal to one of the named constants always gets its named holder, whatever
     * range it lies in.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when(viewType) {
            // Each branch inflates with attachToRoot false, because RecyclerView attaches the
            // returned item view itself. Passing the parent still lets the layout's own layout
            // params apply.
            GarageListItem.GARAGE_TOP_ITEM_VIEW_TYPE -> return GarageTopItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_top_item,parent,false))
            GarageListItem.GARAGE_CAR_IMAGE_ITEM_VIEW_TYPE -> return GarageCarImageItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_car_image_item,parent,false))
            GarageListItem.GARAGE_CAR_NAME_ITEM_VIEW_TYPE -> return GarageCarNameItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_car_name_item,parent,false))
            // Car and user introductions share one layout and holder. onBindViewHolder casts both
            // to GarageIntroductionItem, so both kinds of model must be of that class.
            GarageListItem.GARAGE_CAR_INTRODUCTION_ITEM_VIEW_TYPE -> return GarageIntroductionItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_introduction_item,parent,false))
            GarageListItem.GARAGE_USER_INTRODUCTION_ITEM_VIEW_TYPE -> return GarageIntroductionItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_introduction_item,parent,false))
            GarageListItem.GARAGE_HTML_INTRODUCTION_ITEM_VIEW_TYPE -> return GarageHtmlIntroductionItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_html_introduction_item,parent,false))
            GarageListItem.GARAGE_CAR_STATUS_UNDER_ITEM_VIEW_TYPE -> return GarageCarStatusUnderItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_car_status_under_item,parent,false))
            // The only outer holder built with isMyGarage. It passes the flag on to the nested
            // grid adapter, so pin cells follow the same owner state as the outer rows.
            GarageListItem.GARAGE_PINNED_ITEM_VIEW_TYPE -> return GaragePinnedItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_pinned_item,parent,false),isMyGarage)
            GarageListItem.GARAGE_ATTACHED_PARTS_TITLE_ITEM_VIEW_TYPE -> return GarageAttachedPartsTitleItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_attached_parts_title_item,parent,false))
            GarageListItem.GARAGE_ATTACHED_PARTS_ATTACHED_ITEM_VIEW_TYPE -> return GarageAttachedPartsAttachedItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_attached_parts_attached_item,parent,false))
            GarageListItem.GARAGE_NOTE_ITEM_VIEW_TYPE -> return GarageNoteItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_note_item,parent,false))
            GarageListItem.GARAGE_PHOTO_GALLERY_ITEM_VIEW_TYPE -> return GaragePhotoGalleryItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_photo_gallery_item,parent,false))
            GarageListItem.GARAGE_FUEL_RECORD_ITEM_VIEW_TYPE -> return GarageFuelRecordItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_fuel_record_item,parent,false))
            GarageListItem.GARAGE_CAR_REVIEW_ITEM_VIEW_TYPE -> return GarageCarReviewItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_car_review_item,parent,false))
            GarageListItem.GARAGE_CAR_REVIEW_POST_ITEM_VIEW_TYPE -> return GarageCarReviewPostItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_car_review_post_item,parent,false))
            GarageListItem.GARAGE_LIKE_USER_ITEM_VIEW_TYPE -> return GarageLikeUserItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_like_user_item,parent,false))

            GarageListItem.GARAGE_COMMENT_HEADER_ITEM_VIEW_TYPE -> return GarageCommentHeaderItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_comment_header_item,parent,false))
            GarageListItem.GARAGE_COMMENT_LIST_ITEM_VIEW_TYPE -> return GarageCommentListItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_comment_list_item,parent,false))

            GarageListItem.GARAGE_USER_NAME_ITEM_VIEW_TYPE -> return GarageUserNameItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_user_name_item,parent,false))

            GarageListItem.GARAGE_HI_TOUCH_BADGE_ITEM_VIEW_TYPE -> return GarageHiTouchBadgeItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_hi_touch_badge_item,parent,false))

            GarageListItem.GARAGE_RECENTLY_POST_TAG_ITEM_VIEW_TYPE -> return GarageRecentlyPostTagItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_recently_post_tag_item,parent,false))

            GarageListItem.GARAGE_PARTICIPATE_EVENT_ITEM_VIEW_TYPE -> return GarageParticipateEventItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_participate_event_item,parent,false))
            GarageListItem.GARAGE_PARTICIPATE_EVENT_STATES_ITEM_VIEW_TYPE -> return GarageParticipateEventStatesItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_participate_event_states_item,parent,false))

            GarageListItem.GARAGE_MORE_URL_ITEM_VIEW_TYPE -> return GarageMoreUrlItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_more_url_item,parent,false))
            GarageListItem.GARAGE_OTHER_CONTENT_ITEM_VIEW_TYPE -> return GarageOtherContentItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_other_content_item,parent,false))
            GarageListItem.GARAGE_DIVIDER_ITEM_VIEW_TYPE -> return GarageDividerItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_divider_item,parent,false))
            GarageListItem.GARAGE_CLIP_HISTORY_ITEM_VIEW_TYPE -> return GarageClipHistoryItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_clip_history_item,parent,false))
            GarageListItem.SPACE_ITEM_VIEW_TYPE -> return SpaceItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.space_item,parent,false))

            GarageListItem.GARAGE_GP_ITEM_VIEW_TYPE -> return GarageGpItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_gp_item,parent,false))
            GarageListItem.GARAGE_GP_COMMENT_ITEM_VIEW_TYPE -> return GarageGpCommentItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_gp_comment_item,parent,false))

            GarageListItem.GARAGE_BASIC_INFO_PROMOTION_ITEM_VIEW_TYPE -> return GarageBasicInfoPromotionItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_basic_info_promotion_item,parent,false))
            GarageListItem.GARAGE_BLOCK_ITEM_VIEW_TYPE -> return GarageBlockItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_block_item,parent,false))
            GarageListItem.GARAGE_TOP_BLOCKING_ITEM_VIEW_TYPE -> return GarageTopBlockingItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_top_blocking_item,parent,false))
        }
        // A band, not one constant. Types such as 1000 or 1042 all get an attached-parts row, and
        // because they are distinct view types, RecyclerView keeps a separate recycle pool for
        // each. A holder is then reused only by rows that report the same number.
        if(viewType in 1000..1999) {
            return GarageAttachedPartsItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_attached_parts_item,parent,false))
        }
        // Throws kotlin Error, not an Exception, so a catch (e: Exception) around the caller does
        // not stop it. Types at or above the threshold that are not in 1000..1999 and match no
        // named constant all share the car status layout.
        if(viewType < GarageListItem.GARAGE_STATUS_ITEM_VIEW_TYPE)
            throw Error("Not Found viewType")
        return GarageCarStatusItemBindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.garage_car_status_item,parent,false))
    }

    private fun onMoreCommentClick(garageListItem: GarageListItem, holder: RecyclerView.ViewHolder, view: View) {
        val item = garageListItem as GarageCommentListItem
        item.isLoading.set(true)
        (holder as GarageCommentListItemBindingViewHolder)
                .binding.boundObject?.moreCommentSubject?.onNext(Unit)
    }

    /**
     * Delegates to the model. Every value returned must be one that onCreateViewHolder accepts, or
     * creating the row throws.
     */
    override fun getItemViewType(position: Int) = garageItems[position].getViewType()

    /**
     * Holds the car image row's logic for the main photo and the numbered thumbnail slots.
     * setPhotoToImageList fills slots 2 to 6 at bind time, and onClickUserCarImages reacts to taps
     * on any of slots 1 to 6.
     */
    inner class GarageCarImageItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        // Binds generically and then casts. A binding of another class fails with
        // ClassCastException, and a null bind result fails this non-null cast too.
        val binding = DataBindingUtil.bind<ViewDataBinding>(v) as GarageCarImageItemBinding

        // Takes a zero-based slot index: image1 passes 0 and image6 passes 5. If userCarImages has
        // a URL at that index, the main image crossfades to it and the method returns. If not, the
        // image at index - 1 is checked instead. For example, with 2 images a tap on index 2 finds
        // nothing there but finds index 1, so it is treated as the add slot right after the last
        // photo.
        fun onClickUserCarImages(index: Int) {

            // getOrNull keeps taps on slots past the end of the list from throwing. For example,
            // index 4 with 2 images yields null and falls through to the add-image check.
            val image = binding.boundObject?.userCarImages?.getOrNull(index)

            if (image?.imageUrl != null) {

                val imageUrl = image.imageUrl

                // Fade the main image out, then fade it back in showing the selected image
                val s = AnimatorSet()
                // a1 fades the main image in from 0 to 1 but is scheduled after a2, which fades it
                // out from 1 to 0. The visible order is 200 ms out, then 200 ms in, 400 ms in
                // total.
                val a1 = ObjectAnimator.ofFloat(binding.garageCarImageMainCarImage, "alpha", 0f, 1f).apply {
                    duration = 200
                    // The main URL is set on every update frame of the fade-in, starting at alpha
                    // 0. ObservableField ignores a set with an equal value, so only the first
                    // frame changes the image; that happens while it is invisible, and later
                    // frames are no-ops.
                    addUpdateListener {
                        binding.boundObject?.userCarImagesMainImageUrl?.set(imageUrl)
                    }
                }

                val a2 = ObjectAnimator.ofFloat(binding.garageCarImageMainCarImage, "alpha", 1f, 0f).apply {
                    duration = 200
                }
                // after(a2) makes a1 start when a2 ends, which is why a1 is declared first but
                // runs second.
                s.play(a1).after(a2)
                s.start()
                // Returning here keeps a tap on a filled slot from also running the add-image
                // logic below.
                return
            }
            // 画像の追加を行う
            val listImage = binding.boundObject?.userCarImages?.getOrNull(index - 1)
            // Reached only when the tapped slot has no URL. For index 0 this looks up -1, which
            // getOrNull returns as null, so slot 1 never opens the editor from here.
            if (listImage?.imageUrl != null) {
                // 既に画像が存在の場合
                if (isMyGarage.get()) {
                    // マイガレージの場合
                    if (binding.boundObject?.isPlusUser == false) {
                        // Only a non-plus user on their own garage reaches this. A userCarNumber
                        // of 1 logs the first-car label, and any other value logs the later-car
                        // label. A null userCarNumber skips the analytics but still emits the edit
                        // event below. A null boundObject makes isPlusUser == false fail, so
                        // nothing is sent.
                        binding.boundObject?.userCarNumber?.let { userCarNumber ->
                            if (userCarNumber.get() == 1) {
                                AnalyticsUtils.click(binding.root.context, binding.root.context.getString(R.string.event_label_garage_sub_image_add_first))
                            } else {
                                AnalyticsUtils.click(binding.root.context, binding.root.context.getString(R.string.event_label_garage_sub_image_add_second_and_later))
                            }
                        }
                        binding.boundObject?.belovedCarInfoEditPublishSubject?.onNext(Unit)
                    }
                }
            }
        }

        // 画像一つ一つの設定
        fun setPhotoToImageList(imageView: ImageView, index: Int) {
            // Takes a one-based slot number (2 to 6 from onBindViewHolder) and shows
            // userCarImages[slot - 1]. A missing list counts as size 0.
            val size = binding.boundObject?.userCarImages?.size ?: 0
            // size > index - 1 means an image exists for this slot. For example, with 3 images
            // slot 3 reads images[2], while slot 4 gets an empty URL.
            val url = if (size > index - 1) {
                binding.boundObject?.userCarImages?.get(index - 1)?.thumbnailUrl
            } else {
                ""
            }
            // 1つ目の空いてるスペースから+マーク
            val visibility = if ((binding.boundObject?.isPlusUser ?: false) || size != index - 1 || !isMyGarage.get()) {
                // The plus-mark case, VISIBLE, is chosen only for a non-plus user on their own
                // garage at slot size + 1. For example, with 2 images that is slot 3. Every other
                // slot gets INVISIBLE when any image exists and GONE when there are none, so an
                // empty list collapses all slots.
                if (size > 0) {
                    View.INVISIBLE
                } else {
                    View.GONE
                }
            } else {
                View.VISIBLE
            }
            // Passes the URL, the computed visibility and the add-image drawable to ExtImageView
            // together. How an empty URL and the visibility combine on screen is decided there.
            ExtImageView.setUriString(imageView, url, visibility, R.drawable.garage_car_image_add_image)
        }
    }

    /**
     * Hosts a three-column grid of pinned entries. The nested adapter is created once per holder
     * in init, and later binds only swap its list, so a recycled holder keeps its grid and layout
     * manager.
     */
    inner class GaragePinnedItemBindingViewHolder(v: View, isMyGarage: ObservableBoolean) : RecyclerView.ViewHolder(v) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(v) as GaragePinnedItemBinding
        val mGaragePinnedItemRecycleView = binding.garagePinnedItemArticle
        private val mGaragePinnedItemRecyclerViewAdapter: GaragePinnedItemRecyclerViewAdapter

        init {
            val gridLayoutManager = GridLayoutManager(binding.root.context, 3)
            mGaragePinnedItemRecycleView.layoutManager = gridLayoutManager
            mGaragePinnedItemRecyclerViewAdapter = GaragePinnedItemRecyclerViewAdapter(isMyGarage)
            mGaragePinnedItemRecycleView.adapter = mGaragePinnedItemRecyclerViewAdapter
        }

        /**
         * Replaces the inner list reference and redraws all cells. The pinned adapter registers no
         * change callback, so later edits to that list appear only after another bind or notify.
         */
        fun bindItem(garagePinnedItem: GaragePinnedItem) {
            mGaragePinnedItemRecyclerViewAdapter.setList(garagePinnedItem.getList())
            mGaragePinnedItemRecyclerViewAdapter.notifyDataSetChanged()
        }
    }

    inner class GarageAttachedPartsAttachedItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(v) as GarageAttachedPartsAttachedItemBinding
    }

    inner class GarageNoteItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(v) as GarageNoteItemBinding
    }

    inner class GaragePhotoGalleryItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(v) as GaragePhotoGalleryItemBinding
        val mGaragePhotoGalleryItemRecycleView = binding.garagePhotoGalleryItemRecyclerView
        private val mGaragePhotoGalleryItemRecyclerViewAdapter: GaragePhotoGalleryItemRecyclerViewAdapter

        init {
            // Four columns for the photo grid. As with the pinned grid, the adapter is created
            // once here and reused across rebinds.
            val gridLayoutManager = GridLayoutManager(binding.root.context, 4)
            mGaragePhotoGalleryItemRecycleView.layoutManager = gridLayoutManager
            mGaragePhotoGalleryItemRecyclerViewAdapter = GaragePhotoGalleryItemRecyclerViewAdapter()
            mGaragePhotoGalleryItemRecycleView.adapter = mGaragePhotoGalleryItemRecyclerViewAdapter
        }

        /**
         * Swaps the inner list and redraws it. This adapter does not observe the list either, so
         * later changes need a new bind.
         */
        fun bindViewHolder(garagePhotoGalleryItem: GaragePhotoGalleryItem) {
            mGaragePhotoGalleryItemRecyclerViewAdapter.setList(garagePhotoGalleryItem.getList())
            mGaragePhotoGalleryItemRecyclerViewAdapter.notifyDataSetChanged()
        }
    }

    inner class GarageFuelRecordItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(v) as GarageFuelRecordItemBinding
    }

    inner class GarageCarReviewItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(v) as GarageCarReviewItemBinding
    }

    inner class GarageCarReviewPostItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(v) as GarageCarReviewPostItemBinding
    }

    /* Garage Like User */
    inner class GarageLikeUserItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageLikeUserItemBinding
        val mGarageLikeUserItemRecycleView: RecyclerView
        val mGarageLikeUserItemRecyclerViewAdapter: GarageLikeUserItemRecyclerViewAdapter

        init {
            binding = DataBindingUtil.bind(v)!!
            mGarageLikeUserItemRecycleView = binding.garageLikeUserItemLikeList
            // A horizontal, non-reversed strip of like-user icons. The adapter is created once per
            // holder, and bindItem only replaces its list.
            mGarageLikeUserItemRecycleView.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            mGarageLikeUserItemRecyclerViewAdapter = GarageLikeUserItemRecyclerViewAdapter()
            mGarageLikeUserItemRecycleView.adapter = mGarageLikeUserItemRecyclerViewAdapter
        }

        /**
         * Order matters: the list is set, a global-layout listener is registered, and then
         * notifyDataSetChanged runs. The listener is thus in place before the layout pass that the
         * new data causes. A new GarageLikeUserItemAfterMeasuredListener is added on every bind,
         * with the view, this holder and the item.
         */
        fun bindItem(garageLikeUserItem: GarageLikeUserItem) {
            mGarageLikeUserItemRecyclerViewAdapter.setList(garageLikeUserItem.getList())

            // RecyclerView のlayoutが確定した後に処理を行います
            val view = binding.garageLikeUserItemLikeListView
            view.viewTreeObserver.addOnGlobalLayoutListener(
                    GarageLikeUserItemAfterMeasuredListener(
                            view,
                            this,
                            garageLikeUserItem))
            mGarageLikeUserItemRecyclerViewAdapter.notifyDataSetChanged()
        }
    }
    /* Garage Like User */

    /* コメントヘッダー */
    inner class GarageCommentHeaderItemBindingViewHolder internal constructor(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageCommentHeaderItemBinding

        init {
            binding = DataBindingUtil.bind(v)!!
        }
    }
    /* コメントヘッダー */

    /* コメントリスト */
    inner class GarageCommentListItemBindingViewHolder internal constructor(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageCommentListItemBinding
        private val garageCommentListItemRecyclerView: RecyclerView
        /**
         * Nullable only until setAdapter runs in init; after construction it is always set.
         */
        private var garageCommentListItemRecyclerViewAdapter: GarageCommentDetailItemRecyclerViewAdapter? = null

        init {
            binding = DataBindingUtil.bind(v)!!
            garageCommentListItemRecyclerView = binding.garageCommentItemCommentList
            // setAdapter runs before the layout manager is assigned; RecyclerView accepts either
            // order. Comments are stacked vertically and are not reversed.
            setAdapter()
            garageCommentListItemRecyclerView.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
        }

        /**
         * Creates and attaches the adapter the first time only. Later calls keep the existing
         * adapter, together with the list callback it registered.
         */
        fun setAdapter() {
            if (garageCommentListItemRecyclerViewAdapter == null) {
                garageCommentListItemRecyclerViewAdapter = GarageCommentDetailItemRecyclerViewAdapter()
                garageCommentListItemRecyclerView.adapter = garageCommentListItemRecyclerViewAdapter
            }
        }

        /**
         * Sets the item's list on the inner adapter and redraws it. That adapter detaches its
         * callback from the previous list first, so after rebinding to another comment item, edits
         * to the old list no longer reach this holder.
         */
        fun bindViewHolder(garageCommentListItem: GarageCommentListItem) {
            if (garageCommentListItemRecyclerViewAdapter != null) {
                garageCommentListItemRecyclerViewAdapter?.setList(garageCommentListItem.getList())
            }
            if (garageCommentListItemRecyclerViewAdapter != null) {
                garageCommentListItemRecyclerViewAdapter?.notifyDataSetChanged()
            }
        }
    }
    /* コメントリスト */

    /* UserName */
    inner class GarageUserNameItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageUserNameItemBinding
        init {
            binding = DataBindingUtil.bind(v)!!
        }
    }
    /* UserName */

    /* HiTouch */
    inner class GarageHiTouchBadgeItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageHiTouchBadgeItemBinding
        init {
            binding = DataBindingUtil.bind(v)!!
        }
    }
    /* HiTouch */


    /* 最近の投稿のタグ */
    inner class GarageRecentlyPostTagItemBindingViewHolder internal constructor(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageRecentlyPostTagItemBinding
        private val garageRecentlyPostTagItemRecyclerView: RecyclerView
        private var garageRecentlyPostTagItemRecyclerViewAdapter: GarageRecentlyPostTagItemRecyclerViewAdapter? = null

        init {
            binding = DataBindingUtil.bind(v)!!

            garageRecentlyPostTagItemRecyclerView = binding.garageRecentlyPostTagItemTag

            val context = binding.root.context
            // Tags flow left to right and wrap into as many rows as they need. Scrolling is
            // disabled, so the nested list shows every tag at its full height inside the outer
            // list instead of scrolling itself.
            val manager = NotScrollFlexboxLayoutManager(context)
            // 横方向に並べるように指定
            manager.flexDirection = FlexDirection.ROW
            // 折り返しを有効にする
            manager.flexWrap = FlexWrap.WRAP
            // アイテムを一番左に寄せる
            manager.justifyContent = JustifyContent.FLEX_START
            // スクロール無効
            manager.setScrollEnabled(false)
            // The same view as garageRecentlyPostTagItemRecyclerView, reached through the binding
            // field directly.
            binding.garageRecentlyPostTagItemTag.layoutManager = manager

            setAdapter()
        }

        fun setAdapter() {
            if (garageRecentlyPostTagItemRecyclerViewAdapter == null) {
                garageRecentlyPostTagItemRecyclerViewAdapter = GarageRecentlyPostTagItemRecyclerViewAdapter()
                garageRecentlyPostTagItemRecyclerView.adapter = garageRecentlyPostTagItemRecyclerViewAdapter
            }
        }

        fun bindViewHolder(garageRecentlyPostTagItem: GarageRecentlyPostTagItem) {
            if (garageRecentlyPostTagItemRecyclerViewAdapter != null) {
                garageRecentlyPostTagItemRecyclerViewAdapter?.setList(garageRecentlyPostTagItem.getList())
                garageRecentlyPostTagItemRecyclerViewAdapter?.notifyDataSetChanged()
            }
        }
    }
    /* 最近の投稿のタグ */

    inner class GarageParticipateEventItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageParticipateEventItemBinding
        init {
            binding = DataBindingUtil.bind(v)!!
        }
    }

    inner class GarageParticipateEventStatesItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageParticipateEventStatesItemBinding
        init {
            binding = DataBindingUtil.bind(v)!!
        }
    }

    inner class GarageMoreUrlItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageMoreUrlItemBinding
        init {
            binding = DataBindingUtil.bind(v)!!
        }
    }


    /* その他のコンテンツ */
    inner class GarageOtherContentItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageOtherContentItemBinding
        init {
            binding = DataBindingUtil.bind(v)!!

        }
    }
    /* その他のコンテンツ */

    /* ガレージ内容分割線 */
    inner class GarageDividerItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageDividerItemBinding
        init {
            binding = DataBindingUtil.bind(v)!!
        }
    }

    /* ガレージ内容分割線 */


    /* 閲覧履歴のクリップ */
    inner class GarageClipHistoryItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageClipHistoryItemBinding
        init {
            binding = DataBindingUtil.bind(v)!!
        }
    }
    /* 閲覧履歴のクリップ */

    /* Space */
    inner class SpaceItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: SpaceItemBinding
        init {
            binding = DataBindingUtil.bind(v)!!
        }
    }
    /* Space */


    inner class GarageGpItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageGpItemBinding
        init {
            binding = DataBindingUtil.bind(v)!!
        }
    }

    inner class GarageGpCommentItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageGpCommentItemBinding
        init {
            binding = DataBindingUtil.bind(v)!!
        }
    }

    inner class GarageBasicInfoPromotionItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageBasicInfoPromotionItemBinding
        init {
            binding = DataBindingUtil.bind(v)!!
        }
    }

    inner class GarageBlockItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageBlockItemBinding
        init {
            binding = DataBindingUtil.bind(v)!!
        }
    }


    /* Garage Parts */
    inner class GarageAttachedPartsItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageAttachedPartsItemBinding
        val mGarageAttachedPartsItemRecycleView: RecyclerView
        private var mGarageAttachedPartsItemRecyclerViewAdapter: GarageAttachedPartsItemRecyclerViewAdapter? = null

        init {
            binding = DataBindingUtil.bind(v)!!
            mGarageAttachedPartsItemRecycleView = binding.garageAttachedPartsItemRecyclerView
            setAdapter()
            // A horizontal, non-reversed strip of part review cards. The adapter is created once
            // per holder in init.
            mGarageAttachedPartsItemRecycleView.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        }

        fun setAdapter() {
            if (mGarageAttachedPartsItemRecyclerViewAdapter == null) {
                mGarageAttachedPartsItemRecyclerViewAdapter = GarageAttachedPartsItemRecyclerViewAdapter()
                mGarageAttachedPartsItemRecycleView.adapter = mGarageAttachedPartsItemRecyclerViewAdapter
            }
        }

        /**
         * Loads the item's list into the inner adapter once per model. isSetToAdapter lives on the
         * model, so the first bind sets the list and marks it, and later binds of the same model
         * skip setList. From then on, updates reach the inner adapter only through the change
         * callback that setList registered on item.list.
         */
        fun bindViewHolder(garageAttachedPartsItem: GarageAttachedPartsItem) {
            if (garageAttachedPartsItem.isSetToAdapter == false) {
                if (mGarageAttachedPartsItemRecyclerViewAdapter != null) {
                    // The section item itself is passed along with its list; the inner adapter
                    // uses it only for the analytics label on tap.
                    mGarageAttachedPartsItemRecyclerViewAdapter?.setList(garageAttachedPartsItem, garageAttachedPartsItem.list)
                    mGarageAttachedPartsItemRecyclerViewAdapter?.notifyDataSetChanged()
                }
                garageAttachedPartsItem.isSetToAdapter = true
            }
        }
    }
    /* Garage Parts */


    /* 車の状態 */
    inner class GarageCarStatusItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: GarageCarStatusItemBinding
        init {
            binding = DataBindingUtil.bind(v)!!
        }
    }

    /**
     * Inner grid adapter for pins. setList keeps the caller's list without copying or observing
     * it. View types 1 and 2 select a pin cell or the add-pin cell, and any other type throws.
     */
    inner class GaragePinnedItemRecyclerViewAdapter(var isMyGarage: ObservableBoolean) :
            androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

        private var mList = androidx.databinding.ObservableArrayList<GarageListItem>()

        override fun getItemCount() = mList.size

        override fun getItemViewType(position: Int): Int = mList[position].getViewType()


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {

            return when (viewType) {
                PINNED_ITEM_VIEW_TYPE -> {
                    val itemView = LayoutInflater.from(parent.context).inflate(R.layout.garage_pinned_item_recycler_view_item, parent, false)
                    GaragePinnedItemRecyclerViewHolder(itemView)
                }
                ADD_PIN_ITEM_VIEW_TYPE -> {
                    val itemView = LayoutInflater.from(parent.context).inflate(R.layout.garage_pinned_add_pin_item_recycler_view_item, parent, false)
                    GaragePinnedAddPinItemRecyclerViewHolder(itemView)
                }
                else -> throw Error("Not Found viewType")
            }
        }

        override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
            val item = mList[position]
            when {
                holder is GaragePinnedItemRecyclerViewHolder -> {
                    // Resets the image to the placeholder before binding, so a recycled cell
                    // starts from it rather than from the previous pin's picture.
                    holder.binding.garagePinnedItemRecyclerViewItemImage.setImageResource(R.drawable.nophoto_icon_s)
                    // The cast throws ClassCastException if an item reporting
                    // PINNED_ITEM_VIEW_TYPE is some other class.
                    holder.binding.boundObject = mList[position] as GaragePinnedItemRecyclerViewItem
                    holder.binding.isMyGarage = isMyGarage
                    // Listeners read boundObject when the tap happens, not the position captured
                    // at bind time. They therefore act on whatever pin the cell shows when tapped,
                    // and a missing contentUrl sends nothing.
                    holder.binding.garagePinnedItemRecyclerViewItemImage.setOnClickListener {
                        holder.binding.boundObject?.pinnedInfoChild?.contentUrl?.let {
                            holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(it)
                        }
                    }

                    holder.binding.garagePinnedItemRecyclerViewItemDeleteIcon.setOnClickListener {
                        // A missing or non-numeric pinnedId emits nothing; a missing contentId is
                        // sent as 0.
                        val pinnedId = holder.binding.boundObject?.pinnedInfoChild?.pinnedId?.toIntOrNull()
                        val contentId = holder.binding.boundObject?.pinnedInfoChild?.contentId?.toIntOrNull()
                        pinnedId?.let {
                            // Emits the pair (pinnedId, contentId). For example, pinnedId "12"
                            // with a missing contentId gives Pair(12, 0).
                            holder.binding.boundObject?.deletePinPublishSubject?.onNext(Pair(it, contentId ?: 0))
                        }
                    }
                }
                holder is GaragePinnedAddPinItemRecyclerViewHolder -> {
                    holder.binding.boundObject = mList[position] as GaragePinnedAddPinItemRecyclerViewItem
                    // The add-pin cell always emits true; it carries no data from its item.
                    holder.binding.garagePinnedAddPinItemRecyclerViewItemImage.setOnClickListener {
                        holder.binding.boundObject?.postPinPublishSubject?.onNext(true)
                    }
                }
            }
        }

        /**
         * Keeps the caller's list instance. The caller must follow with notifyDataSetChanged, as
         * bindItem does.
         */
        fun setList(list: androidx.databinding.ObservableArrayList<GarageListItem>) {
            mList = list
        }

        inner class GaragePinnedItemRecyclerViewHolder(v: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(v) {
            val binding: GaragePinnedItemRecyclerViewItemBinding = androidx.databinding.DataBindingUtil.bind(v)!!
        }

        inner class GaragePinnedAddPinItemRecyclerViewHolder(v: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(v) {
            val binding: GaragePinnedAddPinItemRecyclerViewItemBinding = androidx.databinding.DataBindingUtil.bind(v)!!
        }
    }

    /**
     * Inner grid adapter for gallery photos. It accepts only
     * GARAGE_PHOTO_GALLERY_ITEM_RECYCLER_VIEW_ITEM_VIEW_TYPE, and its list is replaced by setList
     * without being observed.
     */
    inner class GaragePhotoGalleryItemRecyclerViewAdapter :
            androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

        private var mList = androidx.databinding.ObservableArrayList<GarageListItem>()

        override fun getItemCount() = mList.size

        override fun getItemViewType(position: Int): Int = mList[position].getViewType()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {

            return when (viewType) {
                // Any other viewType throws.
                GarageListItem.GARAGE_PHOTO_GALLERY_ITEM_RECYCLER_VIEW_ITEM_VIEW_TYPE -> {
                    val itemView = LayoutInflater.from(parent.context).inflate(R.layout.garage_photo_gallery_item_recycler_view_item, parent, false)
                    GaragePhotoGalleryItemRecyclerViewHolder(itemView)
                }
                else -> throw Error("Not Found viewType")
            }
        }

        override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
            val viewModel = mList[position]
            when {
                holder is GaragePhotoGalleryItemRecyclerViewHolder -> {
                    holder.binding.boundObject = viewModel as GaragePhotoGalleryItemRecyclerViewItem

                    holder.binding.garagePhotoGalleryItemRecyclerViewItemImage.setOnClickListener {
                        holder.binding.boundObject?.photoGalleryInfoItem?.contentUrl?.let {
                            holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(it)
                        }
                    }

                    holder.binding.garagePhotoGalleryItemRecyclerViewItemImageNoPhoto.setOnClickListener {
                        holder.binding.boundObject?.photoGalleryInfoItem?.contentUrl?.let {
                            holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(it)
                        }
                    }
                }
            }
        }

        fun setList(list: androidx.databinding.ObservableArrayList<GarageListItem>) {
            mList = list
        }

        inner class GaragePhotoGalleryItemRecyclerViewHolder(v: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(v) {
            val binding: GaragePhotoGalleryItemRecyclerViewItemBinding = androidx.databinding.DataBindingUtil.bind(v)!!
        }
    }

    /**
     * Inner horizontal adapter for like-user icons. Its single view type uses the item_like
     * layout, and its list is replaced by setList without being observed.
     */
    inner class GarageLikeUserItemRecyclerViewAdapter :
            androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

        private var mList = androidx.databinding.ObservableArrayList<GarageListItem>()

        override fun getItemCount() = mList.size

        override fun getItemViewType(position: Int): Int = mList[position].getViewType()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {

            return when (viewType) {
                GarageListItem.GARAGE_LIKE_USER_ITEM_RECYCLER_VIEW_ITEM_VIEW_TYPE -> {
                    val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_like, parent, false)
                    GarageLikeUserItemRecyclerViewHolder(itemView)
                }
                else -> throw Error("Not Found viewType")
            }
        }

        override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
            val viewModel = mList[position]
            when {
                holder is GarageLikeUserItemRecyclerViewHolder -> {
                    // The binding receives the item's markLikeUser, not the item itself; the click
                    // handler reads userId back from that object.
                    holder.binding.viewModel = (viewModel as GarageLikeUserItemRecyclerViewItem).markLikeUser

                    holder.binding.itemLikeUserIcon.setOnClickListener {
                        // A null viewModel or userId skips the emit. Otherwise userId is converted
                        // with toInt() before it is sent.
                        val userId = holder.binding.viewModel?.userId?.toInt()
                        userId?.let {
                            // viewModel here is the list item captured at bind time, while userId
                            // is read from the binding at tap time. Both refer to the same row
                            // because each bind replaces the listener.
                            viewModel.startGarageActivityPublishSubject.onNext(userId)
                        }
                    }
                }
            }
        }

        fun setList(list: androidx.databinding.ObservableArrayList<GarageListItem>) {
            mList = list
        }

        inner class GarageLikeUserItemRecyclerViewHolder(v: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(v) {
            val binding: ItemLikeBinding = androidx.databinding.DataBindingUtil.bind(v)!!
        }
    }

    // 愛車に装着しているパーツリスト
    class GarageAttachedPartsItemRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        // 表示するリスト
        var mList: ObservableArrayList<GarageListItem>? = null
        /**
         * The section item whose list is shown. It is used only to build the analytics label when
         * a card is tapped.
         */
        var item: GarageAttachedPartsItem? = null

        // リストをセットする
        fun setList(item: GarageAttachedPartsItem, list: ObservableArrayList<GarageListItem>) {
            // Stores the item and list, and adds a new change callback to the given list on each
            // call. After that, the adapter follows the list's inserts and removals without
            // further setList calls.
            this.item = item
            mList = list
            // Bridges ObservableList events to RecyclerView. Inserts and removals are replayed one
            // position at a time so RecyclerView can animate them, while change, move and
            // whole-list events fall back to a full refresh.
            mList?.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableArrayList<GarageListItem>>() {
                override fun onChanged(sender: ObservableArrayList<GarageListItem>) {
                    notifyDataSetChanged()
                }

                override fun onItemRangeMoved(sender: ObservableArrayList<GarageListItem>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                    notifyDataSetChanged()
                }

                // Ascending order suits inserts. For example, 2 items inserted at 5 notify 5 and
                // then 6, each insert shifting later rows down by one in the order the list now
                // holds them.
                override fun onItemRangeInserted(sender: ObservableArrayList<GarageListItem>, positionStart: Int, itemCount: Int) {
                    (positionStart until positionStart + itemCount).forEach { notifyItemInserted(it) }
                }

                override fun onItemRangeChanged(sender: ObservableArrayList<GarageListItem>, positionStart: Int, itemCount: Int) {
                    notifyDataSetChanged()
                }

                // Removals are notified from the last position down. For example, 3 items removed
                // from 4 notify 6, 5 and then 4, so each notified position still names the row it
                // named before; notifying 4 first would shift 5 and 6 down and misplace the rest.
                override fun onItemRangeRemoved(sender: ObservableArrayList<GarageListItem>, positionStart: Int, itemCount: Int) {
                    (positionStart + itemCount - 1 downTo positionStart).forEach { notifyItemRemoved(it) }
                }
            })
        }

        /**
         * Returns 0 while no list is set. getItemCount is also 0 then, so RecyclerView never asks
         * for a position in that state.
         */
        override fun getItemViewType(position: Int): Int {
            return mList?.get(position)?.getViewType() ?: 0
        }

        override fun getItemCount(): Int {
            return mList?.size ?: 0
        }

        /**
         * Two cell kinds: a part review card, or a loading cell placed at the end for paging. Any
         * other type throws.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                GarageListItem.GARAGE_ATTACHED_PARTS_ITEM_RECYCLER_VIEW_ITEM_VIEW_TYPE -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.garage_attached_parts_item_recycler_view_item, parent, false)
                    GarageAttachedPartsItemRecyclerViewHolder(view)
                }
                GarageListItem.GARAGE_ATTACHED_PARTS_ITEM_RECYCLER_VIEW_LOADING_ITEM_VIEW_TYPE -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.garage_attached_parts_item_recycler_view_loading_item, parent, false)
                    GarageAttachedPartsItemRecyclerViewLoadingItemBindingViewHolder(view)
                }
                else -> {
                    throw Error("Not Found viewType")
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Null only when mList is null, a state in which getItemCount is 0 and no bind
            // happens.
            val garageAttachedPartsItemRecyclerViewItem = mList?.get(position)
            when (holder) {
                is GarageAttachedPartsItemRecyclerViewHolder -> {
                    // Spacing depends on position. The first card shows only a left blank, the
                    // last only a right blank, and the others neither. With a single card,
                    // position 0 takes the first branch, so it gets a left blank and no right
                    // blank.
                    when {
                        // 先頭
                        position <= 0 -> {
                            holder.binding.garageAttachedPartsItemRecyclerViewItemLeftBlank.visibility = View.VISIBLE
                            holder.binding.garageAttachedPartsItemRecyclerViewItemRightBlank.visibility = View.GONE
                        }

                        // 最後
                        position >= (mList?.size ?: 0) - 1 -> {
                            holder.binding.garageAttachedPartsItemRecyclerViewItemLeftBlank.visibility = View.GONE
                            holder.binding.garageAttachedPartsItemRecyclerViewItemRightBlank.visibility = View.VISIBLE
                        }

                        // その他
                        else -> {
                            holder.binding.garageAttachedPartsItemRecyclerViewItemLeftBlank.visibility = View.GONE
                            holder.binding.garageAttachedPartsItemRecyclerViewItemRightBlank.visibility = View.GONE
                        }
                    }

                    holder.binding.boundObject = garageAttachedPartsItemRecyclerViewItem as GarageAttachedPartsItemRecyclerViewItem

                    // On tap, logs a label formatted with the section's categoryName and a
                    // one-based section number: partsSectionIndex 0 gives "1", and a null index
                    // also gives "1". It then opens the review's contentUrl, if the review has
                    // one.
                    holder.binding.garageAttachedPartsItemRecyclerViewItemMainBackground.setOnClickListener {
                        // クリックイベント送信
                        item?.let {
                            AnalyticsUtils.click(holder.binding.root.context, holder.binding.root.context.getString(R.string.event_label_garage_car_parts_article, it.categoryName, ((it.partsSectionIndex ?: 0) + 1).toString()))
                        }

                        // 装着中パーツレビューをタップで、レビュー詳細へ遷移を行う
                        holder.binding.boundObject?.review?.contentUrl?.let { contentUrl ->
                            (garageAttachedPartsItemRecyclerViewItem as GarageAttachedPartsItemRecyclerViewItem).let { clickItem ->
                                clickItem.startContentDetailWithUrlPublishSubject.onNext(contentUrl)
                            }
                        }
                    }
                }

                is GarageAttachedPartsItemRecyclerViewLoadingItemBindingViewHolder -> {
                    // Binds null when the model is not a loading item, so a mismatched model
                    // leaves the loading cell empty instead of throwing.
                    holder.binding.boundObject = when (garageAttachedPartsItemRecyclerViewItem is GarageAttachedPartsItemRecyclerViewLoadingItem) {
                        true -> garageAttachedPartsItemRecyclerViewItem as GarageAttachedPartsItemRecyclerViewLoadingItem
                        else -> null
                    }
                }
            }
        }

        /**
         * Paging trigger. When a loading cell attaches at or past the last position, it emits its
         * data on loadPartsReviewListPublishSubject, unless data is null or data.isLoading is
         * true. Because this runs on attach rather than bind, scrolling the loading cell off and
         * back on screen asks again while isLoading is still false.
         */
        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            super.onViewAttachedToWindow(holder)

            if (holder is GarageAttachedPartsItemRecyclerViewLoadingItemBindingViewHolder) {
                // For example, with 8 items the loading cell must sit at position 7 to request
                // more.
                if (holder.adapterPosition >= (mList?.size ?: 0) - 1) {
                    val data = holder.binding.boundObject?.data
                    // ロード中でなければ、ロードを開始する
                    if (data?.isLoading == false) {
                        holder.binding.boundObject?.loadPartsReviewListPublishSubject?.onNext(data)
                    }
                }
            }
        }

        // ホルダークラス
        inner class GarageAttachedPartsItemRecyclerViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val binding: GarageAttachedPartsItemRecyclerViewItemBinding = DataBindingUtil.bind(v)!!
        }

        inner class GarageAttachedPartsItemRecyclerViewLoadingItemBindingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val binding: GarageAttachedPartsItemRecyclerViewLoadingItemBinding = DataBindingUtil.bind(v)!!
        }
    }

    // 愛車のコメントリスト
    inner class GarageCommentDetailItemRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        // 表示するリスト
        var mList: ObservableArrayList<GarageListItem>? = null
        /**
         * Kept so the next setList can detach exactly this callback from the old list. At most one
         * callback from this adapter is live at a time.
         */
        private var listChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<GarageListItem>>? = null

        // リストをセットする
        fun setList(list: ObservableArrayList<GarageListItem>) {
            // Detaches while mList still points to the old list. Assigning mList first would try
            // to remove the callback from the new list and leave the old one attached.
            listChangedCallback?.let { mList?.removeOnListChangedCallback(it) }
            mList = list
            val callback = object : ObservableList.OnListChangedCallback<ObservableArrayList<GarageListItem>>() {
                override fun onChanged(sender: ObservableArrayList<GarageListItem>) {
                    notifyDataSetChanged()
                }

                override fun onItemRangeMoved(sender: ObservableArrayList<GarageListItem>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                    notifyDataSetChanged()
                }

                // Same per-position replay as the attached-parts adapter: ascending for inserts
                // here, descending for removals below.
                override fun onItemRangeInserted(sender: ObservableArrayList<GarageListItem>, positionStart: Int, itemCount: Int) {
                    (positionStart until positionStart + itemCount).forEach { notifyItemInserted(it) }
                }

                override fun onItemRangeChanged(sender: ObservableArrayList<GarageListItem>, positionStart: Int, itemCount: Int) {
                    notifyDataSetChanged()
                }

                override fun onItemRangeRemoved(sender: ObservableArrayList<GarageListItem>, positionStart: Int, itemCount: Int) {
                    (positionStart + itemCount - 1 downTo positionStart).forEach { notifyItemRemoved(it) }
                }
            }
            // The callback is added to the new list first and stored afterwards, so the stored
            // reference always matches the one now attached.
            mList?.addOnListChangedCallback(callback)
            listChangedCallback = callback
        }

        override fun getItemViewType(position: Int): Int {
            return mList?.get(position)?.getViewType() ?: 0
        }

        override fun getItemCount(): Int {
            return mList?.size ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                GarageListItem.GARAGE_COMMENT_DETAIL_ITEM_VIEW_TYPE -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.garage_comment_detail_item, parent, false)
                    GarageCommentDetailItemRecyclerViewHolder(view)
                }


                else -> {
                    throw Error("Not Found ViewType")
                }
            }
        }

        /**
         * Each comment cell binds its GarageCommentDetailItem. Four controls send the bound
         * comment on their own subjects: report, reply, delete and user. A null commentItem sends
         * nothing, and each listener reads the comment at tap time.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val garageCommentDetailItemRecyclerViewItem = mList?.get(position)
            when (holder) {
                is GarageCommentDetailItemRecyclerViewHolder -> {
                    holder.binding.boundObject = garageCommentDetailItemRecyclerViewItem as GarageCommentDetailItem

                    holder.binding.commentMenuIcon.setOnClickListener {
                        val commentItem: CommentListItem? = holder.binding.boundObject?.commentItem
                        if (commentItem != null) {
                            holder.binding.boundObject?.reportSubject?.onNext(commentItem)
                        }
                    }

                    holder.binding.commentReplyButton.setOnClickListener {
                        val commentItem: CommentListItem? = holder.binding.boundObject?.commentItem
                        if (commentItem != null) {
                            holder.binding.boundObject?.commentReplySubject?.onNext(commentItem)
                        }
                    }

                    holder.binding.commentDeleteButton.setOnClickListener {
                        val commentItem: CommentListItem? = holder.binding.boundObject?.commentItem
                        if (commentItem != null) {
                            holder.binding.boundObject?.commentDeleteSubject?.onNext(commentItem)
                        }
                    }

                    holder.binding.commentUserArea.setOnClickListener {
                        val commentItem: CommentListItem? = holder.binding.boundObject?.commentItem
                        if (commentItem != null) {
                            // The user area sends only the commenter's id, as text, rather than
                            // the whole comment.
                            holder.binding.boundObject?.commentUserSubject?.onNext(commentItem.userId.toString())
                        }
                    }

                }

            }
        }

        // ホルダークラス
        inner class GarageCommentDetailItemRecyclerViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val binding: GarageCommentDetailItemBinding = DataBindingUtil.bind(v)!!

        }


    }

    // 愛車の直近の投稿リスト
    inner class GarageRecentlyPostTagItemRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        // 表示するリスト
        var mList: ObservableArrayList<GarageListItem>? = null
        private var listChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<GarageListItem>>? = null

        // リストをセットする
        fun setList(list: ObservableArrayList<GarageListItem>) {
            // Detaches from the previous list before switching, as the comment adapter does, so a
            // rebound tag row stops listening to its old item.
            listChangedCallback?.let { mList?.removeOnListChangedCallback(it) }
            mList = list
            val callback = object : ObservableList.OnListChangedCallback<ObservableArrayList<GarageListItem>>() {
                override fun onChanged(sender: ObservableArrayList<GarageListItem>) {
                    notifyDataSetChanged()
                }

                override fun onItemRangeMoved(sender: ObservableArrayList<GarageListItem>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                    notifyDataSetChanged()
                }

                override fun onItemRangeInserted(sender: ObservableArrayList<GarageListItem>, positionStart: Int, itemCount: Int) {
                    (positionStart until positionStart + itemCount).forEach { notifyItemInserted(it) }
                }

                override fun onItemRangeChanged(sender: ObservableArrayList<GarageListItem>, positionStart: Int, itemCount: Int) {
                    notifyDataSetChanged()
                }

                override fun onItemRangeRemoved(sender: ObservableArrayList<GarageListItem>, positionStart: Int, itemCount: Int) {
                    (positionStart + itemCount - 1 downTo positionStart).forEach { notifyItemRemoved(it) }
                }
            }
            mList?.addOnListChangedCallback(callback)
            listChangedCallback = callback
        }

        override fun getItemCount(): Int {
            return mList?.size ?: 0
        }

        override fun getItemViewType(position: Int): Int {
            return mList?.get(position)?.getViewType() ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                GarageListItem.GARAGE_RECENTLY_POST_TAG_ITEM_RECYCLER_VIEW_ITEM_VIEW_TYPE -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.garage_recently_post_tag, parent, false)
                    GarageRecentlyPostTagItemRecyclerViewHolder(view)
                }
                else -> {
                    throw Error("Not Found ViewType")
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val garageRecentlyPostTagItemRecyclerViewItem = mList?.get(position)
            when (holder) {
                is GarageRecentlyPostTagItemRecyclerViewHolder -> {
                    // Each tag cell binds the list entry cast to GarageRecentlyPostTag; an entry
                    // of another class throws ClassCastException.
                    holder.binding.boundObject = garageRecentlyPostTagItemRecyclerViewItem as GarageRecentlyPostTag
                }
            }
        }

        // ホルダークラス
        inner class GarageRecentlyPostTagItemRecyclerViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val binding: GarageRecentlyPostTagBinding = DataBindingUtil.bind(v)!!
        }
    }

    enum class GarageItemType {
        TOP_ITEM,
        USER_NAME_ITEM,
        BASIC_INFORMATION_PROMOTION_ITEM,
        USER_CAR_IMAGE_ITEM,
        USER_CAR_NAME_ITEM,
        USER_CAR_INFORMATION_ITEM,
        INTRODUCTION_TITLE_ITEM,
        INTRODUCTION_ITEM,
        INTRODUCTION_HTML,
        USER_CAR_STATUS_ITEM,
        USER_CAR_STATUS_ITEM_UNDER,
        PINNED_ITEM,
        ATTACHED_PARTS_TITLE_ITEM,
        ATTACHED_PARTS_ITEM,
        ATTACHED_PARTS_ATTACHED_ITEM,
        NOTE_ITEM,
        PHOTO_GALLERY_ITEM,
        FUEL_RECORD_ITEM,
        CAR_REVIEW_ITEM,
        CAR_REVIEW_POST_ITEM,
        LIKE_USER_ITEM,
        COMMENT_HEADER_ITEM,
        COMMENT_LIST_ITEM,
        HI_TOUCH_BADGE_ITEM,
        RECENTLY_POST_TAG_ITEM,
        PARTICIPATE_EVENT_ITEM,
        PARTICIPATE_EVENT_STATES_ITEM,
        MORE_ULR_ITEM,
        OTHER_CONTENT_ITEM,
        DIVIDER_ITEM,
        TOP_ITEM_BLOCKING,
        GRAGE_ITEM_BLOCK,
        CLIP_HISTORY_ITEM,
        SPACE_ITEM,
        GP_ITEM,
        GP_COMMENT_ITEM
    }

    /**
     * Appends the items and redraws everything. On an empty list this is a plain fill; on a filled
     * list every existing row is rebound as well.
     */
    fun addAll(items: List<GarageListItem>) {
        garageItems.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Rebinds one row; the position must be valid in garageItems.
     */
    fun notifyOne(position: Int) {
        notifyItemChanged(position)
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until garageItems.size.
     */
    fun getItem(position: Int): GarageListItem{
        return garageItems[position]
    }

    /**
     * Empties the list and redraws. Call it before refilling with addAll, or addAll appends after
     * the old rows.
     */
    fun initItems() {
        garageItems.clear()
        notifyDataSetChanged()
    }

    /**
     * Sets the shared flag in place instead of replacing the object, so every binding and pinned
     * adapter holding the reference sees the new value.
     */
    fun setIsMyGarageProperty(isMyGarage: Boolean) {
        this.isMyGarage.set(isMyGarage)
    }

    var isTopItemBlocking: Boolean = false

    /**
     * Dispatches on the holder's class, casts the model at this position to the class that view
     * type implies, binds it and installs click listeners. setOnClickListener overwrites the
     * previous listener, so a recycled holder never keeps the last row's handlers. A mismatch
     * between model and holder throws ClassCastException, and an unmatched holder throws Error.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listItem = garageItems[position]
        when (holder) {
            is GarageBasicInfoPromotionItemBindingViewHolder -> {
                // When buttonText is null or empty, the label comes from contentType: PROFILE and
                // USER_CAR codes show the edit text, CAR_REVIEW shows the post text, and any other
                // code leaves the label empty.
                holder.binding.boundObject = listItem as GarageBasicInfoPromotionItem
                //ボタン文言がなければコンテンツ種別から文言を決める
                holder.binding.garageBasicInfoPromotionEdit.text =
                    if (holder.binding.boundObject?.buttonText?.isNotEmpty() == true) {
                        holder.binding.boundObject?.buttonText
                    } else {
                        when (holder.binding.boundObject?.contentType) {
                            ContentTypeEnum.PROFILE.code -> holder.binding.root.context.getString(R.string.common_edit)
                            ContentTypeEnum.USER_CAR.code -> holder.binding.root.context.getString(R.string.common_edit)
                            ContentTypeEnum.CAR_REVIEW.code -> holder.binding.root.context.getString(R.string.common_post)
                            else -> ""
                        }
                    }
                // Logs gaLabel, then emits (contentType, editUrl). A missing contentType is sent
                // as -1 and a missing editUrl as an empty string.
                holder.binding.garageBasicInfoPromotionFrame.setOnClickListener {
                    AnalyticsUtils.click(holder.binding.root.context, holder.binding.boundObject?.gaLabel)
                    holder.binding.boundObject?.basicInfoPromotionClickPublishSubject?.onNext(
                        Pair(holder.binding.boundObject?.contentType ?: -1,
                            holder.binding.boundObject?.editUrl ?: ""))
                }
            }

            is GarageTopItemBindingViewHolder -> {
                // Hands the FollowResponse object itself to the binding so layout expressions can
                // use its members; the same is done for the blocking and user-name rows.
                holder.binding.followResponse = FollowResponse
                holder.binding.boundObject = listItem as GarageTopItem
                holder.binding.setIsMyGarage(isMyGarage)
                // Runs on every bind with the row's Context, after boundObject and isMyGarage are
                // set.
                holder.binding.boundObject?.showFollowRelation(holder.binding.root.context)
                holder.binding.garageTopUserIcon.setOnClickListener {
                    holder.binding.boundObject?.profileOriginalImageUrl?.let {
                        holder.binding.boundObject?.showImagePreviewDialogPublishSubject?.onNext(it)
                    }
                }
                holder.binding.garageTopUserName.setOnClickListener {
                    holder.binding.boundObject?.smoothScrollToPositionPublishSubject?.onNext(false)
                }
                // Emits the follow action type computed by FollowResponse.divideFollowType from
                // needApproval, isFollowing and isApplying, each taken as false when missing. The
                // row's model is sent with it, so the receiver knows which row to update.
                holder.binding.garageTopBtnFollow.setOnClickListener {
                    holder.binding.boundObject?.followPublishSubject?.onNext(
                        Pair(FollowResponse.divideFollowType(
                            holder.binding.boundObject?.needApproval?.get() ?: false,
                            holder.binding.boundObject?.isFollowing?.get() ?: false,
                            holder.binding.boundObject?.isApplying?.get() ?: false), listItem))
                }
            }

            is GarageTopBlockingItemBindingViewHolder -> {
                // Binds the blocking variant of the top row. Its only action emits Unit on
                // removeBlockPublishSubject.
                holder.binding.followResponse = FollowResponse
                holder.binding.boundObject = listItem as GarageTopBlockingItem
                holder.binding.setIsMyGarage(isMyGarage)
                holder.binding.blockingItemBlockButton.setOnClickListener {
                    holder.binding.boundObject?.removeBlockPublishSubject?.onNext(Unit)
                }
            }

            is GarageBlockItemBindingViewHolder -> {
                // Sets the text only for the blocking or blocked case. When both are true,
                // blocking wins. When neither is, the text keeps whatever the layout or a previous
                // bind left there.
                holder.binding.boundObject = listItem as GarageBlockItem
                if (holder.binding.boundObject?.isBlocking == true) {
                    holder.binding.garageBlockText.text =
                        holder.binding.garageBlockText.context.getString(R.string.common_cant_show_blocking)
                } else if (holder.binding.boundObject?.isBlocked == true) {
                    holder.binding.garageBlockText.text =
                        holder.binding.garageBlockText.context.getString(R.string.common_cant_show_blocked)
                }
            }

            is GarageCarImageItemBindingViewHolder -> {
                // The richest row. The main image, like, clip, album, comment count, GP badge and
                // six thumbnail slots each get their own listener below.
                holder.binding.boundObject = listItem as GarageCarImageItem
                holder.binding.setIsMyGarage(isMyGarage)
                // The add-car control emits false on the post subject; the value sent is fixed.
                holder.binding.garageCarImageMainCarImageAddCar.setOnClickListener {
                    holder.binding.boundObject?.belovedCarInfoPostPublishSubject?.onNext(false)
                }
                holder.binding.garageCarImageItemLikeCountLayout.setOnClickListener {
                    val context = holder.binding.root.context
                    AnalyticsUtils.sendAction(context,
                        context.getString(R.string.event_category_user_action),
                        context.getString(R.string.event_action_click),
                        context.getString(R.string.event_label_garage_like_count),
                        null)
                    // The like-count area logs a fixed category, action and label, then opens
                    // likeInfo.moreUrl if present.
                    holder.binding.boundObject?.likeInfo?.moreUrl?.let {
                        holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(it)
                    }
                }
                // Sends the liked state as it was before the tap, paired with the label resource
                // id, then plays the button animation. The adapter itself never changes isLiked.
                holder.binding.garageCarImageItemViewBtnLike.setOnClickListener {
                    holder.binding.boundObject?.let { boundObject ->
                        boundObject.onClickLikePublishSubject?.onNext(
                            Pair(boundObject.isLiked.get(), R.string.event_label_like_aisha_garage))
                        holder.binding.garageCarImageItemViewBtnLike.animateAnimatorSet()
                    }
                }
                // Emits isClipped only when it is non-null, but plays the animation on every tap.
                holder.binding.garageCarImageItemViewBtnClip.setOnClickListener {
                    holder.binding.boundObject?.isClipped?.let {
                        holder.binding.boundObject?.clipPublishSubject?.onNext(it)
                    }
                    holder.binding.garageCarImageItemViewBtnClip.animateAnimatorSet()
                }
                // Two independent checks. A non-empty main URL opens the preview. A null or empty
                // URL on the user's own garage sends a non-plus user to the editor. A plus user
                // with no image gets no action.
                holder.binding.garageCarImageMainCarImage.setOnClickListener {
                    //メイン画像があればプレビュー表示
                    holder.binding.boundObject?.userCarImagesMainImageUrl?.get()?.let {
                        if (it.isNotEmpty()) {
                            holder.binding.boundObject?.showImagePreviewDialogPublishSubject?.onNext(it)
                        }
                    }
                    //自分のガレージで画像未登録なら愛車情報編集へ
                    if (holder.binding.boundObject?.userCarImagesMainImageUrl?.get().isNullOrEmpty() && isMyGarage.get()) {
                        // A userCarNumber of 1 picks the first-car label and any other value, null
                        // included, the later-car label; the edit event follows either way.
                        if (holder.binding.boundObject?.isPlusUser == false) {
                            val context = holder.binding.root.context
                            if (holder.binding.boundObject?.userCarNumber?.get() == 1) {
                                AnalyticsUtils.click(context,
                                    context.getString(R.string.event_label_garage_main_image_add_first))
                            } else {
                                AnalyticsUtils.click(context,
                                    context.getString(R.string.event_label_garage_main_image_add_second_and_later))
                            }
                            holder.binding.boundObject?.belovedCarInfoEditPublishSubject?.onNext(Unit)
                        }
                    }
                }
                // The album link opens only a non-null, non-empty userCarAlbumUrl.
                holder.binding.garageCarImageItemViewMoreAlbum.setOnClickListener {
                    holder.binding.boundObject?.userCarAlbumUrl?.let {
                        if (StringUtils.isNotEmpty(it)) {
                            holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(it)
                        }
                    }
                }
                // Logs the comment-link click on every tap and adds a second zero-comment label
                // when the count is 0. It then asks for a scroll to the comments, passing the
                // count. A null count sends nothing.
                holder.binding.garageCarImageItemViewComment.setOnClickListener {
                    holder.binding.boundObject?.commentCount?.let { commentCount ->
                        val context = holder.binding.root.context
                        AnalyticsUtils.click(context, context.getString(R.string.event_label_garage_comment_link))
                        if (commentCount == 0) {
                            AnalyticsUtils.click(context,
                                context.getString(R.string.event_label_garage_comment_link_zero))
                        }
                        holder.binding.boundObject?.scrollToCommentSectionSubject?.onNext(commentCount)
                    }
                }
                // Taps pass zero-based indexes (image1 → 0, image6 → 5), while setPhotoToImageList
                // takes one-based slot numbers (image2 → 2). Both therefore read userCarImages[n -
                // 1] for imageN.
                holder.binding.garageCarImageMainCarImage1.setOnClickListener {
                    holder.onClickUserCarImages(0)
                }
                // Slots 2 to 6 each get their thumbnail, with its visibility and placeholder,
                // refreshed on every bind.
                holder.setPhotoToImageList(holder.binding.garageCarImageMainCarImage2, 2)
                holder.binding.garageCarImageMainCarImage2.setOnClickListener {
                    holder.onClickUserCarImages(1)
                }
                holder.setPhotoToImageList(holder.binding.garageCarImageMainCarImage3, 3)
                holder.binding.garageCarImageMainCarImage3.setOnClickListener {
                    holder.onClickUserCarImages(2)
                }
                holder.setPhotoToImageList(holder.binding.garageCarImageMainCarImage4, 4)
                holder.binding.garageCarImageMainCarImage4.setOnClickListener {
                    holder.onClickUserCarImages(3)
                }
                holder.setPhotoToImageList(holder.binding.garageCarImageMainCarImage5, 5)
                holder.binding.garageCarImageMainCarImage5.setOnClickListener {
                    holder.onClickUserCarImages(4)
                }
                holder.setPhotoToImageList(holder.binding.garageCarImageMainCarImage6, 6)
                holder.binding.garageCarImageMainCarImage6.setOnClickListener {
                    holder.onClickUserCarImages(5)
                }
                holder.binding.garageCarImageItemGpBatch.setOnClickListener {
                    holder.binding.boundObject?.gpBadgesUrl?.let {
                        holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(it)
                    }
                }
            }

            is GarageCarNameItemBindingViewHolder -> {
                holder.binding.boundObject = listItem as GarageCarNameItem
                holder.binding.setIsMyGarage(isMyGarage)
                holder.binding.garageStringCarNameItemEditButton.setOnClickListener {
                    AnalyticsUtils.click(holder.binding.root.context,
                        holder.binding.root.context.getString(R.string.event_label_garage_car_edit_button))
                    holder.binding.boundObject?.belovedCarInfoEditPublishSubject?.onNext(Unit)
                }
            }

            is GarageIntroductionItemBindingViewHolder -> {
                // Shared by car and user introductions. Binding removes the previous layout
                // listener, decides whether to show the open/close text, and wires the tap that
                // toggles the row.
                holder.binding.boundObject = listItem as GarageIntroductionItem
                holder.binding.setIsMyGarage(isMyGarage)
                // Removes the listener from the previous bind before a new one may be added, so
                // each holder has at most one.
                holder.introductionLayoutListener?.let {
                    holder.binding.garageCarIntroductionItemValue.removeOnLayoutChangeListener(it)
                    holder.introductionLayoutListener = null
                }
                // An open row always shows the open/close text. A closed row decides only after
                // layout, by whether the text was cut short.
                if (holder.binding.boundObject?.isOpen?.get() == true) {
                    holder.binding.boundObject?.isShowOpenCloseText?.set(true)
                } else {
                    //省略表示されている時だけ開閉テキストを出す
                    val layoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                        val lineCount = holder.binding.garageCarIntroductionItemValue.lineCount
                        // Checks the last visible line for ellipsis, or any ellipsis character in
                        // the laid-out text. For example, a memo cut off on its last visible line
                        // shows the toggle, and one that fits shows none. This runs again on every
                        // layout change of the text view.
                        val layout = holder.binding.garageCarIntroductionItemValue.layout
                        // layout is null before the first measure; the listener then does nothing
                        // and waits for a later layout change.
                        if (layout != null) {
                            if (layout.getEllipsisCount(lineCount - 1) > 0 || layout.text.contains("\u2026")) {
                                holder.binding.boundObject?.isShowOpenCloseText?.set(true)
                            } else {
                                holder.binding.boundObject?.isShowOpenCloseText?.set(false)
                            }
                        }
                    }
                    holder.introductionLayoutListener = layoutListener
                    holder.binding.garageCarIntroductionItemValue.addOnLayoutChangeListener(layoutListener)
                }
                // Installs the shared scroll-stopping listener. The tap handler below requests
                // focus on this root, which sets off the listener's pause.
                holder.binding.garageIntroductionRoot.onFocusChangeListener = onFocusChangeListenerStopScroll
                // Focus is requested first, so the outer list pauses scrolling while the row
                // changes height. The tap then switches between 2 and 1000 max lines and flips
                // isOpen. notifyItemChanged then rebinds the row, which for a closed row installs
                // a fresh layout listener to measure it again.
                holder.binding.garageCarIntroductionItemTapArea.setOnClickListener {
                    holder.binding.garageIntroductionRoot.requestFocus()
                    if (holder.binding.boundObject?.isOpen?.get() == true) {
                        holder.binding.boundObject?.myMaxLine = 2
                        holder.binding.boundObject?.isOpen?.set(false)
                    } else {
                        holder.binding.boundObject?.myMaxLine = 1000
                        holder.binding.boundObject?.isOpen?.set(true)
                    }
                    notifyItemChanged(position)
                }
            }

            is GarageHtmlIntroductionItemBindingViewHolder -> {
                // Binds the HTML memo row. The WebView is reloaded only when the memo differs from
                // the one this holder last loaded.
                val htmlIntroductionItem = listItem as GarageHtmlIntroductionItem
                holder.binding.boundObject = htmlIntroductionItem
                //HTMLが変わった時だけ読み込み直す
                if (holder.userCarMemo != htmlIntroductionItem.userCarMemo) {
                    // Recorded before loading, so the next bind with the same memo is skipped.
                    // SystemState.URL_HOME is the base URL, so relative links in the memo resolve
                    // against it, and a null memo loads an empty page.
                    holder.userCarMemo = htmlIntroductionItem.userCarMemo
                    holder.binding.garageHtmlIntroductionItemWebView.loadDataWithBaseURL(SystemState.URL_HOME,
                        holder.binding.boundObject?.userCarMemo ?: "", "text/html", "utf-8", null)
                }
            }

            is GarageCarStatusItemBindingViewHolder -> {
                holder.binding.boundObject = listItem as GarageStatusItem
                holder.binding.setIsMyGarage(isMyGarage)
            }

            is GarageCarStatusUnderItemBindingViewHolder -> {
                holder.binding.boundObject = listItem as GarageCarStatusUnderItem
                holder.binding.setIsMyGarage(isMyGarage)
                // The four buttons open url1 to url4 in order; a null or empty URL makes its
                // button do nothing.
                holder.binding.garageCarStatesUnderItemParts.setOnClickListener {
                    holder.binding.boundObject?.url1?.let {
                        if (it.isNotEmpty()) {
                            holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(it)
                        }
                    }
                }
                holder.binding.garageCarStatesUnderItemNote.setOnClickListener {
                    holder.binding.boundObject?.url2?.let {
                        if (it.isNotEmpty()) {
                            holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(it)
                        }
                    }
                }
                holder.binding.garageCarStatesUnderItemFuel.setOnClickListener {
                    holder.binding.boundObject?.url3?.let {
                        if (it.isNotEmpty()) {
                            holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(it)
                        }
                    }
                }
                holder.binding.garageCarStatesUnderItemPhoto.setOnClickListener {
                    holder.binding.boundObject?.url4?.let {
                        if (it.isNotEmpty()) {
                            holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(it)
                        }
                    }
                }
            }

            is GaragePinnedItemBindingViewHolder -> {
                // Binds the row, then bindItem feeds the nested grid from the item's list.
                val pinnedItem = listItem as GaragePinnedItem
                holder.binding.boundObject = pinnedItem
                holder.binding.setIsMyGarage(isMyGarage)
                holder.bindItem(pinnedItem)
            }

            is GarageAttachedPartsTitleItemBindingViewHolder -> {
                holder.binding.boundObject = listItem as GarageAttachedPartsTitleItem
                holder.binding.setIsMyGarage(isMyGarage)
                // The add-parts control emits false; the review button logs analytics and emits
                // Unit.
                holder.binding.garageAttachedPartsTitleItemAddParts.setOnClickListener {
                    holder.binding.boundObject?.startPartsCategoryListFragmentPublishSubject?.onNext(false)
                }
                holder.binding.garageAttachedPartsTitleItemReviewButton.setOnClickListener {
                    AnalyticsUtils.click(holder.binding.root.context,
                        holder.binding.root.context.getString(R.string.event_label_garage_parts_review_post_button))
                    holder.binding.boundObject?.partsReviewPostTransitionPublishSubject?.onNext(Unit)
                }
            }

            is GarageAttachedPartsItemBindingViewHolder -> {
                // Binds the section, then bindViewHolder loads its list into the nested strip once
                // per model.
                val attachedPartsItem = listItem as GarageAttachedPartsItem
                holder.binding.boundObject = attachedPartsItem
                holder.binding.setIsMyGarage(isMyGarage)
                holder.bindViewHolder(attachedPartsItem)
            }

            is GarageAttachedPartsAttachedItemBindingViewHolder -> {
                holder.binding.boundObject = listItem as GarageAttachedPartsAttachedItem
                holder.binding.setIsMyGarage(isMyGarage)
                holder.binding.garageAttachedPartsAttachedItemReviewButtonText.setOnClickListener {
                    AnalyticsUtils.click(holder.binding.root.context,
                        holder.binding.root.context.getString(R.string.event_label_garage_car_parts_review))
                    // toPartsCategoryBean converts the attached entry before it is sent. A null
                    // result skips the event, but the analytics click is already logged.
                    holder.binding.boundObject?.attachedItems?.toPartsCategoryBean()?.let {
                        holder.binding.boundObject?.startReviewActivityPublishSubject?.onNext(it)
                    }
                }
                holder.binding.garageAttachedPartsAttachedItemDelete.setOnClickListener {
                    // The attachedPartsId text must parse as an Int; otherwise the delete tap does
                    // nothing.
                    holder.binding.boundObject?.attachedItems?.attachedPartsId?.toIntOrNull()?.let {
                        holder.binding.boundObject?.deleteAttachedPartsPublishSubject?.onNext(it)
                    }
                }
            }

            is GarageNoteItemBindingViewHolder -> {
                holder.binding.boundObject = listItem as GarageNoteItem
                holder.binding.setIsMyGarage(isMyGarage)
                // Children 1 to 3 map to noteInfo.items[0] to [2]. getOrNull makes a tap on a
                // child without an item do nothing.
                holder.binding.garageNoteItemChild1.setOnClickListener {
                    holder.binding.boundObject?.noteInfo?.items?.getOrNull(0)?.contentUrl?.let {
                        holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(it)
                    }
                }
                holder.binding.garageNoteItemChild2.setOnClickListener {
                    holder.binding.boundObject?.noteInfo?.items?.getOrNull(1)?.contentUrl?.let {
                        holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(it)
                    }
                }
                holder.binding.garageNoteItemChild3.setOnClickListener {
                    holder.binding.boundObject?.noteInfo?.items?.getOrNull(2)?.contentUrl?.let {
                        holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(it)
                    }
                }
                holder.binding.garageNoteItemMore.setOnClickListener {
                    holder.binding.boundObject?.noteInfo?.moreUrl?.let {
                        holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(it)
                    }
                }
                holder.binding.garageNoteItemPostButton.setOnClickListener {
                    AnalyticsUtils.click(holder.binding.root.context,
                        holder.binding.root.context.getString(R.string.event_label_garage_note_post_button))
                    holder.binding.boundObject?.notePostTransitionPublishSubject?.onNext(Unit)
                }
            }

            is GaragePhotoGalleryItemBindingViewHolder -> {
                // Listeners are wired first, and bindViewHolder runs last to load the nested photo
                // grid.
                val photoGalleryItem = listItem as GaragePhotoGalleryItem
                holder.binding.boundObject = photoGalleryItem
                holder.binding.setIsMyGarage(isMyGarage)
                holder.binding.garagePhotoGalleryItemMore.setOnClickListener {
                    holder.binding.boundObject?.moreUrl?.let {
                        holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(it)
                    }
                }
                holder.binding.garagePhotoGalleryItemPostButton.setOnClickListener {
                    AnalyticsUtils.click(holder.binding.root.context,
                        holder.binding.root.context.getString(R.string.event_label_garage_photo_gallery_post_button))
                    holder.binding.boundObject?.photoGalleryPostTransitionPublishSubject?.onNext(Unit)
                }
                holder.bindViewHolder(photoGalleryItem)
            }

            is GarageFuelRecordItemBindingViewHolder -> {
                holder.binding.boundObject = listItem as GarageFuelRecordItem
                holder.binding.setIsMyGarage(isMyGarage)
                holder.binding.garageFuelRecordItemCard.setOnClickListener {
                    holder.binding.boundObject?.fuelInfo?.moreUrl?.let {
                        holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(it)
                    }
                }
                holder.binding.garageFuelRecordItemPostButton.setOnClickListener {
                    AnalyticsUtils.click(holder.binding.root.context,
                        holder.binding.root.context.getString(R.string.event_label_garage_fuel_record_post_button))
                    holder.binding.boundObject?.fuelRecordPostTransitionPublishSubject?.onNext(Unit)
                }
            }

            is GarageCarReviewItemBindingViewHolder -> {
                holder.binding.boundObject = listItem as GarageCarReviewItem
                holder.binding.setIsMyGarage(isMyGarage)
                holder.binding.garageCarReviewBackground.setOnClickListener {
                    AnalyticsUtils.click(holder.binding.root.context,
                        holder.binding.root.context.getString(R.string.event_label_garage_car_review_detail_button))
                    holder.binding.boundObject?.carReviewInfo?.detailUrl?.let {
                        holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(it)
                    }
                }
                // The post button logs analytics only when postUrl exists, unlike the detail card,
                // which logs before it checks detailUrl.
                holder.binding.garageCarReviewPostButton.setOnClickListener {
                    holder.binding.boundObject?.carReviewInfo?.postUrl?.let {
                        AnalyticsUtils.click(holder.binding.root.context,
                            holder.binding.root.context.getString(R.string.event_label_garage_car_re_review_edit_button))
                        holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(it)
                    }
                }
            }

            is GarageCarReviewPostItemBindingViewHolder -> {
                holder.binding.boundObject = listItem as GarageCarReviewPostItem
                holder.binding.garageCarReviewPostPostButton.setOnClickListener {
                    AnalyticsUtils.click(holder.binding.root.context,
                        holder.binding.root.context.getString(R.string.event_label_garage_car_review_edit_button))
                    holder.binding.boundObject?.postUrl?.let {
                        holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(it)
                    }
                }
            }

            is GarageLikeUserItemBindingViewHolder -> {
                val likeUserItem = listItem as GarageLikeUserItem
                holder.binding.boundObject = likeUserItem
                holder.binding.setIsMyGarage(isMyGarage)
                // The total count and the other-users link log the same label and open the same
                // likeInfo.moreUrl.
                holder.binding.garageLikeUserItemTotalCount.setOnClickListener {
                    val context = holder.binding.root.context
                    AnalyticsUtils.sendAction(context,
                        context.getString(R.string.event_category_user_action),
                        context.getString(R.string.event_action_click),
                        context.getString(R.string.event_label_garage_like_user_area), null)
                    holder.binding.boundObject?.likeInfo?.moreUrl?.let {
                        holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(it)
                    }
                }
                holder.binding.garageLikeUserItemLikeListOther.setOnClickListener {
                    val context = holder.binding.root.context
                    AnalyticsUtils.sendAction(context,
                        context.getString(R.string.event_category_user_action),
                        context.getString(R.string.event_action_click),
                        context.getString(R.string.event_label_garage_like_user_area), null)
                    holder.binding.boundObject?.likeInfo?.moreUrl?.let {
                        holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(it)
                    }
                }
                // Same like flow as the car image row but with its own label id, so analytics can
                // tell the two buttons apart.
                holder.binding.garageLikeUserItemViewBtnLike.setOnClickListener {
                    holder.binding.boundObject?.let { boundObject ->
                        boundObject.onClickLikePublishSubject.onNext(
                            Pair(boundObject.isLiked.get(), R.string.event_label_like_aisha_garage_like_user_area))
                        holder.binding.garageLikeUserItemViewBtnLike.animateAnimatorSet()
                    }
                }
                // Called last, after listeners, so the nested icon strip is filled with this
                // item's list.
                holder.bindItem(likeUserItem)
            }

            is GarageCommentHeaderItemBindingViewHolder -> {
                holder.binding.boundObject = listItem as GarageCommentHeaderItem
                holder.binding.commentWriteBtn.setOnClickListener {
                    holder.binding.boundObject?.commentWriteSubject?.onNext(Unit)
                }
            }

            is GarageCommentListItemBindingViewHolder -> {
                // The open control flips isOpen and calls bindViewHolder again, which resets the
                // same list on the nested adapter and redraws it without going through the outer
                // adapter.
                val commentListItem = listItem as GarageCommentListItem
                holder.binding.boundObject = commentListItem
                holder.binding.commentOpen.setOnClickListener {
                    commentListItem.isOpen.set(!commentListItem.isOpen.get())
                    holder.bindViewHolder(commentListItem)
                }
                holder.bindViewHolder(commentListItem)
            }

            is GarageUserNameItemBindingViewHolder -> {
                // Mirrors the top row's follow logic and adds edit, profile and follow/follower
                // list links.
                holder.binding.followResponse = FollowResponse
                holder.binding.boundObject = listItem as GarageUserNameItem
                holder.binding.setIsMyGarage(isMyGarage)
                holder.binding.boundObject?.showFollowRelation(holder.binding.root.context)
                holder.binding.garageUserNameItemIcon.setOnClickListener {
                    holder.binding.boundObject?.profileOriginalImageUrl?.let {
                        holder.binding.boundObject?.showImagePreviewDialogPublishSubject?.onNext(it)
                    }
                }
                holder.binding.garageUserNameItemFollowButton.setOnClickListener {
                    holder.binding.boundObject?.followPublishSubject?.onNext(
                        Pair(FollowResponse.divideFollowType(
                            holder.binding.boundObject?.needApproval?.get() ?: false,
                            holder.binding.boundObject?.isFollowing?.get() ?: false,
                            holder.binding.boundObject?.isApplying?.get() ?: false), listItem))
                }
                holder.binding.garageUserNameItemEditButton.setOnClickListener {
                    AnalyticsUtils.click(holder.binding.root.context,
                        holder.binding.root.context.getString(R.string.event_label_garage_profile_edit_button))
                    holder.binding.boundObject?.profileEditPublishSubject?.onNext(Unit)
                }
                // In this layout garageCarStatesUnderItemShop is the profile link; it opens
                // profileUrl.
                holder.binding.garageCarStatesUnderItemShop.setOnClickListener {
                    holder.binding.boundObject?.profileUrl?.let {
                        holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(it)
                    }
                }
                // Both the follow name and the follow value emit true on the follow-list subject;
                // the follower pair below does the same on the follower subject.
                holder.binding.garageUserNameItemFollowName.setOnClickListener {
                    holder.binding.boundObject?.startFollowListActivityPublishSubject?.onNext(true)
                }
                holder.binding.garageUserNameItemFollowValue.setOnClickListener {
                    holder.binding.boundObject?.startFollowListActivityPublishSubject?.onNext(true)
                }
                holder.binding.garageUserNameItemFollowerName.setOnClickListener {
                    holder.binding.boundObject?.startFollowerListActivityPublishSubject?.onNext(true)
                }
                holder.binding.garageUserNameItemFollowerValue.setOnClickListener {
                    holder.binding.boundObject?.startFollowerListActivityPublishSubject?.onNext(true)
                }
            }

            is GarageHiTouchBadgeItemBindingViewHolder -> {
                holder.binding.boundObject = listItem as GarageHiTouchBadgeItem
                holder.binding.setIsMyGarage(isMyGarage)
                // Badges 1 to 5 map to highTouchInfo.items[0] to [4]. The "more" text and its
                // arrow both open moreUrl.
                holder.binding.garageHiTouchBadgeImage1.setOnClickListener {
                    holder.binding.boundObject?.highTouchInfo?.items?.getOrNull(0)?.badgeUrl?.let {
                        holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(it)
                    }
                }
                holder.binding.garageHiTouchBadgeImage2.setOnClickListener {
                    holder.binding.boundObject?.highTouchInfo?.items?.getOrNull(1)?.badgeUrl?.let {
                        holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(it)
                    }
                }
                holder.binding.garageHiTouchBadgeImage3.setOnClickListener {
                    holder.binding.boundObject?.highTouchInfo?.items?.getOrNull(2)?.badgeUrl?.let {
                        holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(it)
                    }
                }
                holder.binding.garageHiTouchBadgeImage4.setOnClickListener {
                    holder.binding.boundObject?.highTouchInfo?.items?.getOrNull(3)?.badgeUrl?.let {
                        holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(it)
                    }
                }
                holder.binding.garageHiTouchBadgeImage5.setOnClickListener {
                    holder.binding.boundObject?.highTouchInfo?.items?.getOrNull(4)?.badgeUrl?.let {
                        holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(it)
                    }
                }
                holder.binding.garageHiTouchBadgeMore.setOnClickListener {
                    holder.binding.boundObject?.highTouchInfo?.moreUrl?.let {
                        holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(it)
                    }
                }
                holder.binding.garageHiTouchBadgeMoreArrow.setOnClickListener {
                    holder.binding.boundObject?.highTouchInfo?.moreUrl?.let {
                        holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(it)
                    }
                }
            }

            is GarageRecentlyPostTagItemBindingViewHolder -> {
                // Binds the row, then bindViewHolder swaps the nested tag list, detaching the
                // previous list's callback.
                val recentlyPostTagItem = listItem as GarageRecentlyPostTagItem
                holder.binding.boundObject = recentlyPostTagItem
                holder.bindViewHolder(recentlyPostTagItem)
            }

            is GarageParticipateEventItemBindingViewHolder -> {
                holder.binding.boundObject = listItem as GarageParticipateEventItem
                holder.binding.setIsMyGarage(isMyGarage)
            }

            is GarageParticipateEventStatesItemBindingViewHolder -> {
                holder.binding.boundObject = listItem as GarageParticipateEventStatesItem
                holder.binding.setIsMyGarage(isMyGarage)
                holder.binding.garageParticipateEventItemValue.setOnClickListener {
                    holder.binding.boundObject?.eventInfoItem?.contentUrl?.let {
                        holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(it)
                    }
                }
            }

            is GarageMoreUrlItemBindingViewHolder -> {
                holder.binding.boundObject = listItem as GarageMoreUrlItem
                holder.binding.garageMoreUrlItemMore.setOnClickListener {
                    holder.binding.boundObject?.moreUrl?.let {
                        holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(it)
                    }
                }
            }

            is GarageOtherContentItemBindingViewHolder -> {
                holder.binding.boundObject = listItem as GarageOtherContentItem
                holder.binding.setIsMyGarage(isMyGarage)
                // In this layout garageHiTouchBadgeMore opens item.moreUrl. Images 1 to 3 map to
                // items[0] to [2]. A tap logs gaEventLabel only when that entry has a contentUrl,
                // then opens it.
                holder.binding.garageHiTouchBadgeMore.setOnClickListener {
                    holder.binding.boundObject?.item?.moreUrl?.let {
                        holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(it)
                    }
                }
                holder.binding.garageOtherContentImage1.garageOtherContentImage.setOnClickListener {
                    holder.binding.boundObject?.item?.items?.getOrNull(0)?.contentUrl?.let { contentUrl ->
                        holder.binding.boundObject?.item?.gaEventLabel?.let {
                            AnalyticsUtils.click(holder.binding.root.context, it)
                        }
                        holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(contentUrl)
                    }
                }
                holder.binding.garageOtherContentImage2.garageOtherContentImage.setOnClickListener {
                    holder.binding.boundObject?.item?.items?.getOrNull(1)?.contentUrl?.let { contentUrl ->
                        holder.binding.boundObject?.item?.gaEventLabel?.let {
                            AnalyticsUtils.click(holder.binding.root.context, it)
                        }
                        holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(contentUrl)
                    }
                }
                holder.binding.garageOtherContentImage3.garageOtherContentImage.setOnClickListener {
                    holder.binding.boundObject?.item?.items?.getOrNull(2)?.contentUrl?.let { contentUrl ->
                        holder.binding.boundObject?.item?.gaEventLabel?.let {
                            AnalyticsUtils.click(holder.binding.root.context, it)
                        }
                        holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(contentUrl)
                    }
                }
            }

            is GarageDividerItemBindingViewHolder -> {
                holder.binding.boundObject = listItem as GarageDividerItem
            }

            is GarageClipHistoryItemBindingViewHolder -> {
                holder.binding.boundObject = listItem as GarageClipHistoryItem
                holder.binding.garageCarStatesUnderItemHistory.setOnClickListener {
                    holder.binding.boundObject?.startHistoryPublishSubject?.onNext(false)
                }
                holder.binding.garageCarStatesUnderItemClip.setOnClickListener {
                    holder.binding.boundObject?.startClipPublishSubject?.onNext(false)
                }
            }

            is SpaceItemBindingViewHolder -> {
                // Space rows bind only a height taken from the SpaceItem; they set no boundObject.
                holder.binding.height = (listItem as SpaceItem).height
            }

            is GarageGpItemBindingViewHolder -> {
                // The logo opens bannerUrl. The small circle, vote, vote-cancel and
                // remaining-count controls act on the captured gpItem.
                val gpItem = listItem as GarageGpItem
                holder.binding.boundObject = gpItem
                holder.binding.setIsMyGarage(isMyGarage)
                holder.binding.gpItemLogo.setOnClickListener {
                    holder.binding.boundObject?.gpInfo?.bannerUrl?.let {
                        gpItem.startContentDetailWithUrlPublishSubject.onNext(it)
                    }
                }
                // Acts only when the circle is not translucent (null counts as not translucent)
                // and its text type is NONE. An entry whose isEntry is false opens the entry URL;
                // a true or unknown entry state votes instead.
                holder.binding.gpItemCircleSmall.setOnClickListener {
                    if (gpItem.isCircleButtonTranslucent.get() != true &&
                        gpItem.smallCircleButtonTextType.get() == GarageGpItem.SmallCircleButtonTextType.NONE) {
                        //未エントリーならエントリー画面へ、それ以外は投票
                        if (gpItem.gpInfo?.entryInfo?.isEntry == false) {
                            gpItem.gpInfo?.entryInfo?.url?.let {
                                gpItem.startContentDetailWithUrlPublishSubject.onNext(it)
                            }
                        } else {
                            gpItem.gpVotePublishSubject.onNext(gpItem)
                        }
                    }
                }
                // Vote and cancel send the same item on gpVotePublishSubject; the receiver has to
                // tell them apart from the item's state.
                holder.binding.gpItemBtnVote.setOnClickListener {
                    gpItem.gpVotePublishSubject.onNext(gpItem)
                }
                holder.binding.gpItemBtnVoteCancel.setOnClickListener {
                    gpItem.gpVotePublishSubject.onNext(gpItem)
                }
                // Builds the URL from SystemState.URL_HOME, fixed path segments, and the user id
                // read from preferences when the tap happens.
                holder.binding.gpItemLastCount.setOnClickListener {
                    gpItem.startContentDetailWithUrlPublishSubject.onNext(
                        SystemState.URL_HOME + "smart/userid/" + PrefUtils.getUserId(it.context) + "/my/to/event.aspx")
                }
            }

            is GarageGpCommentItemBindingViewHolder -> {
                val gpCommentItem = listItem as GarageGpCommentItem
                holder.binding.boundObject = gpCommentItem
                holder.binding.setIsMyGarage(isMyGarage)
                holder.binding.gpItemBtnEdit.setOnClickListener {
                    holder.binding.boundObject?.gpInfo?.entryInfo?.url?.let {
                        gpCommentItem.startContentDetailWithUrlPublishSubject.onNext(it)
                    }
                }
            }

            else -> throw Error("Not Found viewType")
        }
    }

    /**
     * ブロックmenu
     * ブロックボタンタップ時のイベント
     */
    class RemoveBlockMenu(val context: Context) {
        /**
         * Builds a popup from garage_menu anchored at root and renames its first item to the
         * unblock text. It emits on publishSubject only when the remove-block item is chosen.
         * Returning true marks any item click as handled. getItem(0) needs the menu to have at
         * least one item.
         */
        fun showOptionMenu(root: View, publishSubject: PublishSubject<Unit>) {
            PopupMenu(context, root).apply {
                menuInflater.inflate(R.menu.garage_menu, menu)
                menu.getItem(0).title = context.getString(R.string.block_remove)
                setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.garage_menu_garage_remove_block -> {
                            publishSubject.onNext(Unit)
                        }
                    }
                    return@setOnMenuItemClickListener true
                }
            }.also { it.show() }
        }
    }
}
