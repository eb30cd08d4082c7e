/*
 * Backs the parts review detail screen: getPartsReviewDetail stores the fetched review in
 * partsReviewDetailResponse, and a property-change callback registered in init spreads that
 * response into the observable fields, lists and subjects the layout binds to. Comments, likes,
 * recommendations with native ads, previous and next reviews, and a posting promotion each load
 * through their own Rx call, write into their own observables and signal completion through
 * PublishSubjects. Several steps depend on call order: contentUserId, plus and the like and clip
 * state are only set once the detail callback has run, so comment rights, impression sending and
 * recommendation requests use whatever that callback left. Request disposables held in fields are
 * released in onDestroy. Promotion eligibility is tracked across screens in shared preferences by
 * a browse counter that countBrowsePartsReview raises and the eligibility check resets.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.detail

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.ad_stir.nativead.AdstirNativeAd
import com.ad_stir.nativead.AdstirNativeAdListener
import com.ad_stir.nativead.AdstirNativeAdResponse
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.bean.CommentBean
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.extension.compareToNow
import jp.co.garlalio.minkara.minkarakt.extension.formatYYYYMMDD
import jp.co.garlalio.minkara.minkarakt.extension.isPast
import jp.co.garlalio.minkara.minkarakt.extension.killoString
import jp.co.garlalio.minkara.minkarakt.extension.onNext
import jp.co.garlalio.minkara.minkarakt.extension.replace
import jp.co.garlalio.minkara.minkarakt.extension.safeLet
import jp.co.garlalio.minkara.minkarakt.extension.splitUrlPattern
import jp.co.garlalio.minkara.minkarakt.model.AdUtils
import jp.co.garlalio.minkara.minkarakt.model.RemoteConfigManager
import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.ThrowableEvent
import jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum
import jp.co.garlalio.minkara.minkarakt.model.enums.DetailRecommendType
import jp.co.garlalio.minkara.minkarakt.model.enums.PrefKey
import jp.co.garlalio.minkara.minkarakt.model.enums.RemoteConfigType
import jp.co.garlalio.minkara.minkarakt.model.repository.ClipRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.CommentRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.FollowRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.LikeRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.MasterRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.OgRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.PartsReviewRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.PromotionRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.SuggestionRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.UserContentSidesRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.LinkItem
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.MarkLikeUser
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.ShoppingInfo
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.YahooAuction
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.members.NewRegisterRequest
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.ContentCommentListResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.LikeResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.PartsPostPromotionResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.PartsReviewGetResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetRecommendJsonResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.sharedpreferences.SharedPreferencesExt
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.AdRecommendItem
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.AdditionalImageListItem
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.CommentListItem
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.OgTagListItem
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.DetailTagListItem
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.BaseDetailViewModel
import retrofit2.Response
import rx.subjects.PublishSubject
import javax.inject.Inject
import java.text.NumberFormat

/**
 * パーツレビュー詳細画面のViewModel
 */

class PartsDetailViewModel @Inject
/**
 * The first seven repositories are kept by this class; the like, clip and follow repositories are
 * handed to BaseDetailViewModel.
 */
constructor(
    private val userContentSidesRepository: UserContentSidesRepository,
    private val suggestionRepository: SuggestionRepository,
    private val ogRepository: OgRepository,
    private val masterRepository: MasterRepository,
    private val commentRepository: CommentRepository,
    private val partsReviewRepository: PartsReviewRepository,
    private val promotionRepository: PromotionRepository,
    likeRepository: LikeRepository,
    clipRepository: ClipRepository,
    followRepository: FollowRepository
) : BaseDetailViewModel(likeRepository, clipRepository,followRepository) {

    //コメント最小件数
    val minCommentListSize = 3
    //詳細取得のDisposable
    private var partsReviewGetDisposable: Disposable? = null
    //詳細削除のDisposable
    private var partsReviewDeleteDisposable: Disposable? = null
    //コメント取得のDisposable
    private var commentGetDisposable: Disposable? = null
    //コメント削除のDisposable
    private var commentDeleteDisposable: Disposable? = null
    //おすすめ取得のDisposable
    private var suggestionDisposable: Disposable? = null
    //戻る・進むのDisposable
    private var userContentSidesDisposable: Disposable? = null
    //プロモーション情報のDisposable
    private var promotionDisposable: Disposable? = null
    //いいね一覧取得のDisposable
    private var compositeDisposable = CompositeDisposable()

    //コメントタイプ
    var commentType = ObservableField<String>()

    //コメント可否
    var canComment = ObservableBoolean(true)

    //プラス
    var plus = ObservableBoolean(false)

    /**
     * パーツレビュー詳細レスポンス
     */
    var partsReviewDetailResponse = ObservableField<PartsReviewGetResponse>()

    //ユーザー画像
    var userImageUrl = ObservableField<String>()

    //投稿日
    var postedDate = ObservableField<String>()

    //メーカー名
    var carMakerName = ObservableField<String>()

    //車種名
    var carModelName = ObservableField<String>()

    //メッセージ利用可否
    var isMessage = ObservableField<Boolean>()

    //型式
    var modelCode = ObservableField<String>()

    //車名
    var carName = ObservableField<String>()

    //購入価格
    var purchasePrice = ObservableField<String>()

    //参考価格
    var regularPrice = ObservableField<String>()

    //新品取付け
    var isNew = ObservableBoolean()

    //メイン画像
    var mainImage = ObservableField<String>()

    //本文
    var ogTagList: ObservableList<OgTagListItem> = ObservableArrayList<OgTagListItem>()

    //評価
    var ratingValue = ObservableInt()

    //パーツメーカー名
    var partsMakerName = ObservableField<String>()

    //パーツ名
    var partsName = ObservableField<String>()

    //関連パーツ
    var relationPartsList: ObservableList<LinkItem> = ObservableArrayList<LinkItem>()

    //カテゴリ大
    var largeCategoryName: String? = null
    //カテゴリ小
    var smallCategoryName: String? = null

    //詳細タグ
    var detailTagList: ObservableList<DetailTagListItem> = ObservableArrayList<DetailTagListItem>()

    //選択プロフイルイベント
    var selectProfileEvent = PublishSubject.create<Int>()

    //詳細リードエラーイベント
    var leadErrorEvent = PublishSubject.create<Void>()

    //URLクリックイベント
    var urlLinkClickEvent = PublishSubject.create<Uri>()

    //Youtubeプレイヤーイベント
    var youTubePlayEvent = PublishSubject.create<OgTagListItem.YoutubePlayerItem>()

    //追加画像
    var additionalImages: ObservableList<AdditionalImageListItem> = ObservableArrayList<AdditionalImageListItem>()

    //購入方法
    var purchaseRouteAllText = ObservableField<String>()

    //購入方法種別
    var purchaseRouteTypeText = ObservableField<String>()

    //購入先
    var purchaseRouteText = ObservableField<String>()

    //購入補足
    var purchaseRouteMemo = ObservableField<String>()

    //大カテゴリーID
    var categoryId = ObservableField<Int>()

    //カテゴリー名
    var categoryText = ObservableField<String>()

    //車ID
    var userCarId: Int? = null
    //車メーカーID
    var carMakerId: Int? = null
    //車モデルID
    var carModelId: Int? = null

    //表示元
    var whereToShow: String? = null

    //コメント
    var comments: ObservableList<CommentListItem> = ObservableArrayList<CommentListItem>()

    //一つ前のパーツレビューID
    var prevContentId = ObservableField<String>()

    //一つ後のパーツレビューID
    var nextContentId = ObservableField<String>()

    //いいね数リスト表示の上限
    var maxLikeItemSize: Int = 0
    //いいねユーザーリスト
    var markLikeUsers: ObservableList<MarkLikeUser> = ObservableArrayList<MarkLikeUser>()

    //いいねリスト表示
    var likeListText = ObservableField<String>()
    //いいね数
    var likeCountText = ObservableField<String>()
    //いいね数
    var likeTotalCount = ObservableInt(0)

    //クリップ数
    var clipCount = ObservableInt(0)

    //クリップ済みフラグ
    var clipped = ObservableBoolean(false)

    //クリップID
    var clipId: Int? = null

    //フォロー承認必要フラグ
    var needApproval = ObservableField<Boolean?>()

    //フォロー中フラグ
    var isFollowing = ObservableField<Boolean?>()

    //申請中フラグ
    var isRequesting = ObservableField<Boolean?>()
    //被フォロー中フラグ
    var isFollowed = ObservableField<Boolean?>()
    //フォロー状態
    var mFollowStatus = ObservableField<Int>(1)
    //コメントなし
    var commentNotExist = ObservableField<String>()

    // フォローボタンの位置
    enum class FollowBtnPosition {
        // Tells listeners of followStateChangeEvent which of the two follow buttons caused the
        // change.
        TOP,
        USER_INFO
    }

    //ユーザーコメント
    val userComment = ObservableField<String>()
    //コメントユーザークリックイベント
    val commentUserClickEvent = PublishSubject.create<CommentListItem>()
    //コメント削除クリックイベント
    val commentDeleteClickEvent = PublishSubject.create<CommentListItem>()
    //コメント返信クリックイベント
    val commentReplyClickEvent = PublishSubject.create<CommentListItem>()
    //コメント取得完了イベント
    val initCommentGetCompleteEvent = PublishSubject.create<Void>()
    //画像プレビューイベント
    val imagePreviewEvent = PublishSubject.create<String>()
    //詳細表示完了イベント
    val detailLeadCompleteEvent = PublishSubject.create<Void>()
    //削除完了イベント
    val partsReviewDeleteEvent = PublishSubject.create<Void>()
    //フォロー状態変化イベント
    val followStateChangeEvent = io.reactivex.subjects.PublishSubject.create<Pair<Int, FollowBtnPosition>>()
    //コメントメニュークリックイベント
    val commentMenuClickEvent = PublishSubject.create<CommentListItem>()

    //おすすめ一覧
    var recommendItems = ObservableArrayList<Pair<GetRecommendJsonResponse.RecommendItem, AdRecommendItem?>>()

    //関連アルバムURL
    var relatedAlbumUrl = ObservableField<String>()

    //パーツショット
    val shoppingInfo = ObservableField<ShoppingInfo>(ShoppingInfo())

    //ヤフオク！
    val yahooAuction = ObservableField<YahooAuction>(YahooAuction())

    //ログインユーザーID
    val myId = PrefUtils.getUserId(App.context).run { if (isNotEmpty()) toIntOrNull() else null }
    // 投稿プロモーションを表示する閲覧回数
    private val browseNumLimit = 2

    //ハッシュタグクリック送信済みフラグ
    var isSendHashTagClickAction = false
    //おすすめクリック送信済みフラグ
    var isSendRecommendClickAction = false

    // 引き戻しポップアップ
    var backAlertSubject = PublishSubject.create<Boolean>()
    var isShowPartsPostPromotion = false
    //パーツレビュー投稿プロモーションのレスポンス
    var partsPostPromotionResponse: PartsPostPromotionResponse? = null

    //詳細読み込み済みフラグ
    var isDetailLoaded = false

    // アドスターイベント
    var adstirGetAdEvent = PublishSubject.create<Pair<GetRecommendJsonResponse.RecommendItem, AdRecommendItem>>()

    // 新規会員登録
    var newRegister = ObservableField<NewRegisterRequest>(NewRegisterRequest())

    // Carries the recommend-response index whose AdMob native ad has just been attached to its
    // placeholder.
    var bindAdMobEvent = PublishSubject.create<Int>()

    // Signals that the like list is settled: emitted after loadLikeInfo fills the list, or right
    // after the detail loads when the like count is zero.
    val onGetLikeListCompleteEvent = io.reactivex.subjects.PublishSubject.create<Unit>()
    // Emitted after every successful comment list replacement, after any caller-specific event
    // passed to getCommentList.
    val onGetCommentCompleteEvent = io.reactivex.subjects.PublishSubject.create<Unit>()

    //ログインしているユーザーが本人以外かどうかを返す
    val isOthers: Boolean
        get() = contentUserId != (myId ?: -1)

    // Registers the callback once per instance; each time partsReviewDetailResponse is set to a
    // different value, the whole screen state is rebuilt from it on the calling thread, which is
    // the main thread when the value comes from getPartsReviewDetail.
    init {
        partsReviewDetailResponse.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // A null response, for example a 200 reply with no body, leaves every field as it
                // was.
                val result = partsReviewDetailResponse.get() ?: return
                //履歴
                saveBrowsingHistory(result.contentUrl, result.title, ContentTypeEnum.PARTS_REVIEW.code, result.mainImage?.thumbnails?.takeIf { it.isNotEmpty() }?.first()?.url, result.userInfo?.userName)
                title = result.title
                contentsUrl = result.contentUrl
                likeHash = result.likeHash

                //ユーザー情報
                result.userInfo?.let {
                    userImageUrl.set(it.profileImage?.thumbnailUserImage)
                    userName.set(it.userName)
                    // contentUserId has to be set here before comment, recommendation, follow or
                    // profile logic reads it; the !! throws if the API omits the user id.
                    contentUserId = it.userId!!
                    // plus is set early because sendImpUrl, called later in this same callback,
                    // reads it to decide whether impressions are sent.
                    plus.set(it.plus ?: false)
                    commentType.set(it.commentType)
                    canComment.set(it.canComment ?: true)
                    needApproval.set(it.needApproval)
                    isMessage.set(it.useMessage)
                    userComment.set(it.userComment)
                }
                //リレーション情報
                result.userRelationInfo?.let {
                    isFollowing.set(it.isFollowing)
                    isRequesting.set(it.isApplying)
                    isFollowed.set(it.isFollowed)
                }
                // The follow status is derived from the three flags just set;
                // FollowResponse.divideFollowType maps them to the int the follow button binds to,
                // and followStatus computes the same combination on demand.
                mFollowStatus.set(safeLet(this@PartsDetailViewModel.needApproval.get(),
                        this@PartsDetailViewModel.isFollowing.get(),
                        this@PartsDetailViewModel.isRequesting.get(),
                        { approval, following, requesting -> FollowResponse.divideFollowType(approval, following, requesting) }))

                // The owner sees the plain no-comment text; other users see the remote-config
                // promotion message only when comments are allowed, and otherwise commentNotExist
                // keeps its earlier value.
                if (myId == contentUserId) {
                    commentNotExist.set(App.context.getString(R.string.common_no_comment))
                } else {
                    if (canComment.get()) {
                        // The remote text holds line breaks as a backslash followed by n, so each
                        // such two-character sequence is turned into a real newline.
                        commentNotExist.set(RemoteConfigManager.getString(RemoteConfigType.COMMENT_PROMOTION_MSG_PARTS).replace("\\n","\n"))
                    }
                }
                //投稿日
                result.postedDate?.let { postedDate.set(it.formatYYYYMMDD()) }
                //車
                result.carInfo?.let {
                    // Without a model code only brand and model name are joined with a space; with
                    // one, the code is appended in square brackets after a space.
                    if (TextUtils.isEmpty(it.modelCode)) {
                        carName.set(StringUtils.concat(it.carBrandName, " ", it.carModelName))
                    } else {
                        carName.set(StringUtils.concat(it.carBrandName, " ", it.carModelName, " [", it.modelCode, "]"))
                    }
                    carMakerName.set(it.carMakerName)
                    carMakerId = it.carMakerId
                    carModelName.set(it.carModelName)
                    carModelId = it.carModelId
                    modelCode.set(it.modelCode)
                    userCarId = it.userCarId
                }
                //参考価格
                regularPrice.set(null)
                // The default-locale number formatter adds grouping, so 12800 shows as 12,800 in a
                // locale that groups with commas; zero or negative prices leave the field null.
                val formatter = NumberFormat.getNumberInstance()
                result.regularPrice?.let { if (it > 0) regularPrice.set(formatter.format(it)) }
                //購入価格
                purchasePrice.set(null)
                result.purchasePrice?.let { if (it > 0) purchasePrice.set(formatter.format(it)) }
                //関連パーツ
                relationPartsList.clear()
                // relationPartsList is rebuilt from scratch: first every item this review links
                // to, then the items linking to it whose contentId is not already among the
                // link-to items.
                val linkToItems = result.linkToItems
                if (linkToItems != null) {
                    for (linkToItem in linkToItems) {
                        relationPartsList.add(linkToItem)
                    }
                }
                val linkByItems = result.linkedByItems
                if (linkByItems != null) {
                    for (linkByItem in linkByItems) {
                        // 重複除去
                        if (isLinkItemContained(result.linkToItems, linkByItem)) {
                            // isLinkItemContained returns true only when the link-to list is null
                            // or holds no item with the same contentId, so an item is added here
                            // only when it is not already in the list.
                            relationPartsList.add(linkByItem)
                        }
                    }
                }
                //メイン画像
                result.mainImage?.let {
                    mainImage.set(it.url)
                } ?: run {
                    mainImage.set(null)
                }
                //追加画像
                additionalImages.clear()
                // Each additional image item is given imagePreviewEvent, so previews requested
                // from any image go through the one shared subject.
                result.additionalImages?.let { images -> additionalImages.addAll(images.map { AdditionalImageListItem(it, imagePreviewEvent) }) }
                //評価
                ratingValue.set(result.ratingValue!!)
                //パーツ情報
                result.partsInfo?.let {
                    categoryId.set(it.largeCategoryId)
                    partsMakerName.set(it.partsMakerName)
                    partsName.set(it.partsName)
                    largeCategoryName = it.largeCategoryName
                    smallCategoryName = it.smallCategoryName
                    // Example: large category Engine and small category Filter give Engine >
                    // Filter; a null name is printed as the text null by the string template.
                    categoryText.set("${it.largeCategoryName} > ${it.smallCategoryName}")
                }
                //詳細タグ
                detailTagList.clear()
                result.tags?.let { tags -> detailTagList.addAll(tags.map { DetailTagListItem(it) }.toList()) }
                //本文
                ogTagList.clear()
                // Each pair returned by splitUrlPattern becomes one OgTagListItem; the items get
                // ogRepository and the URL and YouTube subjects so their clicks come back through
                // this view model.
                result.text?.let { text ->
                    ogTagList.addAll(text.splitUrlPattern().map {
                        OgTagListItem(it.first, it.second, ogRepository, urlLinkClickEvent, youTubePlayEvent)
                    })
                }
                //購入方法
                purchaseRouteTypeText.set(null)
                // Both route names are cleared before the lookups so a reused view model does not
                // mix names from an earlier review; the combined text is only rewritten when a
                // lookup succeeds.
                purchaseRouteText.set(null)
                result.purchaseRouteTypeId?.let {
                    if (it != 0) {
                        // The route type name is resolved from master data off the main thread; an
                        // id of 0 is treated as none and skipped, and lookup errors are ignored.
                        masterRepository.getPurchaseRouteType(it)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ name ->
                                    purchaseRouteTypeText.set(name.name)
                                    // Called after both lookups because either may finish first;
                                    // createPurchaseRouteAllText handles the partial cases.
                                    createPurchaseRouteAllText()
                                }, { })
                    }
                }
                // Same lookup for the purchase route name; an id of 0 means none and no request is
                // made.
                result.purchaseRouteId?.let {
                    if (it != 0) {
                        masterRepository.getPurchaseRoute(it)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ name ->
                                    purchaseRouteText.set(name.name)
                                    createPurchaseRouteAllText()
                                }, { })
                    }
                }
                purchaseRouteMemo.set(result.purchaseRouteMemo)
                //いいね数
                setLikeCount(result.likeTotalCount ?: 0)
                // Pushing the server's like flag into the base-class state lets the like button
                // match the loaded review right away.
                isOwnLike = result.liked
                likeStateChangedEvent.onNext(isOwnLike)
                // いいね0件の場合はload完了通知
                if ((result.likeTotalCount ?: 0) == 0) {
                    // With zero likes there is no list to wait for, so completion is signalled
                    // here instead of by loadLikeInfo.
                    onGetLikeListCompleteEvent.onNext(Unit)
                }

                // クリップ情報
                clipped.set(result.clipped)
                clipId = result.clipId
                clipStateChangedEvent.onNext(Pair(clipped.get(), clipId))

                clipCount.set(result.clipCount)

                // 関連アルバムURL
                relatedAlbumUrl.set(result.albumInfo?.url)

                // パーツショット
                shoppingInfo.set(result.shoppingInfo)
                // Shopping impressions are sent as soon as the data arrives; null URLs are skipped
                // inside sendImpUrl.
                result.shoppingInfo?.let {
                    sendImpUrl(it.impUrl1)
                    sendImpUrl(it.impUrl2)
                    sendImpUrl(it.impUrl3)
                }

                // ヤフオク
                result.yahooAuctions?.let {
                    // Only the first auction entry is shown and counted; an empty or missing list
                    // clears the block.
                    if (it.isNotEmpty()) {
                        yahooAuction.set(it.first())
                        sendImpUrl(it.first().impUrl1)
                        sendImpUrl(it.first().impUrl2)
                    } else {
                        yahooAuction.set(null)
                    }
                } ?: run {
                    yahooAuction.set(null)
                }

                //リード完了
                detailLeadCompleteEvent.onNext()
            }

        })
    }

    // Lets the base class read the clip flag from this screen's observable.
    override fun getIsClipped(): Boolean {
        return clipped.get()
    }

    // Writes the combined text only once the type name is known: type A alone gives A, type A with
    // route B gives A（B） with full-width parentheses. If the route name arrives first nothing is
    // written until the type lookup completes and calls this again.
    fun createPurchaseRouteAllText() {
        if (purchaseRouteTypeText.get() != null) {
            if (purchaseRouteText.get() == null) {
                purchaseRouteAllText.set(purchaseRouteTypeText.get())
            } else {
                purchaseRouteAllText.set("${purchaseRouteTypeText.get()}（${purchaseRouteText.get()}）")
            }
        }
    }

    // Sends each impression as a plain HTTP GET on its own new thread with no result handling;
    // plus users are excluded, so plus has to be set before this runs.
    private fun sendImpUrl(impUrl: String?) {
        // プラスユーザーはカウントしない
        if (plus.get()) {
            return
        }
        impUrl?.let { url ->
            Thread(Runnable { WebAPIUtils.requestHttpGet(url) }).start()
        }
    }

    // Returns true when base is null or contains no item with linkedItem's contentId, and false as
    // soon as a matching contentId is found.
    private fun isLinkItemContained(base: List<LinkItem>?, linkedItem: LinkItem ): Boolean {
        base?.forEach {
            if (it.contentId == linkedItem.contentId) {
                return false
            }
        } ?: run { return true }
        return true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
    }

    // Runs on ON_DESTROY of the lifecycle this view model observes.
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        // A disposed CompositeDisposable immediately disposes anything added to it later, so a
        // loadLikeInfo call after destroy never delivers.
        compositeDisposable.dispose()

        // Each per-request disposable is disposed if present; requests that were never started are
        // null and skipped.
        partsReviewGetDisposable?.dispose()
        partsReviewDeleteDisposable?.dispose()
        commentGetDisposable?.dispose()
        commentDeleteDisposable?.dispose()
        suggestionDisposable?.dispose()
        userContentSidesDisposable?.dispose()
        promotionDisposable?.dispose()
    }

    /**
     * パーツレビュー詳細取得
     */
    fun getPartsReviewDetail() {
        // A request still in flight is disposed first so a slower earlier reply cannot overwrite a
        // newer one; contentId comes from the base class and has to be set before this call.
        partsReviewGetDisposable?.dispose()
        partsReviewGetDisposable = partsReviewRepository.getPartsReviewDetail(contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            when (response.code()) {
                                // Setting the body fires the init callback, which rebuilds all
                                // screen state; ObservableField only notifies when the new value
                                // differs from the stored one.
                                200 -> {
                                    partsReviewDetailResponse.set(response.body())
                                }
                                // An HTTP 204 carries no body, so instead of filling the screen
                                // the view is asked to show its back alert.
                                204 -> backAlertSubject.onNext(true)
                                else -> {
                                    // Any other status, such as 404 or 500, is reported to the
                                    // view as a load error.
                                    leadErrorEvent.onNext()
                                }
                            }
                        },
                        { throwable ->
                            RxBus.post(ThrowableEvent(false, throwable))
                            // Failures go both to the app-wide RxBus and to the screen's error
                            // event.
                            leadErrorEvent.onNext()
                        })
    }

    /**
     * パーツレビュー削除
     */
    fun deletePartsReview() {
        // Unlike the detail fetch, an earlier delete still in flight is not disposed; the field
        // only keeps the latest one. The delete event is emitted for whatever response arrives,
        // without checking its status code.
        partsReviewDeleteDisposable = partsReviewRepository.deletePartsReview(contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            partsReviewDeleteEvent.onNext()
                        },
                        { throwable ->
                            RxBus.post(ThrowableEvent(false, throwable))
                        })
    }

    /**
     * いいね数をセットする
     * @param value いいね数
     */
    fun setLikeCount(value: Int) {
        // Negative values are ignored, so decrementing from 0 after an unlike leaves the count at
        // 0.
        if (value < 0) {
            return
        }

        // The same formatted value feeds the link text and the count label, while the raw int goes
        // into likeTotalCount for the +1 and -1 arithmetic in the like callbacks.
        likeListText.set(App.context.getString(R.string.parts_review_like_count_link_text, value.killoString()))
        likeCountText.set(value.killoString())
        likeTotalCount.set(value)
    }

    /**
     * いいね詳細情報を読み込む
     */
    fun loadLikeInfo() {
        // Added to compositeDisposable instead of a single field, so repeated calls all stay alive
        // until onDestroy. One more user than the display cap is requested: with maxLikeItemSize
        // 5, six users are asked for and at most five are kept.
        compositeDisposable.add(
                likeRepository
                        .getPartsLikeList(contentId, this.maxLikeItemSize + 1, null)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { like: Response<LikeResponse> ->
                                    if (like.code() != 200) {
                                        // Non-200 replies and empty bodies end silently, without
                                        // the completion event.
                                        return@subscribe
                                    }
                                    val response = like.body() ?: return@subscribe
                                    markLikeUsers.clear()
                                    response.items.forEach {
                                        // Once the cap is reached the loop leaves early,
                                        // signalling completion but skipping the notifyChange
                                        // below; with a cap of 0 the list stays empty whenever any
                                        // user comes back.
                                        if (markLikeUsers.size >= maxLikeItemSize) {
                                            onGetLikeListCompleteEvent.onNext(Unit) // load完了の通知
                                            return@subscribe
                                        }
                                        markLikeUsers.add(it)
                                    }
                                    // Forces bindings on likeTotalCount to re-read it after the
                                    // user list changed, without changing the value.
                                    likeTotalCount.notifyChange()
                                    onGetLikeListCompleteEvent.onNext(Unit)  // load完了の通知
                                },
                                { })
        )
    }

    /**
     * コメントを初期件数分取得する
     */
    fun getInitCommentList() {

        // Requests minCommentListSize + 1 comments, four with the current value, and signals
        // initCommentGetCompleteEvent once they are in place.
        getCommentList(minCommentListSize + 1, initCommentGetCompleteEvent)
    }

    // A null size leaves the count to the repository; the optional event is emitted before the
    // general onGetCommentCompleteEvent.
    fun getCommentList(size: Int?, event: PublishSubject<Void>?) {
        // Disposing the previous request keeps a slower earlier reply from replacing a newer list.
        commentGetDisposable?.dispose()

        // contentUserId is only set after the detail callback has run, so this request depends on
        // the detail having loaded.
        commentGetDisposable = commentRepository
                .getCommentList(contentUserId, contentId, ContentTypeEnum.PARTS_REVIEW.label, null, size, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            if (response.code() != 200) {
                                return@subscribe
                            }

                            // This id only drives showVerticalIcon; an empty or non-numeric value
                            // becomes null, which the converter treats as a logged-out viewer.
                            val userId = PrefUtils.getUserId(application)

                            response.body()?.let {
                                val commentItems = convertCommentItem(it.items, userId.toIntOrNull())
                                // The whole list is replaced by the converted tree; a 200 reply
                                // with no body keeps the old comments and emits no events.
                                comments.replace(commentItems)
                                event?.onNext()
                                onGetCommentCompleteEvent.onNext(Unit)
                            }
                        },
                        { }
                )
    }

    // Deletes one comment or reply and removes it locally on success; doFinally invokes
    // finallyEvent with null once the call ends, whether it succeeded or failed.
    fun deleteComment(commentListItem: CommentListItem, finallyEvent: Consumer<Void?>) {
        val bean = CommentBean()
        bean.id = commentListItem.commentId.toString()
        // contentType has to be a label ContentTypeEnum recognizes; a null or unknown label throws
        // here before any request is made.
        bean.contentsType = ContentTypeEnum.getEnumByLabel(commentListItem.contentType!!)!!.code
        bean.fkContentsId = commentListItem.contentId.toString()
        // When there is no car info, the car id stays null and is not sent.
        bean.fkCarId = partsReviewDetailResponse.get()?.carInfo?.userCarId?.toString()


        // Only the latest delete is held for disposal in onDestroy.
        commentDeleteDisposable = commentRepository
                .deleteComment(App.context, bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    finallyEvent.accept(null)
                }
                .subscribe(
                        { response ->
                            val body = response.body()
                            // Status 2000 in the body marks success. The item is looked for among
                            // top-level comments first and, if absent, among each top-level
                            // comment's replies; only that one level of replies is searched and
                            // only the first match is removed.
                            if (body?.status == "2000") {
                                comments.firstOrNull { item -> item == commentListItem }?.let { found ->
                                    comments.remove(found)
                                } ?: run {
                                    for (item in comments) {
                                        val reply = item.replies.firstOrNull { it == commentListItem }
                                        if (reply != null) {
                                            item.replies.remove(reply)
                                            break
                                        }
                                    }
                                }
                                Toast.makeText(App.context, R.string.toast_message_comment_delete_complete, Toast.LENGTH_LONG).show()
                            } else {
                                // On failure the server's err text is shown, or an empty toast
                                // when there is none.
                                Toast.makeText(App.context, body?.err ?: "", Toast.LENGTH_LONG).show()
                            }
                        },
                        { }
                )
    }

    // Builds CommentListItems recursively: each node copies its fields, gets delete and reply
    // rights and the shared click subjects, then gets its converted replies; a null tree gives an
    // empty list.
    private fun convertCommentItem(commentTree: Array<ContentCommentListResponse.CommentTreeModel>?, myUserId: Int?): List<CommentListItem> {
        val commentItems = ArrayList<CommentListItem>()
        commentTree?.forEach {
            val commentItem = CommentListItem()
            commentItem.commentId = it.id
            commentItem.contentType = it.contentType
            commentItem.contentId = it.contentId
            commentItem.parentId = it.parentId
            commentItem.userId = it.userInfo?.userId
            commentItem.userImageUrl = it.userInfo?.profileImage?.thumbnailUserImage
            commentItem.userName = it.userInfo?.userName
            commentItem.comment = it.comment
            commentItem.rawPostDate = it.postDate
            // The raw date is kept in rawPostDate and the display form comes from compareToNow; a
            // missing postDate throws.
            commentItem.postDate = it.postDate!!.compareToNow()

            // Commenters may delete their own comments, and the owner of the review may delete any
            // comment on it.
            commentItem.deleteAuth = when {
                // 本人なら削除可能
                it.userInfo?.userId == myId -> true
                // 本人が配信者の場合も削除可能
                (contentUserId == myId) -> true
                else -> false
            }

            // Example: the owner viewing a comment with depth 0 or no depth and no replies can
            // reply; a comment at depth 1, or one that already has a reply, cannot.
            commentItem.replyAuth = ((contentUserId == myId) && (it.depth ?: 0) < 1 && (it.replies.isNullOrEmpty())) // 自分のコンテンツで返信のない第一階層のコメントのみ返信可能

            // All items, replies included, share this view model's subjects, so a click anywhere
            // in the tree ends up in the same stream.
            commentItem.userSubject = commentUserClickEvent
            commentItem.deleteSubject = commentDeleteClickEvent
            commentItem.replySubject = commentReplyClickEvent
            commentItem.urlLinkClickEvent = urlLinkClickEvent
            commentItem.menuSubject = commentMenuClickEvent

            // Replies go through the same rules and are nested under their parent item.
            commentItem.replies.addAll(convertCommentItem(it.replies, myUserId))
            // The menu icon shows for logged-out viewers and on other users' comments, and is
            // hidden on the viewer's own comments.
            commentItem.showVerticalIcon = myUserId == null || myUserId != it.userInfo?.userId

            commentItems.add(commentItem)
        }
        return commentItems
    }

    // Loads recommendations for this review and its owner, so contentId and contentUserId have to
    // be set first; contentUrl is only used to build AdMob requests.
    fun getRecommendJson(contentUrl: String) {
        suggestionDisposable = suggestionRepository
                .getRecommendJson(ContentTypeEnum.PARTS_REVIEW.code, contentId.toString(), contentUserId.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        fun(response: Response<GetRecommendJsonResponse>) {
                            // Status 2000 marks success; any other status shows the server's err
                            // text as a toast and keeps the old list.
                            if (response.body()?.status == "2000") {
                                response.body()?.let {
                                    // Items are appended in response order; ad entries get a
                                    // placeholder AdRecommendItem now and are filled
                                    // asynchronously, and for plus users ad entries are left out
                                    // entirely.
                                    recommendItems.clear()
                                    it.recommend.forEachIndexed { index, item ->
                                        when {
                                            (item.recommendType == DetailRecommendType.ADMOB.label) -> if (!plus.get()) getAdMobNativeAd(contentUrl, item, index)
                                            (item.recommendType == DetailRecommendType.ADSTIR.label) -> if (!plus.get()) {
                                                // The pair is added to the list first and then
                                                // emitted through adstirGetAdEvent so the listener
                                                // can request the ad for this slot.
                                                val adRecommendItem = AdRecommendItem()
                                                val pair = Pair(item, adRecommendItem)
                                                recommendItems.add(pair)
                                                adstirGetAdEvent.onNext(pair)
                                            }
                                            (item.recommendType == DetailRecommendType.YAUC.label) || (item.recommendType == DetailRecommendType.YSHOP.label) -> {
                                                // ヤフオク・Yahooショッピングの商品画像に対するimp送信
                                                sendImpUrl(item.impUrl)
                                                recommendItems.add(Pair(item, null))
                                            }
                                            else -> recommendItems.add(Pair(item, null))
                                        }
                                    }
                                }
                            } else {
                                Toast.makeText(App.context, response.body()?.err ?: "", Toast.LENGTH_LONG).show()
                            }
                        },
                        { }
                )
    }

    // Adds the placeholder pair right away so the ad keeps its slot in response order, then starts
    // an AdMob native load; without an ad unit id the placeholder stays in the list with no ad.
    private fun  getAdMobNativeAd(contentUrl: String, recommendItem: GetRecommendJsonResponse.RecommendItem, index: Int) {
        val adRecommendItem = AdRecommendItem()
        val pair = Pair(recommendItem, adRecommendItem)
        recommendItems.add(pair)

        recommendItem.nativeAdUnitId?.let { adUnitId ->
            val builder = AdLoader.Builder(App.context, adUnitId)

            // Only the first native ad delivered is kept; custom click gestures are enabled on it
            // and the response index is emitted so the view can bind that row.
            val adLoader = builder.forNativeAd { unifiedNativeAd -> if (adRecommendItem.unifiedNativeAd == null) {
                adRecommendItem.unifiedNativeAd = unifiedNativeAd
                adRecommendItem.unifiedNativeAd?.enableCustomClickGesture()
                bindAdMobEvent.onNext(index)
            }}.withAdListener(
                    object : AdListener() {
                        // A failed load removes the placeholder pair, so the entries after it move
                        // up one position.
                        override fun onAdFailedToLoad(errorCode: LoadAdError) {
                            recommendItems.remove(pair)
                        }
                    }
            ).withNativeAdOptions(
                    NativeAdOptions.Builder()
                            .build()
            ).build()
            adLoader.loadAd(AdUtils.createAdRequest(contentUrl))
        }
    }

    // Attaches a listener that stores the Adstir response in the pair's AdRecommendItem, while
    // failures leave it empty; the listener and sponsored text are set before the request starts.
    fun getAdstirNativeAd(adstirNativeAd: AdstirNativeAd, it: Pair<GetRecommendJsonResponse.RecommendItem, AdRecommendItem>) {
        adstirNativeAd.setSponsoredText("[PR]")
        adstirNativeAd.setListener(object : AdstirNativeAdListener {
            override fun onReceive(response: AdstirNativeAdResponse) {
                it.second.adstirNativeAdResponse = response
            }

            override fun onFailed() {
            }
        })
        // Kotlin property syntax calls the library's getAd() here.
        adstirNativeAd.ad
    }

    // Fetches the neighbouring reviews of the same user for previous and next navigation, sending
    // the content type by label rather than by code.
    fun getUserContent() {
        userContentSidesDisposable = userContentSidesRepository.getUserContentSides(contentId, ContentTypeEnum.PARTS_REVIEW.label)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            if (response.code() != 200) {
                                return@subscribe
                            }
                            // Neighbour ids are only written when that side exists; a missing side
                            // keeps any earlier value, and non-200 replies change nothing.
                            response.body()?.let {
                                // 前後のコンテンツID
                                if (it.hasPrev) prevContentId.set(it.prev?.contentId)
                                if (it.hasNext) nextContentId.set(it.next?.contentId)
                            }
                        },
                        { }
                )
    }

    /**
     * パーツレビュー投稿のプロモーション情報を取得する
     */
    fun getPartsPostPromotion() {
        // Reading the eligibility getter resets the browse counter to 0 when it returns true, so
        // each successful check starts a new count.
        if (isTargetOfPartsPostPromotion) {
            promotionDisposable = promotionRepository.getPartsPostPromotion()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { response ->
                                if (response.code() != 200) {
                                    return@subscribe
                                }
                                response.body()?.let {
                                    it.genuinePartsPostPromotion?.let{
                                        // The response is kept only when a promotion is active,
                                        // but the next check time is stored either way.
                                        if (it.isPromotion == true) {
                                            partsPostPromotionResponse = response.body()
                                        }
                                        // 次回チェック日時を保存
                                        if (it.nextCheckDateAt != null) {
                                            // The stored time is what isTargetOfPartsPostPromotion
                                            // reads as updateDate on later checks.
                                            SharedPreferencesExt.putLong(PrefKey.KEY_PARTS_POST_PROMOTION_CHECK_DATE, it.nextCheckDateAt!!)
                                        }
                                    }
                                }
                            },
                            { }
                    )
        }
    }

    // Counts views only for logged-in users who have not opted out. The counter starts at 1 and
    // stops at browseNumLimit, so successive calls give 1, 2, 2.
    fun countBrowsePartsReview() {
        val isLogin = PrefUtils.isLogin(application)
        val isNoShowAtOnce = SharedPreferencesExt.getBoolean(PrefKey.KEY_PARTS_POST_PROMOTION_IS_NOT_SHOW) ?: false

        if (isLogin && !isNoShowAtOnce) {
            val browseNum = SharedPreferencesExt.getInt(PrefKey.KEY_PARTS_REVIEW_BROWSE_NUM)

            if (browseNum != null) {
                if (browseNum < browseNumLimit) {
                    SharedPreferencesExt.putInt(PrefKey.KEY_PARTS_REVIEW_BROWSE_NUM, browseNum + 1)
                }
            } else {
                SharedPreferencesExt.putInt(PrefKey.KEY_PARTS_REVIEW_BROWSE_NUM, 1)
            }
        }
    }

    // Eligible when logged in, not opted out, at least browseNumLimit views counted, and either
    // never shown or past the stored check date; a missing counter defaults to 1, below the limit
    // of 2. Returning true also writes 0 to the counter, so it takes two more counted views before
    // the next true.
    private val isTargetOfPartsPostPromotion: Boolean
        get() {
            val isLogin = PrefUtils.isLogin(App.context)
            val updateDate = SharedPreferencesExt.getLong(PrefKey.KEY_PARTS_POST_PROMOTION_CHECK_DATE)
            val isShowed = SharedPreferencesExt.getBoolean(PrefKey.KEY_PARTS_POST_PROMOTION_IS_SHOWED) ?: false
            val browseNum = SharedPreferencesExt.getInt(PrefKey.KEY_PARTS_REVIEW_BROWSE_NUM) ?: 1
            val isNoShowAtOnce = SharedPreferencesExt.getBoolean(PrefKey.KEY_PARTS_POST_PROMOTION_IS_NOT_SHOW) ?: false

            if (isLogin && (!isShowed || updateDate.isPast())
                    && browseNum >= browseNumLimit && !isNoShowAtOnce) {
                // プロモーション回遊カウントもとに戻す
                SharedPreferencesExt.putInt(PrefKey.KEY_PARTS_REVIEW_BROWSE_NUM, 0)
                return true
            }
            return false
        }

    // Emits the content owner's id, which is only set once the detail has loaded.
    fun selectProfile() {
        selectProfileEvent.onNext(contentUserId)
    }

    // GA計測用：ユーザー詳細エリアをクリックした場合
    fun selectProfileOnWriterDetail() {
        // Same as selectProfile, but first records an analytics click for the writer detail area.
        AnalyticsUtils.click(App.context, App.context.getString(R.string.event_label_parts_user_detail_area))
        selectProfileEvent.onNext(contentUserId)
    }

    // Called by the base class after a like is added: the local count goes up by one and the user
    // list is reloaded so it reflects the change.
    override fun onUpdateLikeAddComplete() {
        // いいね数をインクリメントする
        setLikeCount(likeTotalCount.get() + 1)
        // いいね詳細取得APIをコールする
        loadLikeInfo()
    }

    // The count goes down by one locally, not below 0; the list is only reloaded when the current
    // user is among the users shown, since otherwise the shown users stay the same.
    override fun onUpdateLikeCancelComplete() {
        // ローカルのいいね数を一つ減らす
        setLikeCount(likeTotalCount.get() - 1)

        markLikeUsers.firstOrNull { it.userId == myId }?.let {
            // 詳細取得APIをコールする
            loadLikeInfo()
        }
    }

    // Fills the base class's clip bean from the loaded detail and does nothing before the detail
    // is loaded. linkId and contentSubId fall back to 0 without a clip or a car, while a missing
    // id, user id or posted date throws.
    override fun fillClipItemBean() {
        partsReviewDetailResponse.get()?.let { detailResponse ->
            clipItemBean.linkId = clipId ?: 0
            clipItemBean.title = detailResponse.title
            clipItemBean.url = detailResponse.contentUrl
            clipItemBean.contentId = detailResponse.id!!.toInt()
            clipItemBean.contentSubId = detailResponse.carInfo?.userCarId ?: 0 // 車ID
            clipItemBean.contentType = ContentTypeEnum.PARTS_REVIEW.code
            clipItemBean.linkUserId = detailResponse.userInfo!!.userId!! // ユーザーID
            clipItemBean.setEntryDate(detailResponse.postedDate!!) // 作成日時
        }
    }

    // Recomputed from the three follow flags on each read, in the same way the detail callback
    // sets mFollowStatus.
    override val followStatus: Int? get() {
        return safeLet(this.needApproval.get(),
                this.isFollowing.get(),
                this.isRequesting.get(),
                { approval, following, requesting -> FollowResponse.divideFollowType(approval, following, requesting) })
    }

    override val followedStatus: Boolean? get() {
        return this.isFollowed.get()
    }

    // Writes the three flags and recomputes mFollowStatus from the arguments; isFollowed is left
    // as it was.
    override fun setFollowStatus(needApproval: Boolean, isFollowing: Boolean, isRequesting: Boolean) {
        // let on a non-null Boolean just passes the value through, and the flags are set before
        // mFollowStatus so followStatus and mFollowStatus agree afterwards.
        needApproval.let { this.needApproval.set(it) }
        isFollowing.let { this.isFollowing.set(it) }
        isRequesting.let { this.isRequesting.set(it) }
        mFollowStatus.set(FollowResponse.divideFollowType(needApproval, isFollowing, isRequesting))
    }

    // followType is not used; one fixed analytics label is sent for this screen.
    override fun sendGAOnShowFollowedSnackBar(context: Context, followType: Int) {
        AnalyticsUtils.click(context, context.getString(R.string.event_label_parts_snack_send))
    }
}
