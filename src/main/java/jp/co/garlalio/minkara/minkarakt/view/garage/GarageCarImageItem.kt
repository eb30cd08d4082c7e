/*
 * Row model for the car-image section of the garage list: a screen builds it with optional event
 * subjects, then fills it from response data through setGarageResponseData. Values the layout
 * observes are held in data-binding observables, so some are updated in place while others are
 * swapped for the caller's own instances. getViewType reports the car-image view type.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import io.reactivex.subjects.PublishSubject
import jp.co.garlalio.minkara.minkarakt.model.RemoteConfigManager
import jp.co.garlalio.minkara.minkarakt.model.enums.RemoteConfigType
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse

/**
 * ガレージ画面のリスト の愛車画像リアイテム
 */
class GarageCarImageItem : GarageListItem {
    /**
     * All seven subjects are nullable and only stored; no code in this class emits on them or
     * subscribes to them.
     */
    var onClickLikePublishSubject: PublishSubject<Pair<Boolean, Int>>?
    var clipPublishSubject: PublishSubject<ObservableBoolean>?
    var startContentDetailWithUrlPublishSubject: PublishSubject<String>?
    var showImagePreviewDialogPublishSubject: PublishSubject<String>?
    var belovedCarInfoPostPublishSubject: PublishSubject<Boolean>?
    var scrollToCommentSectionSubject: PublishSubject<Int>?
    var belovedCarInfoEditPublishSubject: PublishSubject<Unit>?
    var carStatus: String? = null
    /**
     * Plain fields like this stay null until setGarageResponseData runs, apart from showLike,
     * which defaults to true and is not touched by that setter.
     */
    var userCarImages: List<GarageResponse.UserCarImages>? = null
    var userCarAlbumUrl: String? = null
    var moreUrl: String? = null
    var showLike = true
    /**
     * Updated only through set, so one instance lives for the item's lifetime and a bound view
     * sees each new value.
     */
    var userCarCount: ObservableField<String> = ObservableField()
    var likeInfo: GarageResponse.LikeInfo? = null
    /**
     * Null before the setter runs; afterwards always non-null, because the setter takes a non-null
     * Int.
     */
    var commentCount: Int? = null
    var userCarNumber = ObservableInt()
    /**
     * Stays null if the caller passes null for it.
     */
    var isPlusUser: Boolean? = null
    var gpBadgesImageUrl: String? = null
    var gpBadgesUrl: String? = null
    var isLiked = ObservableBoolean()
    var totalCount = ObservableInt()
    /**
     * Declared nullable: if this field is ever assigned null, the ?.set in setGarageResponseData
     * does nothing and the main image URL is dropped.
     */
    var userCarImagesMainImageUrl: ObservableField<String>? = ObservableField()
    var isClipped = ObservableBoolean()
    var isLoadingImageVisible = ObservableBoolean(false)
    /**
     * Read from RemoteConfigManager once, when the item is created; the stored Boolean does not
     * follow later config changes.
     */
    var linkLikeCountToLikeList = RemoteConfigManager.getBoolean(RemoteConfigType.LINK_LIKE_COUNT_TO_LIKE_LIST)

    /**
     * コンストラクタ
     * @param onClickLikePublishSubject いいね時のサブジェクト
     * @param clipPublishSubject クリップ時のサブジェクト
     * @param startContentDetailWithUrlPublishSubject コンテンツ開閉時のサブジェクト
     * @param showImagePreviewDialogPublishSubject 画像タップ時のサブジェクト
     * @param belovedCarInfoPostPublishSubject 愛車タイトルをタップした際のサブジェクト（編集・投稿処理）
     * @param scrollToCommentSectionSubject コメントにスクロールする時のサブジェクト
     * @param belovedCarInfoEditPublishSubject　編集ボタンのサブジェクト
     */
    constructor(
            onClickLikePublishSubject: PublishSubject<Pair<Boolean, Int>>?,
            clipPublishSubject: PublishSubject<ObservableBoolean>?,
            startContentDetailWithUrlPublishSubject: PublishSubject<String>?,
            showImagePreviewDialogPublishSubject: PublishSubject<String>?,
            belovedCarInfoPostPublishSubject: PublishSubject<Boolean>?,
            scrollToCommentSectionSubject: PublishSubject<Int>?,
            belovedCarInfoEditPublishSubject: PublishSubject<Unit>?) {
        this.onClickLikePublishSubject = onClickLikePublishSubject
        this.clipPublishSubject = clipPublishSubject
        this.startContentDetailWithUrlPublishSubject = startContentDetailWithUrlPublishSubject
        this.showImagePreviewDialogPublishSubject = showImagePreviewDialogPublishSubject
        this.belovedCarInfoPostPublishSubject = belovedCarInfoPostPublishSubject
        this.scrollToCommentSectionSubject = scrollToCommentSectionSubject
        this.belovedCarInfoEditPublishSubject = belovedCarInfoEditPublishSubject
    }

    /**
     * Responseの値をセット
     */
    fun setGarageResponseData(
            isLiked: Boolean,
            totalCount: Int,
            isClipped: ObservableBoolean,
            carStatus: String?,
            userCarImages: List<GarageResponse.UserCarImages>?,
            userCarAlbumUrl: String,
            moreUrl: String,
            userCarImagesMainImageUrl: String?,
            userCarCount: String?,
            likeInfo: GarageResponse.LikeInfo? = null,
            gpBadgesImageUrl: String?,
            gpBadgesUrl: String?,
            commentCount: Int,
            userCarNumber: ObservableInt,
            isPlusUser: Boolean?
    ) {
        // isLiked and totalCount are written into the existing observables, so views bound to them
        // update without rebinding.
        this.isLiked.set(isLiked)
        this.totalCount.set(totalCount)
        // isClipped is replaced by the caller's instance, not copied, so later changes through
        // either reference are shared, and a binding to the previous object sees none of them.
        this.isClipped = isClipped
        this.carStatus = carStatus
        this.userCarImages = userCarImages
        this.userCarAlbumUrl = userCarAlbumUrl
        this.moreUrl = moreUrl
        // Does nothing when the field itself is null, in which case the passed URL is lost.
        this.userCarImagesMainImageUrl?.set(userCarImagesMainImageUrl)
        this.userCarCount.set(userCarCount)
        this.likeInfo = likeInfo
        this.gpBadgesImageUrl = gpBadgesImageUrl
        this.gpBadgesUrl = gpBadgesUrl
        this.commentCount = commentCount
        // userCarNumber is replaced the same way as isClipped, so it now refers to the caller's
        // ObservableInt.
        this.userCarNumber = userCarNumber
        this.isPlusUser = isPlusUser
    }

    override fun getViewType(): Int {
        return GarageListItem.GARAGE_CAR_IMAGE_ITEM_VIEW_TYPE
    }
}
