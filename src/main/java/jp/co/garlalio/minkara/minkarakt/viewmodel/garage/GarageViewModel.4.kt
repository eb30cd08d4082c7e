package jp.co.garlalio.minkara.minkarakt.viewmodel.garage

import android.text.TextUtils

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleObserver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import jp.co.garlalio.minkara.minkara.bean.BrowsingHistoryBean
import jp.co.garlalio.minkara.minkara.bean.PartsCategoryBean
import jp.co.garlalio.minkara.minkara.db.BrowsingHistoryDao
import jp.co.garlalio.minkara.minkara.state.SystemState
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.extension.ExtView
import jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum
import jp.co.garlalio.minkara.minkarakt.model.repository.GarageRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageAttachedPartsAttachedItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageAttachedPartsItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageAttachedPartsItemRecyclerViewItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageAttachedPartsItemRecyclerViewLoadingItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageAttachedPartsTitleItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageBasicInfoPromotionItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageBlockItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageCarImageItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageCarNameItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageCarReviewItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageCarReviewPostItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageCarStatusUnderItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageClipHistoryItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageCommentHeaderItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageCommentListItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageDividerItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageFuelRecordItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageGpCommentItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageGpItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageHiTouchBadgeItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageHtmlIntroductionItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageIntroductionItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageLikeUserItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageListItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageMoreUrlItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageNoteItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageOtherContentItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageParticipateEventItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageParticipateEventStatesItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GaragePhotoGalleryItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GaragePinnedAddPinItemRecyclerViewItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GaragePinnedItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GaragePinnedItemRecyclerViewItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageRecentlyPostTagItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageStatusItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageTopBlockingItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageTopItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageUserNameItem
import jp.co.garlalio.minkara.minkarakt.view.garage.SpaceItem
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.CommentListItem
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.BaseDetailViewModel

import kotlin.collections.getOrNull
import kotlin.text.toIntOrNull

/**
 * Builds the garage page as an ordered list of bound items from one repository response. UI
 * actions leave through the PublishSubjects below.
 */
class GarageViewModel : BaseDetailViewModel(), LifecycleObserver {
    companion object {
        /**
         * The number of reviews requested per additional page in an attached-parts category
         * carousel. It is sent as a string through the loading item.
         */
        const val ATTACHED_PARTS_RECYCLER_VIEW_REVIEW_ITEM_MAX_COUNT_NEXT_PAGE = 20
    }

    /**
     * This is true from the start of load() until the request completes.
     */
    private var isLoad = false

    private var canComment: Boolean = false
    var isBlocked: Boolean = false
    var isBlocking: Boolean = false

    var commentCount: Int? = null

    private var clipId: Int? = null

    var userCarInfo: GarageResponse.UserCarInfo? = null


    var isDemoCar: Boolean = false

    var isPlusUser: Boolean? = null

    private lateinit var garageRepository: GarageRepository

    var isMyGarage = ObservableBoolean()
    var isBackGroundShown = ObservableBoolean()
    var userCarNumber = ObservableInt()
    var userCarCount = ObservableInt()
    var plusProfileInfo = ObservableField<String>()
    var isMessage = ObservableBoolean()
    var pinnedInfoContentIds: ArrayList<Int>? = ArrayList()
    var isClipped = ObservableBoolean()
    var garageItems = ObservableArrayList<GarageListItem>()
    var startContentDetailWithUrlPublishSubject: PublishSubject<String> = PublishSubject.create()
    var postPinPublishSubject: PublishSubject<Boolean> = PublishSubject.create()
    var deletePinPublishSubject: PublishSubject<Pair<Int, Int>> = PublishSubject.create()
    var startGarageActivityPublishSubject: PublishSubject<Int> = PublishSubject.create()
    var startHistoryPublishSubject: PublishSubject<Boolean> = PublishSubject.create()
    var startClipPublishSubject: PublishSubject<Boolean> = PublishSubject.create()
    var followPublishSubject: PublishSubject<Pair<Int, GarageListItem>> = PublishSubject.create()
    var drawWebViewPublishSubject: PublishSubject<String> = PublishSubject.create()
    var clipPublishSubject: PublishSubject<ObservableBoolean> = PublishSubject.create()
    var onClickLikePublishSubject: PublishSubject<Pair<Boolean, Int>> = PublishSubject.create()
    var smoothScrollToPositionPublishSubject: PublishSubject<Boolean> = PublishSubject.create()
    var showImagePreviewDialogPublishSubject: PublishSubject<String> = PublishSubject.create()
    var belovedCarInfoPostPublishSubject: PublishSubject<Boolean> = PublishSubject.create()
    var belovedCarInfoEditPublishSubject: PublishSubject<Unit> = PublishSubject.create()
    var startPartsCategoryListFragmentPublishSubject: PublishSubject<Boolean> = PublishSubject.create()
    var startReviewActivityPublishSubject: PublishSubject<PartsCategoryBean> = PublishSubject.create()
    var deleteAttachedPartsPublishSubject: PublishSubject<Int> = PublishSubject.create()
    var loadPartsReviewListPublishSubject: PublishSubject<GarageAttachedPartsItemRecyclerViewLoadingItem.Data> =
        PublishSubject.create()
    var startFollowListActivityPublishSubject: PublishSubject<Boolean> = PublishSubject.create()
    var startFollowerListActivityPublishSubject: PublishSubject<Boolean> = PublishSubject.create()
    var gpVotePublishSubject: PublishSubject<GarageGpItem> = PublishSubject.create()
    var scrollToCommentSectionSubject: PublishSubject<Int> = PublishSubject.create()
    var commentWriteSubject: PublishSubject<Unit> = PublishSubject.create()
    var commentDeleteSubject: PublishSubject<CommentListItem> = PublishSubject.create()
    var commentReplySubject: PublishSubject<CommentListItem> = PublishSubject.create()
    var commentUserSubject: PublishSubject<String> = PublishSubject.create()
    var moreCommentSubject: PublishSubject<Unit> = PublishSubject.create()
    var profileEditPublishSubject: PublishSubject<Unit> = PublishSubject.create()
    var basicInfoPromotionClickPublishSubject: PublishSubject<Pair<Int, String>> = PublishSubject.create()
    val partsReviewPostTransitionPublishSubject: PublishSubject<Unit> = PublishSubject.create()
    val notePostTransitionPublishSubject: PublishSubject<Unit> = PublishSubject.create()
    val photoGalleryPostTransitionPublishSubject: PublishSubject<Unit> = PublishSubject.create()
    val fuelRecordPostTransitionPublishSubject: PublishSubject<Unit> = PublishSubject.create()
    var reportSubject: PublishSubject<CommentListItem> = PublishSubject.create()
    var removeBlockPublishSubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Resets the list to a loading skeleton, fetches the garage, and rebuilds every section in
     * display order. The section order below is the order shown on screen.
     */
    fun load() {
        isLoad = true
        garageItems.clear()

        // The placeholders are built with null subjects, so they emit no click events until the
        // response replaces them.
        val parameter1 = GarageTopItem(null, null, null)
        garageItems.add(parameter1)
        val parameter2 = GarageCarImageItem(null, null, null, null, null, null, null)
        // This shows a loading state in the car image slot while the request runs.
        parameter2.isLoadingImageVisible().set(true)
        garageItems.add(parameter2)

        // The request runs on the IO scheduler. Results are handled on the main thread because
        // garageItems and the observable fields notify bound views.
        garageRepository.getGarage(getApplication(), userId, userCarId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.body()?.status?.toIntOrNull()?.let { status ->
                        status == 2040
                                || status == 4032
                                || status == 4033
                                || status == 4040
                    } == true
                ) {
                    backAlertSubject.onNext(true)
                } else {
                    response.body()?.let { body ->

                        if (body.status?.toIntOrNull() != 2000) {
                            //error
                            body.err?.let { error ->
                                if (error.isNotEmpty()) {
                                    showSnackbarPublishSubject.onNext(error)
                                }
                            }
                            return@subscribe
                        }

                        // The placeholders are cleared only after a 2000 status. An error status
                        // therefore leaves the skeleton visible instead of an empty list.
                        garageItems.clear()

                        // The content URL is picked in priority order: the car URL, then the
                        // profile URL, then a car profile path, then a user profile path. For
                        // example, with userId 123 and userCarId "456" and both URLs empty, the
                        // result is URL_HOME + "userid/123/car/456/profile.aspx".
                        if (!TextUtils.isEmpty(body.userCarInfo?.userCarUrl)) {
                            // TextUtils.isEmpty returns true for null, so reaching this branch
                            // means userCarUrl was non-null when checked.
                            contentsUrl = body.userCarInfo?.userCarUrl!!
                        } else if (!TextUtils.isEmpty(body.userInfo?.profileUrl)) {
                            contentsUrl = body.userInfo?.profileUrl ?: ""
                        } else if (!body.userCarInfo?.userCarId.isNullOrEmpty()) {
                            contentsUrl = SystemState.URL_HOME + "userid/" + userId + "/car/" + body.userCarInfo?.userCarId + "/profile.aspx"
                        } else {
                            contentsUrl = SystemState.URL_HOME + "userid/" + userId + "/profile/"
                        }

                        // A count that is missing or non-numeric counts as 0, so the background
                        // appears only with two or more cars.
                        if ((body.userCarInfo?.userCarCount?.toIntOrNull() ?: 0) > 1) {
                            isBackGroundShown.set(true)
                        } else {
                            isBackGroundShown.set(false)
                        }
                        // set() notifies only when the value changes. notifyChange makes bound
                        // views rebind even when the value is the same as the last load.
                        isBackGroundShown.notifyChange()

                        //userCarInfo 退避
                        body.userCarInfo?.let {
                            userCarInfo = it
                        } ?: null

                        body.userCarInfo?.let {
                            it.userCarId?.let {
                                userCarId = it
                            }
                        } ?: null

                        // Unlike the fields around it, isPlusUser becomes null and isDemoCar
                        // becomes false when their parent object is missing. They are reset, not
                        // kept.
                        isPlusUser = body.userInfo?.let {
                            it.isPlusUser
                        } ?: null
                        isDemoCar = body.userCarInfo?.let {
                            it.isDemoCar
                        } ?: false
                        // A missing or non-numeric car number or count keeps the previous value
                        // rather than resetting to 0. userCarCount gates the history entry, pins,
                        // posting sections and comments below.
                        body.userCarInfo?.userCarNumber?.toIntOrNull()?.let {
                            userCarNumber.set(it)
                        } ?: null
                        body.userCarInfo?.userCarCount?.toIntOrNull()?.let {
                            userCarCount.set(it)
                        } ?: null
                        body.userInfo?.userName?.let {
                            userName.set(it)
                        } ?: null
                        body.userRelationInfo?.isBlocking?.let {
                            isBlocking = it
                        } ?: null
                        body.likeInfo?.likeHash?.let {
                            likeHash = it
                        } ?: null
                        body.clipInfo?.isClipped?.let {
                            isClipped.set(it)
                        } ?: null
                        body.clipInfo?.clipId?.let {
                            setClipId(it)
                        } ?: null
                        body.userInfo?.isMessage?.let {
                            isMessage.set(it)
                            // This forces a rebind for the same reason, even when isMessage
                            // already held this value.
                            isMessage.notifyChange()
                        } ?: null

                        // A non-empty plusProfileInfo switches the page to a web view. In that
                        // case garageItems stays empty after the clear above, and only the HTML
                        // string is published.
                        if (body.userInfo?.plusProfileInfo.isNullOrEmpty()) {
                            userCarInfoMoreUrl = body.userCarInfo?.moreUrl ?: ""
                            // This assignment sets userCarId even when the response carries none,
                            // clearing any id kept from the earlier optional update.
                            userCarId = body.userCarInfo?.userCarId

                            if (doesUserCarExist(body)) {
                                title =
                                    body.userInfo?.userName + "さんの" + body.userCarInfo?.makerName + " " + body.userCarInfo?.modelName
                            } else {
                                title = body.userInfo?.userName ?: ""
                            }

                            // Content ids that do not parse as integers are skipped. This list is
                            // appended to on each load.
                            body.pinnedInfo?.let { pinnedInfo ->
                                pinnedInfo.items?.let { items ->
                                    for (item in items) {
                                        item.contentId?.toIntOrNull()?.let {
                                            this@GarageViewModel.pinnedInfoContentIds?.add(
                                                it
                                            )
                                        }
                                    }
                                }
                            }

                            // The history entry uses contentsUrl and title, so it must stay after
                            // both are computed. Nothing is recorded when the user has no car.
                            if (userCarCount.get() > 0) {
                                BrowsingHistoryDao.setHistory(
                                    App.context, BrowsingHistoryBean(
                                        0,
                                        contentsUrl,
                                        title,
                                        body.userCarInfo?.userCarImages?.getOrNull(0)?.thumbnailUrl,
                                        userName.get(),
                                        ContentTypeEnum.USER_CAR.code,
                                        null
                                    )
                                )
                            }

                            //通知(一番上)
                            body.basicInfoPromotion?.let { basicInfoPromotion ->
                                val contentType = basicInfoPromotion.contentType

                                // The promotion banner is shown only for profile, user car and car
                                // review content types.
                                val writePost =
                                    (contentType == ContentTypeEnum.PROFILE.code
                                            || contentType == ContentTypeEnum.USER_CAR.code)
                                            || contentType == ContentTypeEnum.CAR_REVIEW.code

                                if (writePost) {

                                    val basicInfoPromotionItem =
                                        GarageBasicInfoPromotionItem(
                                            basicInfoPromotionClickPublishSubject
                                        )
                                    basicInfoPromotionItem.setGarageResponseData(
                                        basicInfoPromotion.promotionMessage,
                                        basicInfoPromotion.contentType,
                                        basicInfoPromotion.gaLabel,
                                        basicInfoPromotion.editUrl,
                                        basicInfoPromotion.buttonText
                                    )
                                    garageItems.add(basicInfoPromotionItem)
                                }
                            } ?: null

                            isBlocked = body.userRelationInfo?.isBlocked ?: false

                            // This overwrites the value read earlier from userRelationInfo,
                            // defaulting to false when it is absent. The block check below
                            // therefore never sees a stale true.
                            isBlocking = body.userRelationInfo?.isBlocking ?: false

                            // A blocked or blocking relationship shows only the blocking header
                            // and the block notice. Messaging is switched off, blockPublishSubject
                            // fires, and the handler returns. onLoadingFinishedPublishSubject is
                            // therefore never emitted on this path, and none of the sections below
                            // are built.
                            if (isBlocked || isBlocking) {

                                val topBlockingItem =
                                    GarageTopBlockingItem(
                                        removeBlockPublishSubject
                                    )
                                topBlockingItem.setGarageResponseData(
                                    body.userInfo?.profileOriginalImageUrl ?: "",
                                    body.userInfo?.profileImageUrl ?: "",
                                    body.userInfo?.userName ?: "",
                                    body.userInfo?.isPlusUser,
                                    isBlocking
                                )
                                garageItems.add(topBlockingItem)

                                val blockItem =
                                    GarageBlockItem(
                                        isBlocked,
                                        isBlocking
                                    )
                                garageItems.add(blockItem)

                                isMessage.set(false)
                                blockPublishSubject.onNext(Unit)
                                //ここで終了
                                return@subscribe
                            } else {

                                //トップ
                                val topItem = GarageTopItem(
                                    showImagePreviewDialogPublishSubject,
                                    smoothScrollToPositionPublishSubject,
                                    followPublishSubject
                                )
                                topItem.setGarageResponseData(
                                    body.userInfo?.profileOriginalImageUrl ?: "",
                                    body.userInfo?.profileImageUrl ?: "",
                                    body.userInfo?.userName ?: "",
                                    body.userRelationInfo,
                                    body.userInfo?.needApproval,
                                    body.userInfo?.isPlusUser
                                )

                                garageItems.add(topItem)

                                //画像
                                val carPhotoItem =
                                    GarageCarImageItem(
                                        onClickLikePublishSubject,
                                        clipPublishSubject,
                                        startContentDetailWithUrlPublishSubject,
                                        showImagePreviewDialogPublishSubject,
                                        belovedCarInfoPostPublishSubject,
                                        scrollToCommentSectionSubject,
                                        belovedCarInfoEditPublishSubject
                                    )
                                // The real image item starts with its loading indicator off,
                                // replacing the placeholder that had it on.
                                carPhotoItem.isLoadingImageVisible().set(false)

                                val likeInfo = body.likeInfo

                                val likeInfoTotalCount = likeInfo?.totalCount?.toIntOrNull()
                                val likeInfoIsLiked = likeInfo?.isLiked

                                // A missing comment count is passed on as 0.
                                commentCount = body.commentInfo?.commentCount

                                // Like and image data are set only when isLiked is present and
                                // totalCount parses as an integer. Otherwise the image item is
                                // added without response data.
                                if (likeInfoIsLiked != null && likeInfoTotalCount != null) {
                                    carPhotoItem.setGarageResponseData(
                                        likeInfoIsLiked,
                                        likeInfoTotalCount,
                                        isClipped,
                                        body.userCarInfo?.carStatus,
                                        body.userCarInfo?.userCarImages,
                                        body.userCarInfo?.userCarAlbumUrl ?: "",
                                        body.userCarInfo?.moreUrl ?: "",
                                        body.userCarInfo?.userCarImages?.getOrNull(0)?.imageUrl
                                            ?: "",
                                        body.userCarInfo?.userCarCount,
                                        body.likeInfo,
                                        body.userCarInfo?.gpBadges?.getOrNull(0)?.imageUrl,
                                        body.userCarInfo?.gpBadges?.getOrNull(0)?.url,
                                        commentCount ?: 0,
                                        userCarNumber,
                                        body?.userInfo?.isPlusUser
                                    )
                                }

                                garageItems.add(carPhotoItem)

                                //GP
                                body.gpInfo?.let {
                                    val gpItem = GarageGpItem(
                                        startContentDetailWithUrlPublishSubject,
                                        gpVotePublishSubject
                                    )
                                    gpItem.setGarageResponseData(
                                        body.gpInfo,
                                        body.userInfo?.userId,
                                        body.userCarInfo?.userCarId,
                                        isMyGarage()
                                    )
                                    garageItems.add(gpItem)
                                    // The comment row is added only when the GP info carries a
                                    // comment.
                                    body.gpInfo?.let {
                                        if (it.comment != null) {
                                            val gpCommentItem = GarageGpCommentItem(
                                                startContentDetailWithUrlPublishSubject
                                            )
                                            gpCommentItem.setGarageResponseData(body.gpInfo)
                                            garageItems.add(gpCommentItem)
                                        }
                                    }
                                } ?: null

                                // Deleting is offered only on the viewer's own garage, for a
                                // non-demo car, when at least one car exists.
                                val isDeletable = isMyGarage.get() && !isDemoCar && userCarCount.get() > 0

                                //車の画面上超えるやつ
                                val carNameItem =
                                    GarageCarNameItem(belovedCarInfoEditPublishSubject)
                                carNameItem.setGarageResponseData(
                                    body.userCarInfo?.nickname ?: "",
                                    body.userCarInfo?.makerName ?: "",
                                    body.userCarInfo?.modelName ?: "",
                                    body.userCarInfo?.modelCodeName ?: "",
                                    isDeletable
                                )

                                garageItems.add(carNameItem)

                                //紹介文
                                if (!body.userCarInfo?.userCarMemo.isNullOrEmpty()) {
                                    // Demo car memos are rendered as HTML. All other memos are
                                    // shown as plain text.
                                    if (body.userCarInfo?.isDemoCar ?: false) {
                                        val garageHtmlIntroductionItem =
                                            GarageHtmlIntroductionItem()
                                        garageHtmlIntroductionItem.setGarageResponseData(body.userCarInfo?.userCarMemo ?: "")
                                        garageItems.add(garageHtmlIntroductionItem)
                                    } else {
                                        garageItems.add(
                                            GarageIntroductionItem(
                                                body.userCarInfo?.userCarMemo ?: "",
                                                false
                                            )
                                        )
                                    }
                                }

                                //車ステータス
                                body.userCarInfo?.profiles?.withIndex()
                                    ?.forEach { item ->
                                        val insertedIndex = item.index

                                        // A missing value counts as length 0.
                                        val length1 = item.value.value?.length ?: 0

                                        // long values pass their own index, others 0
                                        val editTextIndex =
                                            if (length1 > 100) insertedIndex else 0

                                        val carStatusItem = GarageStatusItem()
                                        carStatusItem.setGarageResponseData(
                                            item.value.name ?: "",
                                            item.value.value ?: "",
                                            item.value.status ?: "",
                                            "",
                                            "",
                                            editTextIndex
                                        )
                                        garageItems.add(carStatusItem)
                                    }

                                //各種リンク(4つまで)
                                if (body.postedSummaryInfo?.items?.size ?: 0 > 0) {

                                    val garageCarStatusUnderItem =
                                        GarageCarStatusUnderItem(startContentDetailWithUrlPublishSubject)

                                    garageCarStatusUnderItem.setGarageResponseData(
                                        body.postedSummaryInfo?.items?.getOrNull(0)?.contentName
                                            ?: "",
                                        body.postedSummaryInfo?.items?.getOrNull(0)?.count ?: "",
                                        if ((body.postedSummaryInfo?.items?.getOrNull(0)?.count?.toIntOrNull()
                                                ?: 0) > 0
                                        ) body.postedSummaryInfo?.items?.getOrNull(0)?.url ?: ""
                                        else "",

                                        body.postedSummaryInfo?.items?.getOrNull(1)?.contentName
                                            ?: "",
                                        body.postedSummaryInfo?.items?.getOrNull(1)?.count ?: "",
                                        if ((body.postedSummaryInfo?.items?.getOrNull(1)?.count?.toIntOrNull()
                                                ?: 0) > 0
                                        ) body.postedSummaryInfo?.items?.getOrNull(1)?.url ?: ""
                                        else "",

                                        body.postedSummaryInfo?.items?.getOrNull(2)?.contentName
                                            ?: "",
                                        body.postedSummaryInfo?.items?.getOrNull(2)?.count ?: "",
                                        if ((body.postedSummaryInfo?.items?.getOrNull(2)?.count?.toIntOrNull()
                                                ?: 0) > 0
                                        ) body.postedSummaryInfo?.items?.getOrNull(2)?.url ?: ""
                                        else "",

                                        body.postedSummaryInfo?.items?.getOrNull(3)?.contentName
                                            ?: "",
                                        body.postedSummaryInfo?.items?.getOrNull(3)?.count ?: "",
                                        if ((body.postedSummaryInfo?.items?.getOrNull(3)?.count?.toIntOrNull()
                                                ?: 0) > 0
                                        ) body.postedSummaryInfo?.items?.getOrNull(3)?.url ?: ""
                                        else ""
                                    )

                                    garageItems.add(garageCarStatusUnderItem)
                                }

                                //飾っているバッチ
                                if (isMyGarage.get() && userCarCount.get() > 0
                                    || body.pinnedInfo?.items?.size ?: 0 >= 1
                                ) {
                                    val pinnedItem = GaragePinnedItem()

                                    body.pinnedInfo?.items?.forEach {

                                        pinnedItem.pinnedInfo.add(
                                            GaragePinnedItemRecyclerViewItem(
                                                it,
                                                deletePinPublishSubject,
                                                startContentDetailWithUrlPublishSubject
                                            )
                                        )
                                    }

                                    // The add-pin button appears only on the viewer's own garage
                                    // with fewer than 9 pins. For example, 8 pins gets the button
                                    // and 9 pins does not.
                                    if (isMyGarage.get() && (body.pinnedInfo?.items?.size
                                            ?: 0) < 9
                                    ) {
                                        pinnedItem.pinnedInfo.add(
                                            GaragePinnedAddPinItemRecyclerViewItem(
                                                postPinPublishSubject
                                            )
                                        )
                                    }

                                    garageItems.add(pinnedItem)
                                }

                                // These flags are computed before the attached-parts section
                                // because the divider that closes that section depends on whether
                                // any later section follows.
                                val isNote = body.noteInfo?.items?.size ?: 0 > 0
                                        || isMyGarage.get() && userCarCount.get() > 0
                                val isPhotoGallery = body.photoGalleryInfo?.items?.size ?: 0 > 0
                                        || isMyGarage.get() && userCarCount.get() > 0
                                val isFuel = !body.fuelInfo?.latestFuel.isNullOrEmpty()
                                        || isMyGarage.get() && userCarCount.get() > 0
                                // Likes count only when totalCount parses to a positive integer.
                                val isLike = body.likeInfo?.totalCount?.toIntOrNull()?.let { it > 0 } ?: false

                                //車に紐付ける
                                if (isMyGarage.get() && userCarCount.get() > 0
                                    || body.attachedPartsInfo?.items?.size ?: 0 > 0
                                ) {
                                    val selectPartsCategoryTitleItem =
                                        GarageAttachedPartsTitleItem(
                                            startPartsCategoryListFragmentPublishSubject,
                                            partsReviewPostTransitionPublishSubject
                                        )
                                    // This reads (size ?: 0) <= 0, which is true when nothing is
                                    // attached.
                                    selectPartsCategoryTitleItem.setGarageResponseData(body.attachedPartsInfo?.items?.size ?: 0 <= 0)
                                    garageItems.add(selectPartsCategoryTitleItem)

                                    // Each category adds a divider, its review carousel, and then
                                    // its attached parts, in that order.
                                    body.attachedPartsInfo?.items?.withIndex()?.forEach {
                                        val categoryPosition = it.index

                                        garageItems.add(GarageDividerItem())

                                        // カテゴリー
                                        val attachedPartsItem =
                                            GarageAttachedPartsItem(
                                                startContentDetailWithUrlPublishSubject
                                            )

                                        // When reviews is null, the category item is added without
                                        // data. An empty review list still sets data, with no
                                        // sub-items.
                                        it.value.reviews?.let { reviews ->
                                            val subItems = ObservableArrayList<GarageListItem>()
                                            if (reviews.isEmpty()) {

                                            } else {
                                                reviews.forEach { review ->
                                                    val subItem =
                                                        GarageAttachedPartsItemRecyclerViewItem(
                                                            startContentDetailWithUrlPublishSubject
                                                        )
                                                    subItem.setGarageResponseData(review)
                                                    subItems.add(subItem)
                                                }

                                                // A loading item is added only when the server
                                                // reports more reviews. It carries the category
                                                // position, the category ids, the offset date and
                                                // the page size for the next request.
                                                if (it.value.hasNext == true) {
                                                    // プログレス表示
                                                    val loadingItem =
                                                        GarageAttachedPartsItemRecyclerViewLoadingItem(
                                                            loadPartsReviewListPublishSubject
                                                        )
                                                    loadingItem.setGarageResponseData(
                                                        categoryPosition,
                                                        it.value.categoryIdListToString(),
                                                        it.value.offsetDate ?: "",
                                                        ATTACHED_PARTS_RECYCLER_VIEW_REVIEW_ITEM_MAX_COUNT_NEXT_PAGE.toString()
                                                    )
                                                    subItems.add(loadingItem)
                                                }
                                            }
                                            attachedPartsItem.setGarageResponseData(
                                                categoryPosition,
                                                subItems,
                                                it.value.categoryName ?: "",
                                                it.value.reviewCount ?: ""
                                            )
                                        }
                                        garageItems.add(attachedPartsItem)

                                        // 登録されたパーツ
                                        it.value.attachedItems?.let { attachedItems ->
                                            attachedItems.withIndex().forEach {
                                                // This is the current item index. For example, three
                                                // parts get TOP, NONE and BOTTOM in turn, while a
                                                // single part gets TOP_AND_BOTTOM.
                                                val maxIndex = it.index
                                                val attachedItem =
                                                    GarageAttachedPartsAttachedItem(
                                                        startReviewActivityPublishSubject,
                                                        deleteAttachedPartsPublishSubject
                                                    )
                                                attachedItem.setGarageResponseData(it.value)
                                                attachedItem.setCornerState(
                                                    if (maxIndex == 0) {
                                                        if (maxIndex == attachedItems.size - 1) {
                                                            GarageAttachedPartsAttachedItem.CornerState.TOP_AND_BOTTOM
                                                        } else {
                                                            GarageAttachedPartsAttachedItem.CornerState.TOP
                                                        }
                                                    } else {
                                                        if (maxIndex == attachedItems.size - 1) {
                                                            GarageAttachedPartsAttachedItem.CornerState.BOTTOM
                                                        } else {
                                                            GarageAttachedPartsAttachedItem.CornerState.NONE
                                                        }
                                                    }
                                                )
                                                garageItems.add(attachedItem)
                                            }
                                        }
                                    }
                                    if ((body.attachedPartsInfo?.items?.size ?: 0) > 0 || isMyGarage()) {
                                        // The closing divider is added only when at least one
                                        // later section will be shown.
                                        if (isNote || isPhotoGallery || isFuel || isLike) {
                                            garageItems.add(GarageDividerItem())
                                        }
                                    }
                                }


                                if (isNote) {

                                    garageItems.add(
                                        GarageNoteItem(
                                            body.noteInfo,
                                            startContentDetailWithUrlPublishSubject,
                                            notePostTransitionPublishSubject
                                        )
                                    )
                                    garageItems.add(GarageDividerItem())
                                }

                                if (isPhotoGallery) {

                                    val galleryItems =
                                        body.photoGalleryInfo?.items

                                    garageItems.add(
                                        GaragePhotoGalleryItem(
                                            galleryItems,
                                            body.photoGalleryInfo?.moreUrl
                                                ?: "",
                                            startContentDetailWithUrlPublishSubject,
                                            photoGalleryPostTransitionPublishSubject
                                        )
                                    )
                                    garageItems.add(GarageDividerItem())
                                }

                                if (isFuel) {

                                    garageItems.add(
                                        GarageFuelRecordItem(
                                            body.fuelInfo,
                                            startContentDetailWithUrlPublishSubject,
                                            fuelRecordPostTransitionPublishSubject
                                        )
                                    )
                                    garageItems.add(GarageDividerItem())
                                }

                                // Review items are shown when present. Otherwise the post link is
                                // shown only on the viewer's own garage, and only when
                                // carReviewInfo is non-null.
                                if (body.carReviewInfo != null
                                    && body.carReviewInfo?.items?.size ?: 0 > 0
                                ) {
                                    val carReviewItem =
                                        GarageCarReviewItem(
                                            startContentDetailWithUrlPublishSubject
                                        )
                                    carReviewItem.setGarageResponseData(body.carReviewInfo)
                                    garageItems.add(carReviewItem)
                                    garageItems.add(GarageDividerItem())
                                } else {
                                    // 以下条件の場合に車レビュー投稿リンクを表示する
                                    if (body.carReviewInfo != null
                                        && isMyGarage.get()
                                    ) {

                                        val subItem =
                                            GarageCarReviewPostItem(
                                                startContentDetailWithUrlPublishSubject
                                            )
                                        subItem.setGarageResponseData(body.carReviewInfo?.postUrl)
                                        garageItems.add(subItem)
                                        garageItems.add(GarageDividerItem())
                                    }
                                }

                                if (isLike) {

                                    val likeUserItem =
                                        GarageLikeUserItem(
                                            startContentDetailWithUrlPublishSubject,
                                            startGarageActivityPublishSubject,
                                            onClickLikePublishSubject
                                        )

                                    likeUserItem.setGarageResponseData(body.likeInfo)
                                    garageItems.add(likeUserItem)
                                }

                                // The comment header and list appear only when the user has at
                                // least one car.
                                if (userCarCount.get() > 0) {

                                    canComment = body.userInfo?.isComment ?: false
                                    // The comment form is hidden on other users' garages.
                                    val hideCommentForm = !isMyGarage.get()

                                    val commentHeaderItem =
                                        GarageCommentHeaderItem(
                                            commentWriteSubject
                                        )
                                    commentHeaderItem.setCanCommentInfo(
                                        canComment,
                                        hideCommentForm
                                    )
                                    // Any value other than 0 marks the limit as reached, including
                                    // a missing commentLimit.
                                    commentHeaderItem.setReachedLimit(body.commentInfo?.commentLimit != 0)
                                    garageItems.add(commentHeaderItem)

                                    val commentListItem =
                                        GarageCommentListItem(
                                            commentReplySubject,
                                            commentDeleteSubject,
                                            commentUserSubject,
                                            moreCommentSubject,
                                            reportSubject
                                        )

                                    garageItems.add(commentListItem)
                                }

                                //ここからプロフフィールの外枠
                                val userNameItem =
                                    GarageUserNameItem(
                                        showImagePreviewDialogPublishSubject,
                                        startContentDetailWithUrlPublishSubject,
                                        followPublishSubject,
                                        startFollowListActivityPublishSubject,
                                        startFollowerListActivityPublishSubject,
                                        profileEditPublishSubject
                                    )

                                userNameItem.setGarageResponseData(
                                    body.userInfo,
                                    body.userRelationInfo,
                                    body.userInfo?.needApproval,
                                    body.followPromotionInfo?.message ?: ""
                                )
                                garageItems.add(userNameItem)


                                garageItems.add(GarageIntroductionItem(
                                    body.userInfo?.introduction
                                        ?: "",
                                    true
                                ))

                                body.userInfo?.profiles?.withIndex()
                                    ?.forEach { item ->
                                        val insertedIndex = item.index

                                        val length1 = item.value.value1?.length ?: 0
                                        val length2 = item.value.value2?.length ?: 0

                                        // indices continue after the car status rows
                                        val editTextIndex =
                                            if (length1 + length2 > 100)
                                                // Profile rows offset their index by the number of
                                                // car status rows so the two groups do not share
                                                // values. For example, with 3 car rows, profile row
                                                // 1 with values of 60 and 50 characters gets 1 + 3 =
                                                // 4. A total of 100 or less gets 0.
                                                insertedIndex + (body.userCarInfo?.profiles?.size
                                                    ?: 0)
                                            else 0

                                        val profileStatusItem = GarageStatusItem()
                                        profileStatusItem.setGarageResponseData(
                                            item.value.name ?: "",
                                            item.value.value1 ?: "",
                                            item.value.status1 ?: "",
                                            item.value.value2 ?: "",
                                            item.value.status2 ?: "",
                                            editTextIndex
                                        )
                                        garageItems.add(profileStatusItem)
                                    }

                                garageItems.add(SpaceItem(ObservableInt(ExtView.convertDp2Px(8f).toInt())))

                                //閲覧したお気に入り
                                if (body.userInfo?.isPlusUser?.let { it } != true) {

                                    val clipHistoryItem =
                                        GarageClipHistoryItem(
                                            startHistoryPublishSubject,
                                            startClipPublishSubject
                                        )

                                    garageItems.add(clipHistoryItem)
                                }


                                if (body.highTouchInfo?.items?.size ?: 0 > 0) {

                                    val highTouchBadgeItem =
                                        GarageHiTouchBadgeItem(
                                            startContentDetailWithUrlPublishSubject
                                        )
                                    highTouchBadgeItem.setGarageResponseData(body.highTouchInfo)
                                    garageItems.add(highTouchBadgeItem)
                                }

                                //最近投稿したタグ
                                if (body.tagList?.size ?: 0 > 0) {
                                    body.tagList?.let { list ->
                                        val recentlyPostTagItem =
                                            GarageRecentlyPostTagItem()
                                        recentlyPostTagItem.setTagList(list)
                                        garageItems.add(recentlyPostTagItem)
                                    }
                                    garageItems.add(SpaceItem(ObservableInt(ExtView.convertDp2Px(16f).toInt())))
                                }

                                //参加中のイベント
                                if (body.eventInfo?.items?.size ?: 0 > 0) {
                                    garageItems.add(GarageParticipateEventItem())
                                    body.eventInfo?.items?.forEach { it ->
                                        val eventItem =
                                            GarageParticipateEventStatesItem(
                                                startContentDetailWithUrlPublishSubject
                                            )
                                        eventItem.setGarageResponseData(it)
                                        garageItems.add(eventItem)
                                    }
                                    // The link appears only when moreUrl is non-empty. The further
                                    // checks follow from that condition.
                                    if (body.eventInfo?.moreUrl?.length ?: 0 > 0
                                        && body.eventInfo != null
                                        && body.eventInfo?.moreUrl != null
                                    ) {
                                        val moreUrlItem =
                                            GarageMoreUrlItem(
                                                startContentDetailWithUrlPublishSubject
                                            )
                                        moreUrlItem.setGarageResponseData(
                                            body.eventInfo?.moreUrl
                                                ?: ""
                                        )
                                        garageItems.add(moreUrlItem)
                                    }
                                    garageItems.add(SpaceItem(ObservableInt(ExtView.convertDp2Px(16f).toInt())))
                                }

                                //その他のコンテンツ
                                body.otherContentInfo?.items?.forEach { it ->
                                    val otherContentItem =
                                        GarageOtherContentItem(
                                            startContentDetailWithUrlPublishSubject
                                        )
                                    otherContentItem.setGarageResponseData(it)
                                    garageItems.add(otherContentItem)
                                }
                                // This bottom space is always added, even with no other content.
                                garageItems.add(SpaceItem(ObservableInt(ExtView.convertDp2Px(16f).toInt())))
                            }
                        } else {
                            plusProfileInfo.set(body.userInfo?.plusProfileInfo ?: "")
                            drawWebViewPublishSubject.onNext(body.userInfo?.plusProfileInfo ?: "")
                        }
                        // This is reached only on the native-list and web-view paths, never after
                        // the block return above.
                        onLoadingFinishedPublishSubject.onNext(true)
                    }
                }
            },
                {
                    // On failure the list keeps whatever it held when the error arrived, normally
                    // the two placeholders. No loading-finished event is sent.
                    leadErrorEvent.onNext(Unit)
                    showErrorPublishSubject.onNext(it)
                    it.printStackTrace()
                },
                {
                    // Like info and the first page of comments are loaded only after the stream
                    // completes. The empty GarageCommentListItem added above is meant to be filled
                    // by this call.
                    loadLikeInfo()
                    getInitCommentList()

                    // isLoad is reset only on completion. After an error it stays true, because
                    // the completion callback does not run after onError.
                    isLoad = false
                }).addTo(disposable)

    }

}
