package jp.co.garlalio.minkara.minkarakt.view.garage

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.PopupMenu

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import io.reactivex.subjects.PublishSubject

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.databinding.GarageAttachedPartsAttachedItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageAttachedPartsItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageAttachedPartsTitleItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageBasicInfoPromotionItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageCarImageItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageCarNameItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageCarReviewItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageCarReviewPostItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageCarStatusItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageCarStatusUnderItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageClipHistoryItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageCommentHeaderItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageCommentListItemBinding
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
import jp.co.garlalio.minkara.minkara.databinding.GaragePinnedItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageRecentlyPostTagItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageTopBlockingItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageTopItemBinding
import jp.co.garlalio.minkara.minkara.databinding.GarageUserNameItemBinding
import jp.co.garlalio.minkara.minkara.state.SystemState
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse

/**
 * マイガレージに表示するViewのアダプタークラス
 */
class GarageRecyclerViewAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The ordinal of these constants is the RecyclerView view type. getItemViewType and
     * onCreateViewHolder both convert through this enum.
     */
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

    //ListViewのサイクル
    private var garageItems = ObservableArrayList<GarageListItem>()
    //マイページプロフィールかユーザープロフィールか
    private var isMyGarage = ObservableBoolean(false)

    /**
     * Appends without setting parentAdapter and without creating WebViews, then refreshes the
     * whole list instead of reporting a ranged insert.
     */
    fun addAll(items: List<GarageListItem>) {
        garageItems.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Only this path sets parentAdapter and gives a GarageHtmlIntroductionItem its own WebView;
     * addAll does neither. The insert notification uses the new last index, so a list that grows
     * to 5 items reports position 4.
     */
    fun add(item: GarageListItem) {
        item.parentAdapter = this
        garageItems.add(item)
        if (item is GarageHtmlIntroductionItem) {
            val webView = WebView(parent?.context)
            webView.settings.setAppCacheEnabled(true)
            item.webView = webView
        }
        notifyItemInserted(garageItems.size-1)
    }

    fun notifyOne(position: Int) {
        notifyItemChanged(position)
    }

    fun getItem(position: Int): GarageListItem{
        return garageItems[position]
    }

    /**
     * Empties the list and refreshes everything. Holders keep their cached state, such as the last
     * loaded HTML, until they are rebound.
     */
    fun initItems() {
        garageItems.clear()
        notifyDataSetChanged()
    }

    /**
     * The same ObservableBoolean instance is handed to every binding through setIsMyGarage.
     * Setting it here updates views that are already bound without a rebind.
     */
    fun setIsMyGarageProperty(isMyGarage: Boolean) {
        this.isMyGarage.set(isMyGarage)
    }

    /**
     * Passed to getItemType, so flipping it changes the view type of the affected rows. Rows
     * already on screen keep their old holder until they are notified and rebound.
     */
    var isTopItemBlocking: Boolean = false

    /**
     * Set only in onCreateViewHolder, so it stays null until the first holder is created. Every
     * parent?.context in this class, including the WebView built in add, gets null before that
     * point.
     */
    private var parent: ViewGroup? = null
    //レイアウト
    private lateinit var inflater: LayoutInflater
    /**
     * Must be assigned before RecyclerView first asks for a holder. Reading a lateinit property
     * that was never assigned throws UninitializedPropertyAccessException in onCreateViewHolder.
     */
    private lateinit var onCreateViewHolderItemsMap: Map<GarageItemType, (viewGroup: ViewGroup) -> RecyclerView.ViewHolder>

    /**
     * Shared by every introduction row. It checks only the first attached child of the layout
     * manager. If that child is an introduction holder, the open/close text flag is recomputed
     * from the current layout. The keyboard is hidden only when focus is lost.
     */
    private val onFocusChangeListenerStopScroll: View.OnFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        for (i in 0 until garageItems.size) {
            val holer = (parent as? RecyclerView)?.let { recyclerView ->
                recyclerView.layoutManager?.getChildAt(0)?.let { recyclerView.getChildViewHolder(it) }
            }
            if (holer is GarageIntroductionItemBindingViewHolder) {
                holer.binding.garageCarIntroductionItemValue.layout?.let {
                    if (it.getEllipsisCount(holer.binding.garageCarIntroductionItemValue.layout.lineCount - 1) > 0 ||
                        it.text.contains("…")) {
                        holer.binding.boundObject?.isShowOpenCloseText?.set(true)
                    } else {
                        holer.binding.boundObject?.isShowOpenCloseText?.set(false)
                    }
                }
            }
        }

        if (!hasFocus) {
            KeyboardUtils.hide(view)
        }
    }

    //ListViewのサイクル
    override fun getItemViewType(position: Int): Int = garageItems[position].getItemType(isTopItemBlocking).ordinal

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        //レイアウト設定
        parent = viewGroup
        // The inflater is created once, from the context of the first parent, and reused for every
        // later holder.
        if (!this::inflater.isInitialized) inflater = LayoutInflater.from(viewGroup.context)

        // viewType is an ordinal produced by getItemViewType, so values()[viewType] gives back the
        // same GarageItemType. The map needs an entry for every type getItemType can return; a
        // type with no factory throws an Error here instead of showing an empty row.
        return (onCreateViewHolderItemsMap[GarageItemType.values()[viewType]] ?: throw Error("Not Found viewType"))(viewGroup)
    }

    override fun getItemCount(): Int = garageItems.size

    /**
     * Each branch casts listItem to the item class that belongs to the holder type. This holds
     * only while getItemType and the factory map agree, otherwise the cast throws
     * ClassCastException. Click listeners are reattached on every bind, so they act on the item
     * bound last.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listItem = garageItems[position]
        when (holder) {
            is GarageBasicInfoPromotionItemBindingViewHolder -> {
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
                holder.binding.garageBasicInfoPromotionFrame.setOnClickListener {
                    AnalyticsUtils.click(holder.binding.root.context, holder.binding.boundObject?.gaLabel)
                    // When the bound object lacks them, the subscriber receives -1 for the content
                    // type and an empty string for the URL, never null.
                    holder.binding.boundObject?.basicInfoPromotionClickPublishSubject?.onNext(
                        Pair(holder.binding.boundObject?.contentType ?: -1,
                            holder.binding.boundObject?.editUrl ?: ""))
                }
            }

            is GarageTopItemBindingViewHolder -> {
                holder.binding.followResponse = FollowResponse
                holder.binding.boundObject = listItem as GarageTopItem
                holder.binding.setIsMyGarage(isMyGarage)
                holder.binding.boundObject?.showFollowRelation(holder.binding.root.context)
                holder.binding.garageTopUserIcon.setOnClickListener {
                    holder.binding.boundObject?.profileOriginalImageUrl?.let {
                        holder.binding.boundObject?.showImagePreviewDialogPublishSubject?.onNext(it)
                    }
                }
                holder.binding.garageTopUserName.setOnClickListener {
                    holder.binding.boundObject?.smoothScrollToPositionPublishSubject?.onNext(false)
                }
                holder.binding.garageTopBtnFollow.setOnClickListener {
                    // Missing approval, following or applying flags are treated as false before
                    // divideFollowType picks the follow type. The list item itself goes along so
                    // the subscriber knows which row to update.
                    holder.binding.boundObject?.followPublishSubject?.onNext(
                        Pair(FollowResponse.divideFollowType(
                            holder.binding.boundObject?.needApproval?.get() ?: false,
                            holder.binding.boundObject?.isFollowing?.get() ?: false,
                            holder.binding.boundObject?.isApplying?.get() ?: false), listItem))
                }
            }

            is GarageTopBlockingItemBindingViewHolder -> {
                holder.binding.followResponse = FollowResponse
                holder.binding.boundObject = listItem as GarageTopBlockingItem
                holder.binding.setIsMyGarage(isMyGarage)
                holder.binding.blockingItemBlockButton.setOnClickListener {
                    holder.binding.boundObject?.removeBlockPublishSubject?.onNext(Unit)
                }
            }

            is GarageBlockItemBindingViewHolder -> {
                holder.binding.boundObject = listItem as GarageBlockItem
                // isBlocking is checked first, so when both flags are true the blocking message
                // wins. When neither flag is set the text is left as it was.
                if (holder.binding.boundObject?.isBlocking == true) {
                    holder.binding.garageBlockText.text =
                        holder.binding.garageBlockText.context.getString(R.string.common_cant_show_blocking)
                } else if (holder.binding.boundObject?.isBlocked == true) {
                    holder.binding.garageBlockText.text =
                        holder.binding.garageBlockText.context.getString(R.string.common_cant_show_blocked)
                }
            }

            is GarageCarImageItemBindingViewHolder -> {
                holder.binding.boundObject = listItem as GarageCarImageItem
                holder.binding.setIsMyGarage(isMyGarage)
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
                    holder.binding.boundObject?.likeInfo?.moreUrl?.let {
                        holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(it)
                    }
                }
                holder.binding.garageCarImageItemViewBtnLike.setOnClickListener {
                    holder.binding.boundObject?.let { boundObject ->
                        boundObject.onClickLikePublishSubject?.onNext(
                            Pair(boundObject.isLiked.get(), R.string.event_label_like_aisha_garage))
                        holder.binding.garageCarImageItemViewBtnLike.animateAnimatorSet()
                    }
                }
                holder.binding.garageCarImageItemViewBtnClip.setOnClickListener {
                    holder.binding.boundObject?.isClipped?.let {
                        holder.binding.boundObject?.clipPublishSubject?.onNext(it)
                    }
                    holder.binding.garageCarImageItemViewBtnClip.animateAnimatorSet()
                }
                holder.binding.garageCarImageMainCarImage.setOnClickListener {
                    //メイン画像があればプレビュー表示
                    holder.binding.boundObject?.userCarImagesMainImageUrl?.get()?.let {
                        // A main image URL that is present but empty opens no preview.
                        if (it.isNotEmpty()) {
                            holder.binding.boundObject?.showImagePreviewDialogPublishSubject?.onNext(it)
                        }
                    }
                    //自分のガレージで画像未登録なら愛車情報編集へ
                    if (holder.binding.boundObject?.userCarImagesMainImageUrl?.get().isNullOrEmpty() && isMyGarage.get()) {
                        if (holder.binding.boundObject?.isPlusUser == false) {
                            val context = holder.binding.root.context
                            // A userCarNumber of 1 is logged as the first car. Every other value,
                            // including null, is logged as a later car.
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
                holder.binding.garageCarImageItemViewMoreAlbum.setOnClickListener {
                    holder.binding.boundObject?.userCarAlbumUrl?.let {
                        if (StringUtils.isNotEmpty(it)) {
                            holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(it)
                        }
                    }
                }
                holder.binding.garageCarImageItemViewComment.setOnClickListener {
                    holder.binding.boundObject?.commentCount?.let { commentCount ->
                        val context = holder.binding.root.context
                        AnalyticsUtils.click(context, context.getString(R.string.event_label_garage_comment_link))
                        // A zero comment count sends an extra analytics click on top of the
                        // general one. The count is forwarded either way.
                        if (commentCount == 0) {
                            AnalyticsUtils.click(context,
                                context.getString(R.string.event_label_garage_comment_link_zero))
                        }
                        holder.binding.boundObject?.scrollToCommentSectionSubject?.onNext(commentCount)
                    }
                }
                // The first thumbnail is not loaded here, only images 2 to 6 are.
                holder.binding.garageCarImageMainCarImage1.setOnClickListener {
                    holder.onClickUserCarImages(0)
                }
                // The index passed to setPhotoToImageList is 1-based, while onClickUserCarImages
                // takes a 0-based index. Image2 loads userCarImages[1] and reports click index 1.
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
                holder.binding.boundObject = listItem as GarageIntroductionItem
                holder.binding.setIsMyGarage(isMyGarage)
                // An open introduction always shows the toggle. A closed one decides after layout,
                // because the ellipsis count is known only once the TextView has been laid out.
                if (holder.binding.boundObject?.isOpen?.get() == true) {
                    holder.binding.boundObject?.isShowOpenCloseText?.set(true)
                } else {
                    //省略表示されている時だけ開閉テキストを出す
                    holder.binding.garageCarIntroductionItemValue.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                        val lineCount = holder.binding.garageCarIntroductionItemValue.lineCount
                        val layout = holder.binding.garageCarIntroductionItemValue.layout
                        if (layout != null) {
                            if (layout.getEllipsisCount(lineCount - 1) > 0 || layout.text.contains("\u2026")) {
                                holder.binding.boundObject?.isShowOpenCloseText?.set(true)
                            } else {
                                holder.binding.boundObject?.isShowOpenCloseText?.set(false)
                            }
                        }
                    }
                }
                holder.binding.garageIntroductionRoot.onFocusChangeListener = onFocusChangeListenerStopScroll
                holder.binding.garageCarIntroductionItemTapArea.setOnClickListener {
                    // Requesting focus on the root triggers onFocusChangeListenerStopScroll, which
                    // rechecks truncation before the toggle below.
                    holder.binding.garageIntroductionRoot.requestFocus()
                    if (holder.binding.boundObject?.isOpen?.get() == true) {
                        // Closed shows 2 lines. Open uses 1000, which works as no limit for normal
                        // text. The row is then rebound so the new line count takes effect.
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
                val htmlIntroductionItem = listItem as GarageHtmlIntroductionItem
                holder.binding.boundObject = htmlIntroductionItem
                //HTMLが変わった時だけ読み込み直す
                if (holder.userCarMemo != htmlIntroductionItem.userCarMemo) {
                    holder.userCarMemo = htmlIntroductionItem.userCarMemo
                    // URL_HOME is the base URL, so relative links and resources in the memo
                    // resolve against it.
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
                val pinnedItem = listItem as GaragePinnedItem
                holder.binding.boundObject = pinnedItem
                holder.binding.setIsMyGarage(isMyGarage)
                holder.bindItem(pinnedItem)
            }

            is GarageAttachedPartsTitleItemBindingViewHolder -> {
                holder.binding.boundObject = listItem as GarageAttachedPartsTitleItem
                holder.binding.setIsMyGarage(isMyGarage)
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
                    // A null category bean means the tap sends no event.
                    holder.binding.boundObject?.attachedItems?.toPartsCategoryBean()?.let {
                        holder.binding.boundObject?.startReviewActivityPublishSubject?.onNext(it)
                    }
                }
                holder.binding.garageAttachedPartsAttachedItemDelete.setOnClickListener {
                    // An attachedPartsId that is missing or not numeric gives null from
                    // toIntOrNull, so no delete event is sent.
                    holder.binding.boundObject?.attachedItems?.attachedPartsId?.toIntOrNull()?.let {
                        holder.binding.boundObject?.deleteAttachedPartsPublishSubject?.onNext(it)
                    }
                }
            }

            is GarageNoteItemBindingViewHolder -> {
                holder.binding.boundObject = listItem as GarageNoteItem
                holder.binding.setIsMyGarage(isMyGarage)
                holder.binding.garageNoteItemChild1.setOnClickListener {
                    // getOrNull makes a tap on a slot with no matching note do nothing, instead of
                    // throwing when fewer than three notes exist.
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
                holder.binding.garageLikeUserItemViewBtnLike.setOnClickListener {
                    holder.binding.boundObject?.let { boundObject ->
                        boundObject.onClickLikePublishSubject.onNext(
                            Pair(boundObject.isLiked.get(), R.string.event_label_like_aisha_garage_like_user_area))
                        holder.binding.garageLikeUserItemViewBtnLike.animateAnimatorSet()
                    }
                }
                holder.bindItem(likeUserItem)
            }

            is GarageCommentHeaderItemBindingViewHolder -> {
                holder.binding.boundObject = listItem as GarageCommentHeaderItem
                holder.binding.commentWriteBtn.setOnClickListener {
                    holder.binding.boundObject?.commentWriteSubject?.onNext(Unit)
                }
            }

            is GarageCommentListItemBindingViewHolder -> {
                val commentListItem = listItem as GarageCommentListItem
                holder.binding.boundObject = commentListItem
                holder.binding.commentOpen.setOnClickListener {
                    // Flips the open state and rebinds this holder directly instead of notifying
                    // the adapter.
                    commentListItem.isOpen.set(!commentListItem.isOpen.get())
                    holder.bindViewHolder(commentListItem)
                }
                holder.bindViewHolder(commentListItem)
            }

            is GarageUserNameItemBindingViewHolder -> {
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
                holder.binding.garageCarStatesUnderItemShop.setOnClickListener {
                    holder.binding.boundObject?.profileUrl?.let {
                        holder.binding.boundObject?.startContentDetailWithUrlPublishSubject?.onNext(it)
                    }
                }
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
                // The spacer carries only a height, with no bound object.
                holder.binding.height = (listItem as SpaceItem).height
            }

            is GarageGpItemBindingViewHolder -> {
                val gpItem = listItem as GarageGpItem
                holder.binding.boundObject = gpItem
                holder.binding.setIsMyGarage(isMyGarage)
                holder.binding.gpItemLogo.setOnClickListener {
                    holder.binding.boundObject?.gpInfo?.bannerUrl?.let {
                        gpItem.startContentDetailWithUrlPublishSubject.onNext(it)
                    }
                }
                holder.binding.gpItemCircleSmall.setOnClickListener {
                    // The small circle button reacts only when it is not translucent and has no
                    // text type. A missing or false translucency value counts as not translucent.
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
                // Vote and vote-cancel send the same event. The subscriber tells them apart from
                // the item's current state.
                holder.binding.gpItemBtnVote.setOnClickListener {
                    gpItem.gpVotePublishSubject.onNext(gpItem)
                }
                holder.binding.gpItemBtnVoteCancel.setOnClickListener {
                    gpItem.gpVotePublishSubject.onNext(gpItem)
                }
                holder.binding.gpItemLastCount.setOnClickListener {
                    // The event page URL is built from URL_HOME and the user id stored in
                    // preferences, not from the bound item.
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
     * DataBindingUtil.bind returns null for a layout without a data-binding root. The !! then
     * throws while the holder is being constructed. The same rule applies to every holder below.
     */
    inner class GarageMoreUrlItemBindingViewHolder(v: View): RecyclerView.ViewHolder(v) {
        val binding: GarageMoreUrlItemBinding = DataBindingUtil.bind(v)!!
    }

    /**
     * TODO: クリップ履歴ItemViewBinding
     * イベントとバインドしているViewHolder
     */
    inner class GarageClipHistoryItemBindingViewHolder(v: View): RecyclerView.ViewHolder(v) {
        val binding: GarageClipHistoryItemBinding = DataBindingUtil.bind(v)!!
    }

    inner class GarageParticipateEventItemBindingViewHolder(v: View): RecyclerView.ViewHolder(v) {
        val binding: GarageParticipateEventItemBinding = DataBindingUtil.bind(v)!!
    }

    inner class GarageParticipateEventStatesItemBindingViewHolder(v: View): RecyclerView.ViewHolder(v) {
        val binding: GarageParticipateEventStatesItemBinding = DataBindingUtil.bind(v)!!
    }

    inner class GarageRecentlyPostTagItemBindingViewHolder(v: View): RecyclerView.ViewHolder(v) {
        val binding: GarageRecentlyPostTagItemBinding = DataBindingUtil.bind(v)!!

        fun bindViewHolder(item: GarageRecentlyPostTagItem) {
            binding.setIsMyGarage(isMyGarage)
            //画像はないがヘッダーの画像添付サイズをプロフ管理から取得
            val width = ImageUtils.photoSize(parent?.context, SystemState.PROFILE_ID)?.first?.toInt()
            val height = ImageUtils.photoSize(parent?.context, SystemState.PROFILE_ID)?.second?.toInt()
            Glide
                .with(parent?.context!!)
                .load("")
                .apply(RequestOptions.tranceOfClear(SystemState.GLIDE_TRANCE_TYPE.ROUND_FOR_PROFILE_USER_HEADER))
                .override(width!!, height!!)
                .into(binding.recentlyPostTagItemExampleImageBg)
        }
    }

    /**
     * TODO: ハイタッチバッジItemViewBinding
     * イベントとバインドしているViewHolder
     */
    inner class GarageHiTouchBadgeItemBindingViewHolder(v: View): RecyclerView.ViewHolder(v) {
        val binding: GarageHiTouchBadgeItemBinding = DataBindingUtil.bind(v)!!

        /**
         * Runs once when the holder is created. The title frame uses the comment-top image named
         * in preferences.
         */
        init {
            //コメントタイトルの枠線サイズはプロフ設定から引用
            ViewUtilises.setPhotoToImageList(parent?.context, binding.garageHiTouchBadgeTitle,
                1, 0, "", PrefUtils.getAppFileName(parent?.context, "profile_edit_comment_top"))
        }

        /**
         * ImageViewに画像データを連結してViewに反映させる
         */
        fun setPhotoToImageList(view: ImageView, index: Int) {
            // index is 1-based into garageImageList: 1 reads element 0. get throws if a non-null
            // list is shorter than index.
            binding.setIsMyGarage(isMyGarage)
            val userCarImageUrl0 = binding.boundObject?.garageImageList?.get(0)?.garageImageUrl
            val url: String? = binding.boundObject?.garageImageList?.get(index - 1)?.garageImageUrl
            ImageUtils.stateListImageForCirclePhoto(parent?.context, view,
                null, url, "")
        }
    }

    /**
     * ユーザー名のViewBindingとViewHolderの定義
     */
    inner class GarageUserNameItemBindingViewHolder(v: View): RecyclerView.ViewHolder(v) {
        val binding: GarageUserNameItemBinding = DataBindingUtil.bind(v)!!
    }

    inner class GarageOtherContentItemBindingViewHolder(v: View): RecyclerView.ViewHolder(v) {
        val binding: GarageOtherContentItemBinding = DataBindingUtil.bind(v)!!
    }

    /**
     * TODO: コメントList ItemViewBinding
     * イベントとバインドしているViewHolder
     */
    inner class GarageCommentListItemBindingViewHolder(v: View): RecyclerView.ViewHolder(v) {
        val binding: GarageCommentListItemBinding = DataBindingUtil.bind(v)!!

        init {
            ViewUtilises.setPhotoToImageList(parent?.context, binding.commentWrite,
                1, 0, "", PrefUtils.getAppFileName(parent?.context, "profile_edit_comment_top"))
        }

        fun bindViewHolder(item: GarageCommentListItem) {
            binding.setIsMyGarage(isMyGarage)

            binding.commentIcon.setOnClickListener {
                ((binding.boundObject as GarageCommentListItem).startContentDetailWithUrlPublishSubject as PublishSubject<Any>).onNext(item.profileUrl)
            }


            (binding.boundObject as GarageCommentListItem).initUi(binding.garageCmnListMemoProfile.comment.text.toString())

            // When open, the button shows the close label. When closed, it shows the read-more
            // label with trailing spaces and the arrow drawable on the right.
            if ((binding.boundObject as GarageCommentListItem).isOpenVisible.get()) {
                binding.commentOpen.text = parent?.context?.getString(R.string.common_close)
            }
            else {
                val arrow = parent?.context?.getDrawable(R.drawable.t_e01_arrow_black)
                binding.commentOpen.text = "${parent?.context?.getString(R.string.common_read_more)}                "
                binding.commentOpen.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null)
            }

            // The toggle visibility follows the text view's own ellipsize callback.
            binding.garageCmnListMemoProfile.comment.setOnEllipsizeListener(object : EmojiconTextView.OnEllipsizeListener {
                override fun onEllipsizeChange(isEllipsize: Boolean) {
                    if (isEllipsize) {
                        binding.boundObject?.showOpenCloseText?.set(true)
                    } else {
                        binding.boundObject?.showOpenCloseText?.set(false)
                    }
                }
            })

            binding.garageCmnListMemoProfile.frame.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
            binding.commentOpen.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
            // The ellipsize listener is attached above before the text is assigned here, so a
            // change caused by this text can reach it.
            binding.garageCmnListMemoProfile.comment.text = (binding.boundObject as GarageCommentListItem).commentItem?.comment
            binding.garageCmnListDelete.visibility = View.GONE
            binding.garageCmnListMemoProfile.coverMaskBack.visibility = View.GONE
            binding.garageCmnListMemoProfile.coverMaskFront.visibility = View.GONE

            // Both sizes are force-unwrapped below, so photoSize must return a pair for the stored
            // profile id.
            val width = ImageUtils.photoSize(parent?.context, PrefUtils.getProfileId(parent?.context))?.first?.toInt()
            val height = ImageUtils.photoSize(parent?.context, PrefUtils.getProfileId(parent?.context))?.second?.toInt()
            Glide
                .with(parent?.context!!)
                .load(item.commentItem?.profileImageUrl)
                .apply(RequestOptions.tranceOfClear(SystemState.GLIDE_TRANCE_TYPE.ROUND_FOR_PROFILE_USER_HEADER))
                .override(width!!, height!!)
                .into(binding.profileImageView)
            binding.profileImageView.visibility = View.VISIBLE

            // A comment longer than 300 characters always shows the toggle, whatever the ellipsize
            // callback reported. commentItem and comment must be non-null because of the !!.
            if (item.commentItem?.comment?.length!! > 300) {
                binding.boundObject?.showOpenCloseText?.set(true)
            }
        }
    }

    /**
     * TODO: コメントHeader ItemViewBinding
     * イベントとバインドしているViewHolder
     */
    inner class GarageCommentHeaderItemBindingViewHolder(v: View): RecyclerView.ViewHolder(v) {
        val binding: GarageCommentHeaderItemBinding = DataBindingUtil.bind(v)!!

        init {
            ViewUtilises.setPhotoToImageList(parent?.context, binding.commentWriteBtn,
                1, 0, "", PrefUtils.getAppFileName(parent?.context, "profile_edit_comment_bottom"))
        }
    }

    /**
     * TODO: いいねユーザー ItemViewBinding
     * イベントとバインドしているViewHolder
     */
    inner class GarageLikeUserItemBindingViewHolder(v: View): RecyclerView.ViewHolder(v) {
        val binding: GarageLikeUserItemBinding = DataBindingUtil.bind(v)!!

        fun bindItem (item: GarageLikeUserItem) {

            // Only the first three images are used and later ones are ignored. Index 0 resets the
            // visibility of every slot, so it must come first for indices 1 and 2 to show only
            // what they have. An entry with a null URL leaves its slot as it was.
            item.likeImageList?.forEachIndexed { i, image ->
                when(i) {
                    0 -> {
                        if (image.imageUrl != null) {
                            Glide
                                .with(parent?.context!!)
                                .load(image.imageUrl)
                                .apply(RequestOptions.tranceOf(SystemState.GLIDE_TRANCE_TYPE.ROUND_LIKE_USER_IMAGE))
                                .override(100, 100)
                                .into(binding.garageLikeUserItemLikeListView1)
                            binding.garageLikeUserItemLikeListView1.visibility = View.VISIBLE
                            binding.garageLikeUserItemLikeListView2.visibility = View.GONE
                            binding.garageLikeUserItemLikeListView3.visibility = View.GONE
                            binding.garageLikeUserItemLikeListDefault1.visibility = View.GONE
                            binding.garageLikeUserItemLikeListDefault2.visibility = View.GONE
                            binding.garageLikeUserItemLikeListDefault3.visibility = View.GONE
                        }
                    }

                    1 -> {
                        if (image.imageUrl != null) {
                            Glide
                                .with(parent?.context!!)
                                .load(image.imageUrl)
                                .apply(RequestOptions.tranceOf(SystemState.GLIDE_TRANCE_TYPE.ROUND_LIKE_USER_IMAGE))
                                .override(100, 100)
                                .into(binding.garageLikeUserItemLikeListView2)
                            binding.garageLikeUserItemLikeListView2.visibility = View.VISIBLE
                            binding.garageLikeUserItemLikeListDefault2.visibility = View.GONE
                        }
                    }

                    2 -> {
                        if (image.imageUrl != null) {
                            Glide
                                .with(parent?.context!!)
                                .load(image.imageUrl)
                                .apply(RequestOptions.tranceOf(SystemState.GLIDE_TRANCE_TYPE.ROUND_LIKE_USER_IMAGE))
                                .override(100, 100)
                                .into(binding.garageLikeUserItemLikeListView3)
                            binding.garageLikeUserItemLikeListDefault3.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * TODO: 投稿するpost ItemViewBinding
     * イベントとバインドしているViewHolder
     */
    inner class GarageCarReviewPostItemBindingViewHolder(v: View): RecyclerView.ViewHolder(v) {
        val binding: GarageCarReviewPostItemBinding = DataBindingUtil.bind(v)!!
    }

    /**
     * TODO: 投稿したPost ItemViewBinding
     * イベントとバインドしているViewHolder
     */
    inner class GarageCarReviewItemBindingViewHolder(v: View): RecyclerView.ViewHolder(v) {
        val binding: GarageCarReviewItemBinding = DataBindingUtil.bind(v)!!

        init {
            ViewUtilises.setPhotoToImageList(parent?.context, binding.carReviewPostPostButton,
                1, 0, "", PrefUtils.getAppFileName(parent?.context, "profile_edit_green_button"))
        }
    }

    /**
     * TODO: 燃費記録Item ViewBinding
     * イベントとバインドしているViewHolder
     */
    inner class GarageFuelRecordItemBindingViewHolder(v: View): RecyclerView.ViewHolder(v) {
        val binding: GarageFuelRecordItemBinding = DataBindingUtil.bind(v)!!

        init {
            ViewUtilises.setPhotoToImageList(parent?.context, binding.garageFuelRecordItemPostButton,
                1, 0, "", PrefUtils.getAppFileName(parent?.context, "profile_edit_green_button"))
        }
    }

    /**
     * TODO: フォトギャラリー記録Item ViewBinding
     * イベントとバインドしているViewHolder
     */
    inner class GaragePhotoGalleryItemBindingViewHolder(v: View): RecyclerView.ViewHolder(v) {
        val binding: GaragePhotoGalleryItemBinding = DataBindingUtil.bind(v)!!

        init {
            ViewUtilises.setPhotoToImageList(parent?.context, binding.garagePhotoGalleryItemPostButton,
                1, 0, "", PrefUtils.getAppFileName(parent?.context, "profile_edit_green_button"))
        }

        fun bindViewHolder(item: GaragePhotoGalleryItem) {
            binding.setIsMyGarage(isMyGarage)

            // Up to six photos fill sections 1 to 6, and any extra photos are ignored. Each
            // section tap is forwarded to the root view's click.
            binding.boundObject?.photos?.forEachIndexed { i, it ->
                when(i) {
                    0 -> {
                        ImageUtils.stateListImageForDefaultPhoto(parent?.context,
                            binding.garagePhotoGalleryItemSection1,
                            it.originalUrl, it.thumnailUrl, "")
                        binding.garagePhotoGalleryItemSection1.setOnClickListener {
                            binding.root.callOnClick()
                        }
                    }

                    1 -> {
                        ImageUtils.stateListImageForDefaultPhoto(parent?.context,
                            binding.garagePhotoGalleryItemSection2,
                            it.originalUrl, it.thumnailUrl, "")
                        binding.garagePhotoGalleryItemSection2.setOnClickListener {
                            binding.root.callOnClick()
                        }
                    }

                    2 -> {
                        ImageUtils.stateListImageForDefaultPhoto(parent?.context,
                            binding.garagePhotoGalleryItemSection3,
                            it.originalUrl, it.thumnailUrl, "")
                        binding.garagePhotoGalleryItemSection3.setOnClickListener {
                            binding.root.callOnClick()
                        }
                    }

                    3 -> {
                        ImageUtils.stateListImageForDefaultPhoto(parent?.context,
                            binding.garagePhotoGalleryItemSection4,
                            it.originalUrl, it.thumnailUrl, "")
                        binding.garagePhotoGalleryItemSection4.setOnClickListener {
                            binding.root.callOnClick()
                        }
                    }

                    4 -> {
                        ImageUtils.stateListImageForDefaultPhoto(parent?.context,
                            binding.garagePhotoGalleryItemSection5,
                            it.originalUrl, it.thumnailUrl, "")
                        binding.garagePhotoGalleryItemSection5.setOnClickListener {
                            binding.root.callOnClick()
                        }
                    }

                    5 -> {
                        ImageUtils.stateListImageForDefaultPhoto(parent?.context,
                            binding.garagePhotoGalleryItemSection6,
                            it.originalUrl, it.thumnailUrl, "")
                        binding.garagePhotoGalleryItemSection6.setOnClickListener {
                            binding.root.callOnClick()
                        }
                    }
                }
            }
        }
    }

    /**
     * TODO: ノート記録Item ViewBinding
     * イベントとバインドしているViewHolder
     */
    inner class GarageNoteItemBindingViewHolder(v: View): RecyclerView.ViewHolder(v) {
        val binding: GarageNoteItemBinding = DataBindingUtil.bind(v)!!

        init {
            ViewUtilises.setPhotoToImageList(parent?.context, binding.garageNoteItemPostButton,
                1, 0, "", PrefUtils.getAppFileName(parent?.context, "profile_edit_green_button"))
        }
    }
    /**
     * TODO: 添付パーツItem ViewBinding
     * イベントとバインドしているViewHolder
     */
    inner class GarageAttachedPartsItemBindingViewHolder(v: View): RecyclerView.ViewHolder(v) {
        val binding: GarageAttachedPartsItemBinding = DataBindingUtil.bind(v)!!

        fun bindViewHolder(item: GarageAttachedPartsItem) {
            binding.setIsMyGarage(isMyGarage)
            val path = PrefUtils.getAppFileName(parent?.context, "profile_edit_garage_car_parts_default_image")
            val imageView = binding.garageAttachedPartsItemImage
            // No URL is given, so the image comes from the default parts image path named in
            // preferences.
            ImageUtils.stateListImageForDefaultIcon(parent?.context, imageView, "", "", path)
        }
    }

    /**
     * TODO: 添付パーツItem ViewBinding
     * イベントとバインドしているViewHolder
     */
    inner class GarageAttachedPartsAttachedItemBindingViewHolder(v: View): RecyclerView.ViewHolder(v) {
        val binding: GarageAttachedPartsAttachedItemBinding = DataBindingUtil.bind(v)!!

        init {
            ViewUtilises.setPhotoToImageList(parent?.context, binding.garageAttachedPartsAttachedItemReviewButtonText,
                1, 0, "", PrefUtils.getAppFileName(parent?.context, "profile_edit_garage_car_parts_review_button"))
        }
    }

    /**
     * TODO: 添付パーツTitle ItemViewBinding
     * イベントとバインドしているViewHolder
     */
    inner class GarageAttachedPartsTitleItemBindingViewHolder(v: View): RecyclerView.ViewHolder(v) {
        val binding: GarageAttachedPartsTitleItemBinding = DataBindingUtil.bind(v)!!
    }

    /**
     * TODO: Pinな内容Item ViewBinding
     * イベントとバインドしているViewHolder
     */
    inner class GaragePinnedItemBindingViewHolder(v: View): RecyclerView.ViewHolder(v) {
        val binding: GaragePinnedItemBinding = DataBindingUtil.bind(v)!!

        fun bindItem(item: GaragePinnedItem) {
            binding.setIsMyGarage(isMyGarage)

            // A null pinned image URL is passed to Glide as is. The size is 100 by 100 pixels.
            Glide
                .with(parent?.context!!)
                .load(item.pinnedItem?.imageUrl)
                .apply(RequestOptions.tranceOf(SystemState.GLIDE_TRANCE_TYPE.ROUND_FOR_IMAGE))
                .override(100, 100)
                .into(binding.garagePinnedItemUserImage)
        }
    }

    /**
     * TODO: 車状態 ItemViewBinding
     * イベントとバインドしているViewHolder
     */
    inner class GarageCarStatusItemBindingViewHolder(v: View): RecyclerView.ViewHolder(v) {
        val binding: GarageCarStatusItemBinding = DataBindingUtil.bind(v)!!
    }

    /**
     * TODO: HTML ItemViewBinding
     * イベントとバインドしているViewHolder
     */
    inner class GarageHtmlIntroductionItemBindingViewHolder(v: View): RecyclerView.ViewHolder(v) {
        val binding: GarageHtmlIntroductionItemBinding = DataBindingUtil.bind(v)!!
        //html文字列を保持するメンバー変数
        var userCarMemo: String? = null
    }

    /**
     * TODO: 備考内容 ItemViewBinding
     * イベントとバインドしているViewHolder
     */
    inner class GarageIntroductionItemBindingViewHolder(v: View): RecyclerView.ViewHolder(v) {
        val binding: GarageIntroductionItemBinding = DataBindingUtil.bind(v)!!
    }

    /**
     * TODO: 車の名前 ItemViewBinding
     * イベントとバインドしているViewHolder
     */
    inner class GarageCarNameItemBindingViewHolder(v: View): RecyclerView.ViewHolder(v) {
        val binding: GarageCarNameItemBinding = DataBindingUtil.bind(v)!!
    }

    /**
     * TODO: 車の状態 ItemViewBinding
     * イベントとバインドしているViewHolder
     */
    inner class GarageCarStatusUnderItemBindingViewHolder(v: View): RecyclerView.ViewHolder(v) {
        val binding: GarageCarStatusUnderItemBinding = DataBindingUtil.bind(v)!!
    }

    /**
     * TODO: 車画像 ItemViewBinding
     * イベントとバインドしているViewHolder
     */
    inner class GarageCarImageItemBindingViewHolder(v: View): RecyclerView.ViewHolder(v) {
        val binding: GarageCarImageItemBinding = DataBindingUtil.bind(v)!!

        /**
         * Runs once per holder at creation, not on every bind, so the add-car button image is set
         * up a single time per recycled view.
         */
        init {
            ViewUtilises.setPhotoToImageList(parent?.context, binding.garageCarImageMainCarImageAddCar,
                R.drawable.mk_btn_b23_nonregistered_2x, 20, 0, 0, "")
        }

        /**
         * ImageViewに画像データを連結してViewに反映させる
         */
        fun setPhotoToImageList(view: ImageView, index: Int) {
            binding.setIsMyGarage(isMyGarage)
            val userCarImageUrl0 = binding.boundObject?.userCarImages?.get(0)?.imageUrl
            val url: String? = binding.boundObject?.userCarImages?.get(index - 1)?.imageUrl
            ImageUtils.stateListImageForDefaultPhoto(parent?.context, view,
                null, url, "")
        }

        /**
         * OnClickリスナー
         */
        fun onClickUserCarImages(index: Int) {
            binding.root.callOnClick()
        }

    }

    /**
     * トップ ItemViewBinding
     * イベントとバインドしているViewHolder
     */
    inner class GarageTopItemBindingViewHolder(v: View): RecyclerView.ViewHolder(v) {
        val binding: GarageTopItemBinding = DataBindingUtil.bind(v)!!
    }

    /**
     * ブロック時のトップ ItemViewBinding
     * イベントとバインドしているViewHolder
     */
    inner class GarageTopBlockingItemBindingViewHolder(v: View): RecyclerView.ViewHolder(v) {
        val binding: GarageTopBlockingItemBinding = DataBindingUtil.bind(v)!!
    }

    /**
     * TODO: 基本情報 ItemViewBinding
     * イベントとバインドしているViewHolder
     */
    inner class GarageBasicInfoPromotionItemBindingViewHolder(v: View): RecyclerView.ViewHolder(v) {
        val binding: GarageBasicInfoPromotionItemBinding = DataBindingUtil.bind(v)!!

        init {
            // Runs once per holder. The background uses the selector drawable together with the
            // edit button image named in preferences.
            ViewUtilises.setPhotoToImageList(parent?.context, binding.garageBasicInfoPromotionFrameBgImage,
                R.drawable.mk_btn_b23_selector_2x, 20, 0, 0,
                PrefUtils.getAppFileName(parent?.context, "profile_edit_button")
            )
        }
    }

    /**
     * ブロックmenu
     * ブロックボタンタップ時のイベント
     */
    class RemoveBlockMenu(val context: Context) {
        /**
         * Builds and shows the menu on each call. The first item's title is replaced with the
         * remove-block string at runtime, overriding the menu resource.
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
                    // Every menu click is reported as handled, but only the remove-block item
                    // emits on the subject.
                    return@setOnMenuItemClickListener true
                }
            }.also { it.show() }
        }
    }

    inner class GarageGpItemBindingViewHolder(v: View): RecyclerView.ViewHolder(v){
        val binding: GarageGpItemBinding = DataBindingUtil.bind(v)!!
    }

    inner class GarageGpCommentItemBindingViewHolder(v: View): RecyclerView.ViewHolder(v){
        val binding: GarageGpCommentItemBinding = DataBindingUtil.bind(v)!!
    }

    companion object {
        val scrollDelayMillis = 500L
    }

}
