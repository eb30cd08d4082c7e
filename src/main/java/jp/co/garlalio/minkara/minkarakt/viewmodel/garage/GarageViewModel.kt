/*
 * Builds and drives the garage screen: load() fetches one garage response and turns it into an
 * ordered list of GarageListItem rows in garageItems, which the view binds, handing each row the
 * PublishSubjects it emits on so taps come back as events the view subscribes to. When the garage
 * request completes, like users and the first comments are fetched and patched into rows already
 * in the list, found by type. Pin, attached-parts, like, comment and GP-vote actions call a
 * repository on the io scheduler, observe on the main thread, report through
 * showSnackbarPublishSubject, and then rebuild the whole list with load() or only the pins with
 * loadPin(). userId and userCarId read and write contentUserId and contentId, so both must be set
 * before the ON_CREATE event starts load().
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.garage

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.net.HttpURLConnection
import javax.inject.Inject
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.bean.BrowsingHistoryBean
import jp.co.garlalio.minkara.minkara.bean.ClipItemBean
import jp.co.garlalio.minkara.minkara.bean.CommentBean
import jp.co.garlalio.minkara.minkara.bean.PartsCategoryBean
import jp.co.garlalio.minkara.minkara.constants.IntentConst
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst
import jp.co.garlalio.minkara.minkara.db.BrowsingHistoryDao
import jp.co.garlalio.minkara.minkara.state.SystemState
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.extension.ExtView
import jp.co.garlalio.minkara.minkarakt.extension.compareToNow
import jp.co.garlalio.minkara.minkarakt.extension.replace
import jp.co.garlalio.minkara.minkarakt.model.RefreshEvent
import jp.co.garlalio.minkara.minkarakt.model.RemoteConfigManager
import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum
import jp.co.garlalio.minkara.minkarakt.model.enums.RemoteConfigType
import jp.co.garlalio.minkara.minkarakt.model.repository.AttachedPartsRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.BlockRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.ClipRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.CommentRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.FollowRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.GarageRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.GpVoteRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.LikeRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.PartsReviewRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.PinnedRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.UserCarRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.minkara.PostAttachedPartsRequest
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.ContentCommentListResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.PartsReviewListResponse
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
import retrofit2.Response

// View model for the garage screen: holds its state and the event subjects.
class GarageViewModel @Inject constructor(
    private val garageRepository: GarageRepository
    , private val pinnedRepository: PinnedRepository
    , private val garageAttachedPartsRepository: AttachedPartsRepository
    , val blockRepository: BlockRepository? = null
    , private val userCarRepository: UserCarRepository
    , followRepository: FollowRepository
    , private val partsReviewRepository: PartsReviewRepository
    , likeRepository: LikeRepository
    , clipRepository: ClipRepository
    , private val commentRepository: CommentRepository
    , private val gpVoteRepository: GpVoteRepository
) : BaseDetailViewModel(likeRepository, clipRepository, followRepository), LifecycleObserver {

    /**
     * Tuning values read by load and the comment and pin methods.
     */
    companion object {
        /**
         * Page size sent for the first comment load, and again by reloadCommentList whenever the
         * comment list row is closed; an open row asks with null instead.
         */
        const val COMMENT_SUMMARY_SIZE = 3
        /**
         * Text length above which a status row gets a nonzero edit index in load; at or below it
         * the row gets 0.
         */
        const val STRING_LENGHT = 100
        // 最大表示可能ピン数
        const val MAX_PINNED_ITEM: Int = 9
        /**
         * Page size for further parts reviews; load stores it as the string "20" on each loading
         * row, and that value later reaches getPartsReviewList as data.limit.
         */
        const val ATTACHED_PARTS_RECYCLER_VIEW_REVIEW_ITEM_MAX_COUNT_NEXT_PAGE = 20
    }

    /**
     * 一度でもLoadを通ったらTrue
     */
    var isLoad: Boolean = false
    /**
     * エラー文言表示イベント
     */
    var leadErrorEvent: PublishSubject<Unit> = PublishSubject.create()
    /**
     * 自担車かどうか
     */
    var isMyGarage = ObservableBoolean()
    /**
     * ポップアップが出ているかどうか
     */
    var isBackGroundShown: ObservableBoolean = ObservableBoolean()
    /**
     * 車カタログ登録台数
     */
    var userCarNumber: ObservableInt = ObservableInt()
    /**
     * ユーザカタログ登録台数
     */
    var userCarCount = ObservableInt()
    /**
     * ユーザカタログ登録台数一覧URL
     */
    private var userCarInfoMoreUrl: String = ""

    /**
     * プラスプロフィールURL
     */
    var plusProfileInfo = ObservableField<String>()
    /**
     * メッセージ機能が活性ならtrue
     */
    var isMessage = ObservableBoolean()
    /**
     * 愛車情報
     */
    var userCarInfo: GarageResponse.UserCarInfo? = null
    /**
     * pinにNoteがあればid格納
     */
    var pinnedInfoContentIds: ArrayList<Int>? = ArrayList()
    /**
     * クリップされているか
     */
    var isClipped: ObservableBoolean = ObservableBoolean(false)
    /**
     * 指定されたクリップID
     */
    private var clipId: Int? = null
    /**
     * 指定された表示先
     */
    var whereToShow: String? = null
    /**
     * コメントが書き込み可
     */
    var canComment: Boolean = false
    /**
     * Comment
     */
    var comments: ObservableList<CommentListItem> = ObservableArrayList()
    /**
     * コメント数
     */
    var commentCount: Int? = null
    /**
     * Rows in display order. load clears and refills it, and loadPin, loadLikeInfo, updateLike,
     * getCommentList and the follow methods update rows in place by scanning for a row type, so
     * each touches every row of that type it finds.
     */
    var garageItems = ObservableArrayList<GarageListItem>()
    /**
     * Emits true when load gets one of the four statuses it checks first; no rows are built for
     * those responses.
     */
    var backAlertSubject = PublishSubject.create<Boolean>()
    /**
     * 動的URLページ起動
     */
    var startContentDetailWithUrlPublishSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * ピンを追加する
     */
    var postPinPublishSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * ピンを削除する
     */
    var deletePinPublishSubject: PublishSubject<Pair<Int, Int>> = PublishSubject.create()
    /**
     * ガレージ特集を表示する
     */
    var startGarageActivityPublishSubject: PublishSubject<Int> = PublishSubject.create()
    /**
     * 修理履歴記録を表示する
     */
    var startHistoryPublishSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * 表示先をクリップに切り替え
     */
    var startClipPublishSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * record_garage_follow_imgを表示する
     */
    var followPublishSubject: PublishSubject<Pair<Int, GarageListItem>> = PublishSubject.create()
    /**
     * ピンしたWebViewを表示する
     */
    var drawWebViewPublishSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * Garage長押しでクリップ
     */
    var clipPublishSubject: PublishSubject<ObservableBoolean> = PublishSubject.create()
    /**
     * ピンにLikeマーク
     */
    var onClickLikePublishSubject: PublishSubject<Pair<Boolean, Int>> = PublishSubject.create()
    /**
     * ガレージスクロール
     */
    var smoothScrollToPositionPublishSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * 画像を表示する
     */
    var showImagePreviewDialogPublishSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * 愛車情報入力画面を表示
     */
    var belovedCarInfoPostPublishSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * 愛車情報編集画面を表示
     */
    var belovedCarInfoEditPublishSubject: PublishSubject<Unit> = PublishSubject.create()
    /**
     * adapterPinにnotifyItemChanged
     */
    val adapterPinItemNotifyItemChangedPublishSubject : PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Snackbarの表示
     */
    val showSnackbarPublishSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * パーツカテゴリ選択画面を表示
     */
    var startPartsCategoryListFragmentPublishSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * 投稿画面に遷移
     */
    var startReviewActivityPublishSubject: PublishSubject<PartsCategoryBean> = PublishSubject.create()
    /**
     * パーツ削除
     */
    var deleteAttachedPartsPublishSubject: PublishSubject<Int> = PublishSubject.create()
    /**
     * パーツレビュー読み込み開始
     */
    var loadPartsReviewListPublishSubject: PublishSubject<GarageAttachedPartsItemRecyclerViewLoadingItem.Data> =
        PublishSubject.create()
    /**
     * パーツレビュー読み込み完了
     */
    var onLoadPartsReviewListPublishSubject = PublishSubject.create<Int>()
    /**
     * フォローリスト遷移
     */
    var startFollowListActivityPublishSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * フォロワーリスト遷移
     */
    var startFollowerListActivityPublishSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * 読み込み完了
     */
    var onLoadingFinishedPublishSubject = PublishSubject.create<Boolean>()

    /**
     * Gets the throwable when the garage request fails, right after leadErrorEvent fires.
     */
    var showErrorPublishSubject = PublishSubject.create<Throwable>()

    /**
     * 端末のバックボタンが押された時に発行されるイベント
     */
    val onBackPressedPublishSubject = PublishSubject.create<Unit>()

    /**
     * いいね情報の読み込み成功時に発行されるイベント
     */
    val onSuccessLoadLikeInfoPublishSubject = PublishSubject.create<Unit>()

    /**
     * パーツレビュー投稿か成功した時に発行される
     */
    val onSuccessPostAttachedPartsPublishSubject = PublishSubject.create<PartsCategoryBean>()

    // ガレージプロモートを押した時に発火
    val gpVotePublishSubject = PublishSubject.create<GarageGpItem>()

    // 直接プロモート投票にコメントを行う発火タイミングを通知
    val scrollToCommentSectionSubject = PublishSubject.create<Int>()

    // コメントの再読み込みを行う発火タイミングを通知
    val reloadCommentSectionSubject = PublishSubject.create<Unit>()

    // コメント投稿ボタン押下時に発火
    val commentWriteSubject = PublishSubject.create<Unit>()

    // コメント削除ボタン押下時に発火
    val commentDeleteSubject = PublishSubject.create<CommentListItem>()

    // コメント返信ボタン押下時に発火
    val commentReplySubject = PublishSubject.create<CommentListItem>()

    // コメントユーザボタン押下時に発火
    val commentUserSubject = PublishSubject.create<String>()

    // コメントもっと見るボタン押下時に発火
    val moreCommentSubject = PublishSubject.create<Unit>()

    // プロフィール編集ボタン押下時に発火
    val profileEditPublishSubject = PublishSubject.create<Unit>()

    // フロントから呼び出し可能なプロフィールのイベントを通知する
    // Int がiewModelのcontentId
    // String がeventNameを表す
    // Int は使おうと思えば使えるけど、基本イベント名を飛ばす
    val basicInfoPromotionClickPublishSubject = PublishSubject.create<Pair<Int, String>>()

    // 投稿の遷移
    val partsReviewPostTransitionPublishSubject = PublishSubject.create<Unit>()
    /**
     * Like partsReviewPostTransitionPublishSubject, each of these three is handed to one content
     * row (note, photo gallery, fuel record), which emits on it to open posting.
     */
    val notePostTransitionPublishSubject = PublishSubject.create<Unit>()
    val photoGalleryPostTransitionPublishSubject = PublishSubject.create<Unit>()
    val fuelRecordPostTransitionPublishSubject = PublishSubject.create<Unit>()

    // 閲覧されたコメントのうち1つが「いいね」したことを通知するイベント
    val commentPromotionOnLikePublishSubject = PublishSubject.create<Unit>()

    /**
     * Backed by contentUserId. The setter parses the string, and anything that is not an Int is
     * stored as 0, so setting "abc" reads back as "0".
     */
    var userId: String
        get() = contentUserId.toString()
        set(value) {
            contentUserId = value.toIntOrNull() ?: 0
        }

    /**
     * String form of contentId. It is sent as the car id to getGarage and getPartsReviewList and
     * parsed again for likes and the clip bean; setUserCarId is its setter.
     */
    val userCarId: String
        get() = contentId.toString()

    /**
     * 通報イベント発火
     */
    var reportSubject: PublishSubject<CommentListItem> = PublishSubject.create()

    /**
     * Handed to GarageTopBlockingItem, the row that emits on it.
     */
    var removeBlockPublishSubject = PublishSubject.create<Unit>()
    /**
     * Emitted by load after the two block rows have been added, just before load stops building
     * rows.
     */
    var blockPublishSubject = PublishSubject.create<Unit>()

    /**
     * Set from userRelationInfo in load, with false when the field is missing; if either this or
     * isBlocking is true, load shows only the block rows.
     */
    var isBlocked: Boolean = false
    var isBlocking: Boolean = false

    /**
     * Set in load from userCarInfo, false when that is missing; a demo car shows its memo as HTML
     * and makes isDeletable false.
     */
    var isDemoCar: Boolean = false

    /**
     * Stays null when the response carries no userInfo.
     */
    var isPlusUser: Boolean? = null

    val garageInfo: ObservableField<GarageResponse> = ObservableField()
    val startUserContentPublishSubject : PublishSubject<String> = PublishSubject.create()
    private var position : Int = 0
    /**
     * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var postUserId : String

    /**
     * ユーザのgarageID設定
     */
    fun setUserCarId(value: String?) {
        // A null or non-numeric id becomes 0, so the next request sends "0" as userCarId.
        val userCarIdValue = value?.toIntOrNull() ?: 0
        contentId = userCarIdValue
    }


    /**
     * Runs only once this object is added as an observer of a lifecycle; userId and the car id
     * must already be set, because load reads them at once.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        load()
    }

    /**
     * 自分のガレージであるかの状態
     */
    fun isMyGarage_2(): Boolean {
        // Compares the logged-in id from preferences with userId, both as Int, so "012" and "12"
        // match; if either is not a number the result is false. load uses it for the GP row and
        // the parts divider, while other checks read the isMyGarage observable.
        val loginId: String = PrefUtils.getUserId(application)
        val myId = loginId.toIntOrNull()
        val socialId = userId.toIntOrNull()
        return if (myId != null && socialId != null) {
            myId == socialId
        } else {
            false
        }
    }

    /**
     * contentsUrl is only set when load gets a regular status, so this stays false after early
     * exits and errors.
     */
    fun isFinishedLoad() : Boolean {
        val contentsUrl = this.contentsUrl
        return contentsUrl != null && contentsUrl.isNotEmpty()
    }

    /**
     * Shows placeholder rows at once, then requests the garage and, on a regular status, replaces
     * them with the full row list. Rows are added strictly top to bottom, and the order of the add
     * calls is the screen order. Other methods find rows by type later, so a row type must be
     * present here for its later updates to have any effect.
     */
    fun load() {
        // Set again to false only in the completion callback, not on error.
        isLoad = true
        garageItems.clear()

        // Placeholders with null subjects are shown while the request runs; the image row shows
        // its loading spinner. They stay on screen when the response ends early or fails, and are
        // cleared only on a regular status.
        garageItems.add(GarageTopItem(null, null, null))
        val carImageItem = GarageCarImageItem(null, null, null, null, null, null, null)
        carImageItem.isLoadingImageVisible.set(true)
        garageItems.add(carImageItem)

        // Runs on the io scheduler and delivers on the main thread, since garageItems and the
        // observables feed bound views.
        garageRepository.getGarage(application, userId, userCarId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.body()?.status?.toIntOrNull()?.let { status ->
                        status == WebAPIConst.RESULT_STATUS_REGULAR_NO_ARTICLE
                                || status == WebAPIConst.RESULT_STATUS_UNSUBSCRIBE_USER
                                || status == WebAPIConst.RESULT_STATUS_CLOSED_PLUS_USER
                                || status == WebAPIConst.RESULT_STATUS_NOT_FOUND_ARTICLE
                    } == true
                ) {
                    // These four statuses open the back alert and skip everything else, including
                    // onLoadingFinishedPublishSubject.
                    backAlertSubject.onNext(true)
                } else {
                    // A null body does nothing further: no rows are built and no finished event is
                    // sent.
                    response.body()?.let { body ->

                        if (body.status?.toIntOrNull() != WebAPIConst.RESULT_STATUS_REGULAR) {
                            //error
                            body.err?.let { error ->
                                if (error.isNotEmpty()) {
                                    // Any other non-regular status shows the server's err text
                                    // when it is non-empty. The return that follows only leaves
                                    // this onNext lambda, so the placeholders stay and no finished
                                    // event is sent.
                                    showSnackbarPublishSubject.onNext(error)
                                }
                            }
                            return@subscribe
                        }

                        // Removes the two placeholders before the real rows are added.
                        garageItems.clear()

                        // The first URL that is present wins: the car URL, then the profile URL,
                        // then a built car URL, then a built profile URL. With userId "12" and car
                        // id "34", the third case gives URL_HOME +
                        // "userid/12/car/34/profile.aspx".
                        if (!TextUtils.isEmpty(body.userCarInfo?.userCarUrl)) {
                            contentsUrl = body.userCarInfo?.userCarUrl!!
                        } else if (!TextUtils.isEmpty(body.userInfo?.profileUrl)) {
                            contentsUrl = body.userInfo?.profileUrl ?: ""
                        } else if (!body.userCarInfo?.userCarId.isNullOrEmpty()) {
                            contentsUrl = SystemState.URL_HOME + "userid/" + userId + "/car/" + body.userCarInfo?.userCarId + "/profile.aspx"
                        } else {
                            contentsUrl = SystemState.URL_HOME + "userid/" + userId + "/profile/"
                        }

                        // More than one registered car shows the background. Count "2" sets true;
                        // "1", a missing count or a non-number sets false.
                        if ((body.userCarInfo?.userCarCount?.toIntOrNull() ?: 0) > 1) {
                            isBackGroundShown.set(true)
                        } else {
                            isBackGroundShown.set(false)
                        }
                        // notifyChange makes listeners fire even when set() did not change the
                        // value.
                        isBackGroundShown.notifyChange()

                        //userCarInfo 退避
                        body.userCarInfo?.let {
                            // Kept so that code outside this method can read the latest car info.
                            userCarInfo = it
                        } ?: null

                        body.userCarInfo?.let {
                            it.userCarId?.let {
                                // The server's car id replaces the one given by the caller, so
                                // later requests use it.
                                setUserCarId(it)
                            }
                        } ?: null

                        // Null when there is no userInfo; a later row check treats null like
                        // false.
                        isPlusUser = body.userInfo?.let {
                            it.isPlusUser
                        } ?: null
                        isDemoCar = body.userCarInfo?.let {
                            it.isDemoCar
                        } ?: false
                        // The next few fields are each updated only when the response carries that
                        // value, so a missing field keeps the previous value.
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
                            // likeHash is what updateLike sends; when it stays empty, no like
                            // request is made.
                            likeHash = it
                        } ?: null
                        body.clipInfo?.isClipped?.let {
                            isClipped.set(it)
                        } ?: null
                        body.clipInfo?.clipId?.let {
                            // clipId becomes the linkId of the clip bean built in
                            // fillClipItemBean.
                            clipId = it
                        } ?: null
                        body.userInfo?.isMessage?.let {
                            isMessage.set(it)
                            // Forced notify, as with isBackGroundShown.
                            isMessage.notifyChange()
                        } ?: null

                        // An empty plus profile builds the native rows; otherwise the screen shows
                        // the plus profile in a web view (the else branch at the end).
                        if (body.userInfo?.plusProfileInfo.isNullOrEmpty()) {
                            userCarInfoMoreUrl = body.userCarInfo?.moreUrl ?: ""
                            // Called again here with the raw id, so a missing car id sets
                            // contentId to 0.
                            setUserCarId(body.userCarInfo?.userCarId)

                            // With a car, e.g. user "A" with maker "M" and model "X", the title is
                            // "AさんのM X"; with no car it is just the user name.
                            if (doesUserCarExist(body)) {
                                title =
                                    body.userInfo?.userName + "さんの" + body.userCarInfo?.makerName + " " + body.userCarInfo?.modelName
                            } else {
                                title = body.userInfo?.userName ?: ""
                            }

                            // Numeric pinned content ids are appended to pinnedInfoContentIds;
                            // postPin adds to this list and deletePin removes from it afterwards.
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

                            // The browsing history gets an entry only when the user has a car; it
                            // uses contentsUrl, the title and the first car image thumbnail.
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

                                // Only profile, user car and car review prompts are shown; any
                                // other content type adds no promotion row.
                                val writePost =
                                    (contentType == ContentTypeEnum.PROFILE.code
                                            || contentType == ContentTypeEnum.USER_CAR.code)
                                            || contentType == ContentTypeEnum.CAR_REVIEW.code

                                if (writePost) {

                                    // The promotion row emits a content id and event name pair on
                                    // basicInfoPromotionClickPublishSubject.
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
                                    // When present, this is the first row in the list.
                                    garageItems.add(basicInfoPromotionItem)
                                }
                            } ?: null

                            // Both relation flags are set again here with false as the default,
                            // right before the block check.
                            isBlocked = body.userRelationInfo?.isBlocked ?: false

                            isBlocking = body.userRelationInfo?.isBlocking ?: false

                            // A block in either direction shows only the top blocking row and the
                            // block row, turns messaging off and stops; like users and comments
                            // have no rows to fill afterwards.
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
                                // The blocking row gets the images, name, plus flag and
                                // isBlocking, but no follow data.
                                garageItems.add(topBlockingItem)

                                val blockItem =
                                    GarageBlockItem(
                                        isBlocked,
                                        isBlocking
                                    )
                                garageItems.add(blockItem)

                                // Messaging is hidden while a block exists, even if userInfo
                                // allowed it above.
                                isMessage.set(false)
                                // Fired before building stops, so onLoadingFinishedPublishSubject
                                // is not emitted in the blocked case.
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
                                // The top row keeps the relation and needApproval data that
                                // followStatus and followedStatus read later.
                                topItem.setGarageResponseData(
                                    body.userInfo?.profileOriginalImageUrl ?: "",
                                    body.userInfo?.profileImageUrl ?: "",
                                    body.userInfo?.userName ?: "",
                                    body.userRelationInfo,
                                    body.userInfo?.needApproval,
                                    body.userInfo?.isPlusUser
                                )

                                // The first GarageTopItem in the list is the one followStatus
                                // reads.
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
                                // This row replaces the spinner placeholder, so the spinner is
                                // hidden.
                                carPhotoItem.isLoadingImageVisible.set(false)

                                // The like totals come as strings; a total that is not a number
                                // counts as missing.
                                val likeInfo = body.likeInfo

                                val likeInfoTotalCount = likeInfo?.totalCount?.toIntOrNull()
                                val likeInfoIsLiked = likeInfo?.isLiked

                                // Stored so it can be shown on the image row; a missing count is
                                // passed as 0.
                                commentCount = body.commentInfo?.commentCount

                                // The image row gets its data only when both like fields are
                                // present; otherwise it is added empty.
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
                                    // A GP row is added only when gpInfo exists; it is told
                                    // whether the logged-in user owns this garage.
                                    val gpItem = GarageGpItem(
                                        startContentDetailWithUrlPublishSubject,
                                        gpVotePublishSubject
                                    )
                                    gpItem.setGarageResponseData(
                                        body.gpInfo,
                                        body.userInfo?.userId,
                                        body.userCarInfo?.userCarId,
                                        isMyGarage_2()
                                    )
                                    garageItems.add(gpItem)
                                    body.gpInfo?.let {
                                        // A second GP row, for the comment, is added only when the
                                        // GP info has one.
                                        if (it.comment != null) {
                                            val gpCommentItem = GarageGpCommentItem(
                                                startContentDetailWithUrlPublishSubject
                                            )
                                            gpCommentItem.setGarageResponseData(body.gpInfo)
                                            garageItems.add(gpCommentItem)
                                        }
                                    }
                                } ?: null

                                // The car can be edited or deleted only by the owner, only for a
                                // non-demo car, and only when the user has at least one car.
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
                                    // A demo car's memo is shown as HTML; any other memo is shown
                                    // as plain text with false for its second flag.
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
                                            if (length1 > STRING_LENGHT) insertedIndex else 0

                                        val carStatusItem = GarageStatusItem()
                                        carStatusItem.setGarageResponseData(
                                            item.value.name ?: "",
                                            item.value.value ?: "",
                                            item.value.status ?: "",
                                            "",
                                            "",
                                            editTextIndex
                                        )
                                        // One status row per car profile entry, in server order.
                                        garageItems.add(carStatusItem)
                                    }

                                //各種リンク(4つまで)
                                if (body.postedSummaryInfo?.items?.size ?: 0 > 0) {

                                    val garageCarStatusUnderItem =
                                        GarageCarStatusUnderItem(startContentDetailWithUrlPublishSubject)

                                    // Each slot keeps its URL only when its count parses to a
                                    // number above 0. For example, count "5" keeps the URL, while
                                    // "0" or "abc" gives "".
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

                                    // Added only when at least one summary entry exists.
                                    garageItems.add(garageCarStatusUnderItem)
                                }

                                //飾っているバッチ
                                if (isMyGarage.get() && userCarCount.get() > 0
                                    || body.pinnedInfo?.items?.size ?: 0 >= 1
                                ) {
                                    val pinnedItem = GaragePinnedItem()

                                    body.pinnedInfo?.items?.forEach {

                                        // Each pin gets the delete subject and the subject for
                                        // opening content.
                                        pinnedItem.pinnedInfo.add(
                                            GaragePinnedItemRecyclerViewItem(
                                                it,
                                                deletePinPublishSubject,
                                                startContentDetailWithUrlPublishSubject
                                            )
                                        )
                                    }

                                    // The owner gets an add-pin slot after the pins while fewer
                                    // than MAX_PINNED_ITEM exist. With 8 pins the row holds 9
                                    // entries; with 9 pins it has no add slot.
                                    if (isMyGarage.get() && (body.pinnedInfo?.items?.size
                                            ?: 0) < MAX_PINNED_ITEM
                                    ) {
                                        pinnedItem.pinnedInfo.add(
                                            GaragePinnedAddPinItemRecyclerViewItem(
                                                postPinPublishSubject
                                            )
                                        )
                                    }

                                    // loadPin later swaps this row's pinnedInfo list without
                                    // rebuilding the screen.
                                    garageItems.add(pinnedItem)
                                }

                                // Each section shows when it has content, or when the owner has a
                                // car so they can post. Elvis binds tighter than >, and && tighter
                                // than ||, so this reads (size ?: 0) > 0 || (owner && count > 0).
                                val isNote = body.noteInfo?.items?.size ?: 0 > 0
                                        || isMyGarage.get() && userCarCount.get() > 0
                                val isPhotoGallery = body.photoGalleryInfo?.items?.size ?: 0 > 0
                                        || isMyGarage.get() && userCarCount.get() > 0
                                val isFuel = !body.fuelInfo?.latestFuel.isNullOrEmpty()
                                        || isMyGarage.get() && userCarCount.get() > 0
                                // The like section needs a total that parses and is above 0; a
                                // total of "0" or a missing one hides it.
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
                                    // Reads as (size ?: 0) <= 0, so the title row is told true
                                    // when there are no categories.
                                    selectPartsCategoryTitleItem.setGarageResponseData(body.attachedPartsInfo?.items?.size ?: 0 <= 0)
                                    garageItems.add(selectPartsCategoryTitleItem)

                                    body.attachedPartsInfo?.items?.withIndex()?.forEach {
                                        // The category position is passed to the category row and
                                        // to its loading row; it ties a further page of reviews
                                        // back to this category.
                                        val categoryPosition = it.index

                                        // Each category starts with a divider.
                                        garageItems.add(GarageDividerItem())

                                        // カテゴリー
                                        val attachedPartsItem =
                                            GarageAttachedPartsItem(
                                                startContentDetailWithUrlPublishSubject
                                            )

                                        it.value.reviews?.let { reviews ->
                                            val subItems = ObservableArrayList<GarageListItem>()
                                            // An empty review list gives an empty sub-list and no
                                            // loading row.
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

                                                // When the server says more reviews exist, a loading
                                                // row is added after them. It carries the category
                                                // ids, the offset date and the page size, and emits
                                                // on loadPartsReviewListPublishSubject to fetch the
                                                // next page.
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
                                            // The category row gets its data only when reviews is
                                            // non-null; a null reviews list adds the row with no
                                            // data.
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
                                                // Despite the name, this is the current item's
                                                // index, used to pick its corner shape.
                                                val maxIndex = it.index
                                                val attachedItem =
                                                    GarageAttachedPartsAttachedItem(
                                                        startReviewActivityPublishSubject,
                                                        deleteAttachedPartsPublishSubject
                                                    )
                                                attachedItem.setGarageResponseData(it.value)
                                                // Round corners follow the position in the group.
                                                // One item gives TOP_AND_BOTTOM; three items give
                                                // TOP, NONE, BOTTOM.
                                                attachedItem.cornerState = (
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
                                                // Attached parts are top-level rows after their
                                                // category row, not part of its sub-list.
                                                garageItems.add(attachedItem)
                                            }
                                        }
                                    }
                                    // A closing divider is added only when a later section (note,
                                    // gallery, fuel or like) will follow.
                                    if ((body.attachedPartsInfo?.items?.size ?: 0) > 0 || isMyGarage_2()) {
                                        if (isNote || isPhotoGallery || isFuel || isLike) {
                                            garageItems.add(GarageDividerItem())
                                        }
                                    }
                                }


                                // Note, gallery and fuel each add their row plus a trailing
                                // divider.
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

                                    // The items may be null when the owner's section shows only to
                                    // allow posting.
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

                                // A car review row is shown when reviews exist; failing that, the
                                // owner sees a post link when carReviewInfo is present; otherwise
                                // nothing.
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

                                // The like users row starts from the response's likeInfo;
                                // loadLikeInfo fills in its list after the request completes.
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

                                // The comment rows exist only when the user has a car; without
                                // them getCommentList finds no row to fill.
                                if (userCarCount.get() > 0) {

                                    // Kept so that getCommentNotExist can choose the empty-list
                                    // message.
                                    canComment = body.userInfo?.isComment ?: false
                                    // The comment form is hidden for anyone who is not the owner.
                                    val hideCommentForm = !isMyGarage.get()

                                    val commentHeaderItem =
                                        GarageCommentHeaderItem(
                                            commentWriteSubject
                                        )
                                    commentHeaderItem.setCanCommentInfo(
                                        canComment,
                                        hideCommentForm
                                    )
                                    // True for any commentLimit other than 0, including a missing
                                    // one.
                                    commentHeaderItem.isReachedLimit = body.commentInfo?.commentLimit != 0
                                    garageItems.add(commentHeaderItem)

                                    val commentListItem =
                                        GarageCommentListItem(
                                            commentReplySubject,
                                            commentDeleteSubject,
                                            commentUserSubject,
                                            moreCommentSubject,
                                            reportSubject
                                        )

                                    // Added empty; getCommentList fills it with the comments.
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

                                // This row also takes the follow relation data, and
                                // setFollowStatus updates it together with the top row.
                                userNameItem.setGarageResponseData(
                                    body.userInfo,
                                    body.userRelationInfo,
                                    body.userInfo?.needApproval,
                                    body.followPromotionInfo?.message ?: ""
                                )
                                garageItems.add(userNameItem)


                                // The user's own introduction is passed with true, unlike the car
                                // memo, which is passed with false.
                                garageItems.add(GarageIntroductionItem(
                                    body.userInfo?.introduction
                                        ?: "",
                                    true
                                ))

                                // Profile rows come after the car statuses, and their edit indices
                                // continue from there.
                                body.userInfo?.profiles?.withIndex()
                                    ?.forEach { item ->
                                        val insertedIndex = item.index

                                        val length1 = item.value.value1?.length ?: 0
                                        val length2 = item.value.value2?.length ?: 0

                                        // indices continue after the car status rows
                                        val editTextIndex =
                                            if (length1 + length2 > STRING_LENGHT)
                                                // With 3 car statuses, a profile entry at index 1
                                                // whose two values add up to more than 100
                                                // characters gets edit index 4; short entries get 0.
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

                                // An 8 dp gap, converted to pixels for the current screen.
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


                                // Added only when there are high-touch badges.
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
                                    // The "more" row needs a non-empty moreUrl; the null checks
                                    // after the first test add no further cases.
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
                                    // One row per other content item, followed by a gap that is
                                    // always added.
                                    otherContentItem.setGarageResponseData(it)
                                    garageItems.add(otherContentItem)
                                }
                                garageItems.add(SpaceItem(ObservableInt(ExtView.convertDp2Px(16f).toInt())))
                            }
                        } else {
                            // The plus profile path adds no native rows after the clear, so
                            // garageItems stays empty, and the string is sent on for the web view.
                            plusProfileInfo.set(body.userInfo?.plusProfileInfo ?: "")
                            drawWebViewPublishSubject.onNext(body.userInfo?.plusProfileInfo ?: "")
                        }
                        // Sent for both the native and the plus path, but not for the early exits
                        // above.
                        onLoadingFinishedPublishSubject.onNext(true)
                    }
                }
            },
                {
                    // On a failed request the placeholders stay, and the error goes to both
                    // subjects.
                    leadErrorEvent.onNext(Unit)
                    showErrorPublishSubject.onNext(it)
                    it.printStackTrace()
                },
                {
                    // Runs on completion only, once onNext is done, so it sees the rows just
                    // built; it fills like users and the first comments. A failed request skips
                    // this, and isLoad stays true.
                    loadLikeInfo()
                    getInitCommentList()

                    isLoad = false
                }).addTo(disposable)

    }

    /**
     * Fetches the whole garage again but touches only the pinned rows: each gets a new list
     * rebuilt from the response, then the view is told to refresh the pin adapter. Unlike load,
     * the add-pin slot here is added only when the response has a pin list, and the limit is
     * compared with the list just built.
     */
    private fun loadPin() {
        isLoad = true
        garageRepository
            .getGarage(application, userId, userCarId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                garageItems.forEach {
                    if(it is GaragePinnedItem) {
                        // A new list replaces the old one, so the row's binding must be told; the
                        // event at the end of the callback does that.
                        it.pinnedInfo = ObservableArrayList()
                        response.body()?.pinnedInfo?.items?.let { items ->
                            items.forEach { item ->
                                it.pinnedInfo.add(GaragePinnedItemRecyclerViewItem(item,deletePinPublishSubject,startContentDetailWithUrlPublishSubject))
                            }
                            // The add-pin slot is only shown on the owner's garage while under the pin limit
                            if (isMyGarage.get()) {
                                if(it.pinnedInfo.size < MAX_PINNED_ITEM) {
                                    it.pinnedInfo.add(GaragePinnedAddPinItemRecyclerViewItem(postPinPublishSubject))
                                }
                            }
                        }
                    }
                }
                // Emitted even when no pinned row exists in the list.
                adapterPinItemNotifyItemChangedPublishSubject.onNext(false)
            }, {
                it.printStackTrace()
            }, {
                isLoad = false
            }).addTo(disposable)
    }

    /**
     * True only when the car count parses to a number above 0.
     */
    private fun doesUserCarExist(garageResponse: GarageResponse) : Boolean {
        return (garageResponse.userCarInfo?.userCarCount?.toIntOrNull() ?: 0) > 0
    }

    /**
     * Fetches the next page of reviews for one category. data.isLoading is true while the request
     * runs and goes back to false on error or on completion; the response goes to the handler with
     * this view model.
     */
    fun loadPartsReviewList(data: GarageAttachedPartsItemRecyclerViewLoadingItem.Data) {
        data.isLoading = true
        partsReviewRepository
            .getPartsReviewList(application,userId,userCarId,data.categoryIdList,data.offsetDate,data.limit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                onPartsReviewListLoaded(data,response)
            }, {
                it.printStackTrace()
                data.isLoading = false
            }, {
                data.isLoading = false
            }).addTo(disposable)
    }

    /**
     * Delegates to GarageViewModelLoadPartsReviewListHandler, handing it the loading row's data
     * and this view model.
     */
    private fun onPartsReviewListLoaded(data: GarageAttachedPartsItemRecyclerViewLoadingItem.Data, response: Response<PartsReviewListResponse>) =
        GarageViewModelLoadPartsReviewListHandler(data, this).invoke(response)

    /**
     * Fetches the like list for this car and gives its items to every GarageLikeUserItem, then
     * announces success. Nothing is sent when userCarId is not a number; errors are only printed.
     */
    private fun loadLikeInfo() {
        userCarId?.toIntOrNull()?.let {
            likeRepository
                .getLikeList(ContentTypeEnum.USER_CAR.label, it, 30, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    garageItems.forEach {
                        if (it is GarageLikeUserItem) {
                            it.setLikeResponseData(response.body()?.items)
                        }
                    }
                    onSuccessLoadLikeInfoPublishSubject.onNext(Unit)
                }, {
                    it.printStackTrace()
                }).addTo(disposable)
        }
    }

    /**
     * Any response counts as success: the snackbar says deleted and the screen is asked to go
     * back. Only a failed request shows the error text.
     */
    fun deleteUserCar(carId: String) {
        userCarRepository
            .deleteUserCar(application, carId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                showSnackbarPublishSubject.onNext("削除しました")
                onBackPressedPublishSubject.onNext(Unit)
            }, {
                showSnackbarPublishSubject.onNext("通信に失敗しました")
            }, {
            }).addTo(disposable)
    }

    /**
     * Only HTTP 200 counts: the pins reload, the action is logged and the content id is recorded.
     * Any other code does nothing visible.
     */
    fun postPin(contentId: Int, contentType : String, userCarId: Int) {
        pinnedRepository.post(contentId,contentType, userCarId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.code() == 200) {
                    showSnackbarPublishSubject.onNext("投稿しました")
                    loadPin()
                    AnalyticsUtils.sendAction(
                        application,
                        application.getString(R.string.event_category_user_action),
                        application.getString(R.string.event_label_garage_pin_action),
                        application.getString(R.string.event_label_add_pin),
                        null
                    )
                    // Keeps pinnedInfoContentIds in step with the pins the server now has.
                    pinnedInfoContentIds?.add(contentId)
                }
            }, {
            showSnackbarPublishSubject.onNext("通信に失敗しました")
            },{}).addTo(disposable)
    }

    /**
     * Mirrors postPin: on HTTP 200 the pins reload, the action is logged, and every entry equal to
     * contentId is dropped from pinnedInfoContentIds. A null contentId leaves the list as it is.
     */
    fun deletePin(pinnedId: Int,contentId: Int?) {
        pinnedRepository.delete(pinnedId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.code() == 200) {
                    showSnackbarPublishSubject.onNext("削除しました")
                    loadPin()
                    AnalyticsUtils.sendAction(
                        application,
                        application.getString(R.string.event_category_user_action),
                        application.getString(R.string.event_label_garage_pin_action),
                        application.getString(R.string.event_label_delete_pin),
                        null
                    )
                    contentId?.let {
                        pinnedInfoContentIds = pinnedInfoContentIds?.filter {
                            it != contentId
                        } as ArrayList<Int>?
                    }
                }
            }, {
                showSnackbarPublishSubject.onNext("通信に失敗しました")
            },{}).addTo(disposable)
    }

    /**
     * On HTTP 200 the success is logged, the snackbar is shown only when asked for, the category
     * bean is sent to listeners, and the whole screen is rebuilt by load(). Other codes do
     * nothing.
     */
    fun postAttachedparts(categoryList: String?, partsId: Long?, userCarId: Long?, isShowToastOnSuccess: Boolean, partsCategoryBean: PartsCategoryBean) {
        garageAttachedPartsRepository.post(PostAttachedPartsRequest(categoryList, partsId, userCarId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.code() == 200) {
                        AnalyticsUtils.sendAction( // 成功GA
                            application,
                            application.getString(R.string.event_category_user_action),
                            application.getString(R.string.event_label_garage_car_parts_action),
                            application.getString(R.string.event_label_garage_add_parts_on_success),
                            null
                        )
                        if (isShowToastOnSuccess) {
                            showSnackbarPublishSubject.onNext("投稿しました")
                        }

                        onSuccessPostAttachedPartsPublishSubject.onNext(partsCategoryBean)
                        // A full reload, so the new part appears in its category with fresh rows.
                        load()

                    }
                },
                {
                    showSnackbarPublishSubject.onNext("通信に失敗しました")
                },
                {
                }
            ).addTo(disposable)
    }

    /**
     * On HTTP 200 the snackbar says deleted and load() rebuilds the screen; other codes do
     * nothing.
     */
    fun deleteAttachedparts(attachedPartsId: Int) {
        garageAttachedPartsRepository.delete(attachedPartsId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.code() == 200) {
                        showSnackbarPublishSubject.onNext("削除しました")
                        load()
                    }
                },
                {
                    showSnackbarPublishSubject.onNext("通信に失敗しました")
                },
                {
                }
            ).addTo(disposable)
    }

    /**
     * Reads the first GarageTopItem; with no top row every flag is false, and that is what
     * divideFollowType gets.
     */
    override val followStatus: Int? get() {
        val top = garageItems.filterIsInstance<GarageTopItem>().firstOrNull()
        val needApproval = top?.needApproval?.get() ?: false
        val isFollowing = top?.isFollowing?.get() ?: false
        val isApplying = top?.isApplying?.get() ?: false
        return FollowResponse.divideFollowType(needApproval, isFollowing, isApplying)
    }

    /**
     * Also false when no top row exists, so this never returns null.
     */
    override val followedStatus: Boolean? get() {
        val top = garageItems.filterIsInstance<GarageTopItem>().firstOrNull()
        return top?.isFollowed?.get() ?: false
    }

    /**
     * Logs a click for the follow request and follow types, with a label picked by the row type.
     */
    fun sendGAOnFollow(context: Context, followType: Int, garageItem: GarageListItem) {
        // Only the request and follow types are logged. Item types other than top and user-name log
        // nothing.
        when (followType) {
            IntentConst.FOLLOW_TYPE_NOT_REQUESTING ->
                if (garageItem is GarageTopItem) { // トップアイテムから疎通
                    AnalyticsUtils.click(
                        context,
                        context.getString(R.string.event_label_garage_request_btn_top_item)
                    )

                } else if (garageItem is GarageUserNameItem) { // 名前アイテムから疎通
                    AnalyticsUtils.click(
                        context,
                        context.getString(R.string.event_label_garage_request_btn_user_name_item)
                    )
                }
            IntentConst.FOLLOW_TYPE_NOT_FOLLOWING ->
                if (garageItem is GarageTopItem) { // トップアイテムから疎通
                    AnalyticsUtils.click(
                        context,
                        context.getString(R.string.event_label_garage_follow_btn_top_item)
                    )
                } else if (garageItem is GarageUserNameItem) { // 名前アイテムから疎通
                    AnalyticsUtils.click(
                        context,
                        context.getString(R.string.event_label_garage_follow_btn_user_name_item)
                    )
                }
        }

    }

    /**
     * Logs a click for the following and requesting types, with a label picked by the row type;
     * other types log nothing.
     */
    fun sendGAOnUnFollow(context: Context, followType: Int, garageItem: GarageListItem) {
        // Only the following and requesting types are logged here.
        when (followType) {
            IntentConst.FOLLOW_TYPE_FOLLOWING ->
                if (garageItem is GarageTopItem) { // トップアイテムから疎通
                    AnalyticsUtils.click(
                        context,
                        context.getString(R.string.event_label_garage_following_btn_top_item)
                    )
                } else if (garageItem is GarageUserNameItem) { // 名前アイテムから疎通
                    AnalyticsUtils.click(
                        context,
                        context.getString(R.string.event_label_garage_following_btn_user_name_item)
                    )
                }
            IntentConst.FOLLOW_TYPE_REQUESTING ->
                if (garageItem is GarageTopItem) { // トップアイテムから疎通
                    AnalyticsUtils.click(
                        context,
                        context.getString(R.string.event_label_garage_requesting_btn_top_item)
                    )
                } else if (garageItem is GarageUserNameItem) { // 名前アイテムから疎通
                    AnalyticsUtils.click(
                        context,
                        context.getString(R.string.event_label_garage_requesting_btn_user_name_item)
                    )
                }
        }
    }

    /**
     * followType is not used; every call logs the same label.
     */
    override fun sendGAOnShowFollowedSnackBar(context: Context, followType: Int) {
        AnalyticsUtils.click(context, context.getString(R.string.event_label_garage_snack_send))
    }

    /**
     * Updates the follow state on every top row and user-name row, so both places show the same
     * relation.
     */
    override fun setFollowStatus(needApproval: Boolean, isFollowing: Boolean, isRequesting: Boolean) {
        // A follow changed on the server: the follow, follower and like lists load again.
        RxBus.post(RefreshEvent("follow"))
        for (item in garageItems) {
            if (item is GarageTopItem) {
                item.setFollowInfo(isFollowing, needApproval, isRequesting)
                item.showFollowRelation(App.context)
            } else if (item is GarageUserNameItem) {
                item.setFollowInfo(isFollowing, needApproval, isRequesting)
                item.showFollowRelation(App.context)
            }
        }
    }

    /**
     * Reads the observable that load set from clipInfo.
     */
    override fun getIsClipped(): Boolean {
        return isClipped.get()
    }

    /**
     * Builds the bean the base class uses for clipping. When userCarId is not a number it returns
     * early and leaves clipItemBean as it was. The car id is used as both content id and sub id, a
     * missing clipId becomes 0, and the entry date is set to 0.
     */
    override fun fillClipItemBean() {
        val userCarData = userCarId?.toIntOrNull() ?: return
        clipItemBean = ClipItemBean().apply {
            this.linkId = this@GarageViewModel.clipId ?: 0
            this.title = this@GarageViewModel.title
            this.url = this@GarageViewModel.contentsUrl
            this.contentId = userCarData
            this.contentSubId = userCarData
            // Throws if USER_CAR has no userContentCode.
            this.contentType = ContentTypeEnum.USER_CAR.userContentCode!!
            this.linkUserId = this@GarageViewModel.userId.toIntOrNull() ?: 0
            this.setEntryDate(0L)
        }
    }

    /**
     * Sends the opposite of the row's current vote. Nothing is sent when the row, its entry id or
     * its vote flag is missing. The row's flag flips only after success; on error only the
     * snackbar shows.
     */
    fun gpVote(context: Context, garageGpItem: GarageGpItem?, userId: String, userCarId: String?) {
        garageGpItem ?: return
        val entryId = garageGpItem.gpInfo?.voteInfo?.entryId
        val isVote = garageGpItem.isVote?.get()
        if (entryId == null || isVote == null) return

        gpVoteRepository.postGpVote(context, userId, userCarId, entryId, !isVote)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { // 投票完了時
                    garageGpItem.isVote?.set(!isVote)
                },
                { // エラー時
                    showSnackbarPublishSubject.onNext("通信に失敗しました")
                }
            )
            .addTo(disposable)

    }

    // いいねを更新する
    fun updateLike(isLiked: Boolean) {
        // isLiked is the state before the tap. Both like rows flip at once, before any reply, and
        // resetLikeState puts them back when the update fails.
        val newIsLiked = isLiked.not()
        for (item in garageItems) {
            if (item is GarageCarImageItem) {
                item.isLiked.set(newIsLiked)
            } else if (item is GarageLikeUserItem) {
                item.isLiked.set(newIsLiked)
            }
        }

        val likeHash = likeHash
        // With no like hash, no request is sent and the flipped state set above is undone.
        if (likeHash.isNullOrEmpty()) {
            // resetLikeState(newIsLiked) sets !newIsLiked, which is the state before the tap.
            resetLikeState(newIsLiked)
            return
        }

        likeRepository.updateLike(App.context, likeHash)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
            {
                // Success means the status string equals "2000"; anything else shows the server's
                // err text, if any, and undoes the flip.
                val isSuccess = it.body()?.status == "2000"  // ステータスを確認
                if (isSuccess) {
                    // いいね更新のレスポンスが返る
                    val body = it.body() ?: return@subscribe
                    // iseven == 1 undoes the flip. isplus == 1 on a like runs the comment
                    // promotion and adds one to the count. A present isplus other than 1 on an
                    // unlike takes one off the count. Any other case undoes the flip with a
                    // failure message.
                    when {
                        // iseven が 1 の場合はいいね状態を戻す
                        body.iseven?.toInt() == 1 -> {
                            showLikeFallToast(newIsLiked)
                            resetLikeState(newIsLiked)  // いいね状態をリセットする
                        }
                        // プラスがいる状態で、いいねの場合はコメントプロモーション処理をする
                        (body.isplus?.toInt() == 1 && newIsLiked) -> {
                            commentPromotionOnLikePublishSubject.onNext(Unit)  // コメントプロモーション
                            onUpdateLikeAddComplete()
                        }
                        // いいね解除が完了した場合
                        (body.isplus?.toInt() != null && body.isplus?.toInt() != 1 && !newIsLiked) -> {
                            onUpdateLikeCancelComplete()
                        }
                        else -> {
                            showLikeFallToast(newIsLiked)
                            resetLikeState(newIsLiked)  // いいね状態をリセットする
                        }
                    }
                } else {
                    // エラーの場合
                    if (it?.body()?.err.isNullOrEmpty().not()) {
                        showSnackbarPublishSubject.onNext(it?.body()?.err.orEmpty())
                    }
                    // いいねの状態をもとに戻す
                    resetLikeState(newIsLiked)
                }
            },
            {
                // A failed request shows the message for the attempted action and undoes the flip.
                showLikeFallToast(newIsLiked)
                // いいねの状態をもとに戻す
                resetLikeState(newIsLiked)
            }
        ).addTo(disposable)
    }

  /**
   * Sets the inverse of the argument, so passing the new state restores the old one.
   */
  private fun resetLikeState(isLiked: Boolean) {
    for (item in garageItems) {
      if (item is GarageCarImageItem) {
        item.isLiked.set(!isLiked)
      } else if (item is GarageLikeUserItem) {
        item.isLiked.set(!isLiked)
      }
    }
  }

  /**
   * Chooses the add or the cancel failure text from the state that was attempted.
   */
  private fun showLikeFallToast(isLiked: Boolean) {
    if (isLiked) {
      this.showSnackbarPublishSubject.onNext(
        application.getString(R.string.toast_message_like_add_failed)
      )
    } else {
      this.showSnackbarPublishSubject.onNext(
        application.getString(R.string.toast_message_like_cancel_failed)
      )
    }
  }

  /**
   * Adds one to the image row's count and to the like row's string total (skipped when that is not
   * a number), then reloads the like list from the server.
   */
  override fun onUpdateLikeAddComplete() {
    //いいねの数を加算
    for (item in garageItems) {
      if (item is GarageCarImageItem) {
        item.totalCount.set(item.totalCount.get() + 1)
      } else if (item is GarageLikeUserItem) {
        item.likeInfo?.totalCount?.toIntOrNull()?.let {
          item.likeInfo?.totalCount = (it + 1).toString()
        }
      }
    }

    this.loadLikeInfo()
  }

  /**
   * Takes one off both counts, the same way as the add, then reloads the like list.
   */
  override fun onUpdateLikeCancelComplete() {
    //いいねの数を減算
    for (item in garageItems) {
      if (item is GarageCarImageItem) {
        item.totalCount.set(item.totalCount.get() - 1)
      } else if (item is GarageLikeUserItem) {
        item.likeInfo?.totalCount?.toIntOrNull()?.let {
          item.likeInfo?.totalCount = (it - 1).toString()
        }
      }
    }

    this.loadLikeInfo()
  }

  /**
   * Called from load's completion callback.
   */
  private fun getInitCommentList() {
    //初回・一覧表示時（3件まで）
    getCommentList(COMMENT_SUMMARY_SIZE)
  }

  /**
   * Sends one request per comment list row: an open row asks with null as the size, a closed row
   * asks for the summary size.
   */
  fun reloadCommentList() {
    //コメント一覧・全部表示
    for (item in garageItems) {
      if(item is GarageCommentListItem) {
        if(item.isOpen.get()) {
          getCommentList(null)
        }else{
          getCommentList(COMMENT_SUMMARY_SIZE)
        }
      }
    }
  }

  /**
   * Fetches comments for this user and car with the given size; null passes no size. Only HTTP 200
   * is handled: the tree is flattened into comments and pushed to every comment list row, then the
   * reload event fires. Other status codes do nothing.
   */
  fun getCommentList(size: Int?) {
    this.commentRepository.getCommentList(
      this.contentUserId,
      this.contentId,
      ContentTypeEnum.USER_CAR.label,
      null,
      size,
      null
    )
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        when (it.code()) {
          HttpURLConnection.HTTP_OK -> {
            val body = it.body()
            if (body != null) {
              // The flattened list, with the logged-in id used for the icon flag, replaces the
              // content of comments.
              comments.replace(
                convertCommentItem(
                  body.items,
                  PrefUtils.getUserId(application).toIntOrNull()
                )
              )
              for (item in garageItems) {
                if (item is GarageCommentListItem) {
                  item.setCommentResponseData(comments)
                  // A missing hasNext counts as the end of the list.
                  val isEnd = (body.hasNext ?: false).not()
                  val isCommentNotExist = (comments.size == 0)
                  // The empty-state text from getCommentNotExist goes along with whether the list
                  // is empty.
                  item.setMoreCommentInfo(isEnd,false,getCommentNotExist(),isCommentNotExist)
                }
              }
            }

            // Fires on HTTP 200 even when the body is null.
            reloadCommentSectionSubject.onNext(Unit)
          }
        }
      }, {
        // On error every comment list row stops its loading indicator.
        garageItems.filterIsInstance<GarageCommentListItem>().forEach { it.isLoading.set(false) }
        showSnackbarPublishSubject.onNext("通信に失敗しました")
      })
      .addTo(disposable)
  }

  /**
   * Builds a delete request from the comment and this car. The comment's contentType must be a
   * known label, or the !! throws before any request. finallyEvent gets null after the request
   * ends, whether it succeeded or failed.
   */
  fun deleteComment(commentListItem: CommentListItem, finallyEvent: Consumer<Void>) {
    val bean = CommentBean()
    bean.id = commentListItem.commentId.toString()
    bean.contentsType = ContentTypeEnum.getEnumByLabel(commentListItem.contentType!!)!!.code
    bean.fkContentsId = commentListItem.contentId.toString()
    bean.fkCarId = this.userCarId.toString()

    this.commentRepository.deleteComment(App.context, bean).subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doFinally {
        finallyEvent.accept(null)
      }
      .subscribe({
        // On the status "2000" the comment is removed from the local list, a toast is shown and
        // the list is fetched again; any other status shows the server's err text.
        if (it.body()?.status == "2000") {
          // トップレベルのコメントになければ返信から探して削除
          comments.find {
            it == commentListItem
          }?.also {
            comments.remove(commentListItem)
          } ?: comments.find {
            it.replies.find {
              it == commentListItem
            }?.also { reply ->
              it.replies.remove(reply)
            } != null
          }

          Toast.makeText(
            App.context,
            R.string.toast_message_comment_delete_complete,
            Toast.LENGTH_LONG
          ).show()

          // Fetches again with the open or closed size of each comment list row.
          reloadCommentList()
        } else {
          Toast.makeText(App.context, it.body()?.err, Toast.LENGTH_LONG).show()
        }
      }, {
        showSnackbarPublishSubject.onNext("通信に失敗しました")
      })
      .addTo(disposable)
  }

  /**
   * Flattens the tree depth-first, with each comment followed by all its replies. A with replies B
   * and C, where B has reply D, gives [A, B, D, C]. An empty or null tree gives an empty list.
   */
  private fun convertCommentItem(
    commentTree: Array<ContentCommentListResponse.CommentTreeModel>?, myUserId: Int?
  ): List<CommentListItem> {
    val replies = mutableListOf<CommentListItem>()
    commentTree?.forEach {
      val commentListItem = CommentListItem()
      commentListItem.commentId = it.id
      commentListItem.contentType = it.contentType
      commentListItem.contentId = it.contentId

      commentListItem.parentId = it.parentId
      commentListItem.userId = it.userInfo?.userId
      commentListItem.userImageUrl = it.userInfo?.profileImage?.thumbnailUserImage
      commentListItem.userName = it.userInfo?.userName
      commentListItem.comment = it.comment
      commentListItem.rawPostDate = it.postDate
      // Throws if a comment has no postDate.
      commentListItem.postDate = it.postDate!!.compareToNow()
      // A comment can be deleted by its author or by the garage owner.
      commentListItem.deleteAuth =
        it.userInfo?.userId == PrefUtils.getUserId(application).toIntOrNull() || isMyGarage.get()
      // Only the owner can reply, and only to a top-level comment (depth 0 or missing) that has no
      // replies yet.
      commentListItem.replyAuth = isMyGarage.get() && (it.depth ?: 0) < 1 &&
          (it.replies == null || it.replies?.size == 0)
      // A null or non-positive parentId marks the start of a thread.
      if ((it.parentId ?: 0) <= 0) {
        commentListItem.isFirstOfThread = true
      }
      replies += commentListItem

      // Replies are added right after their parent, so each thread stays together.
      replies += convertCommentItem(it.replies, myUserId)

      // The icon is hidden only for the logged-in user's own comments; with no logged-in id it is
      // shown for all.
      commentListItem.showVerticalIcon = !(
          myUserId != null &&
            it.userInfo?.userId == myUserId
          )
    }

    return replies
  }

  /**
   * The owner sees a fixed "no comment" string, a visitor who can comment sees the remote config
   * prompt, and anyone else gets "".
   */
  private fun getCommentNotExist(): String {
    val str = if (isMyGarage.get()) {
      application.getString(R.string.common_no_comment)
    } else if(canComment) {
      RemoteConfigManager.getString(RemoteConfigType.COMMENT_PROMOTION_MSG_GARAGE)
    } else ""
    return str
  }

  /**
   * Compares each comment's userId as a string with the stored id; a null userId becomes "null"
   * and never matches.
   */
  fun isCommented(): Boolean {
    for(item in comments) {
      if(item.userId.toString() == PrefUtils.getUserId(application)) {
        return true
      }
    }
    return false
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun onPause() {
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onResume() {
  }
}
