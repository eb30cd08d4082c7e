package jp.co.garlalio.minkara.minkarakt.viewmodel.garage

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.lifecycle.LifecycleObserver
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import jp.co.garlalio.minkara.minkara.bean.PartsCategoryBean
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
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageAttachedPartsItemRecyclerViewLoadingItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageGpItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageListItem
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.CommentListItem
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.BaseDetailViewModel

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
     * These are compile-time constants on the companion, so other classes can read them without an
     * instance of the view model.
     */
    companion object {
        const val COMMENT_SUMMARY_SIZE = 3
        const val STRING_LENGHT = 100
        // 最大表示可能ピン数
        const val MAX_PINNED_ITEM: Int = 9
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
    private var isMyGarage = ObservableBoolean(false)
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
    private var userCarCount: ObservableInt = ObservableInt()
    /**
     * ユーザカタログ登録台数一覧URL
     */
    private var userCarInfoMoreUrl: String = ""

    /**
     * プラスプロフィールURL
     */
    private var plusProfileInfo: ObservableField<String> = ObservableField()
    /**
     * メッセージ機能が活性ならtrue
     */
    private var isMessage = ObservableBoolean(false)
    /**
     * 愛車情報
     */
    private var userCarInfo: GarageResponse.UserCarInfo? = null
    /**
     * pinにNoteがあればid格納
     */
    private var pinnedInfoContentIds: ArrayList<Int> = arrayListOf()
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
    private var commentCount: Int? = null
    /**
     * ObservableArrayList notifies its bound list callbacks on every add, remove or set. Bulk
     * changes therefore raise one notification per element change.
     */
    private var garageItems = ObservableArrayList<GarageListItem>()
    /**
     * A PublishSubject does not replay. A subscriber only receives items emitted after it
     * subscribes, so events sent before the view subscribes are lost.
     */
    private var backAlertSubject = PublishSubject.create<Boolean>()
    /**
     * 動的URLページ起動
     */
    private var startContentDetailWithUrlPublishSubject = PublishSubject.create<String>()
    /**
     * ピンを追加する
     */
    private var postPinPublishSubject = PublishSubject.create<Boolean>()
    /**
     * ピンを削除する
     */
    private var deletePinPublishSubject = PublishSubject.create<Pair<Int, Int>>()
    /**
     * ガレージ特集を表示する
     */
    private var startGarageActivityPublishSubject = PublishSubject.create<Int>()
    /**
     * 修理履歴記録を表示する
     */
    private var startHistoryPublishSubject = PublishSubject.create<Boolean>()
    /**
     * 表示先をクリップに切り替え
     */
    private var startClipPublishSubject = PublishSubject.create<Boolean>()
    /**
     * record_garage_follow_imgを表示する
     */
    private var followPublishSubject = PublishSubject.create<Pair<Int,GarageListItem>>()
    /**
     * ピンしたWebViewを表示する
     */
    private var drawWebViewPublishSubject = PublishSubject.create<String>()
    /**
     * Garage長押しでクリップ
     */
    private var clipPublishSubject = PublishSubject.create<ObservableBoolean>()
    /**
     * ピンにLikeマーク
     */
    private var onClickLikePublishSubject = PublishSubject.create<Pair<Boolean, Int>>()
    /**
     * ガレージスクロール
     */
    private var smoothScrollToPositionPublishSubject = PublishSubject.create<Boolean>()
    /**
     * 画像を表示する
     */
    private var showImagePreviewDialogPublishSubject = PublishSubject.create<String>()
    /**
     * 愛車情報入力画面を表示
     */
    private var belovedCarInfoPostPublishSubject = PublishSubject.create<Boolean>()
    /**
     * 愛車情報編集画面を表示
     */
    private var belovedCarInfoEditPublishSubject = PublishSubject.create<Unit>()
    /**
     * adapterPinにnotifyItemChanged
     */
    private var adapterPinItemNotifyItemChangedPublishSubject = PublishSubject.create<Boolean>()
    /**
     * Snackbarの表示
     */
    private var showSnackbarPublishSubject = PublishSubject.create<String>()
    /**
     * パーツカテゴリ選択画面を表示
     */
    private var startPartsCategoryListFragmentPublishSubject = PublishSubject.create<Boolean>()
    /**
     * 投稿画面に遷移
     */
    private var startReviewActivityPublishSubject = PublishSubject.create<PartsCategoryBean>()
    /**
     * パーツ削除
     */
    private var deleteAttachedPartsPublishSubject = PublishSubject.create<Int>()
    /**
     * パーツレビュー読み込み開始
     */
    private var loadPartsReviewListPublishSubject =
        PublishSubject.create<GarageAttachedPartsItemRecyclerViewLoadingItem.Data>()
    /**
     * パーツレビュー読み込み完了
     */
    private var onLoadPartsReviewListPublishSubject = PublishSubject.create<Int>()
    /**
     * フォローリスト遷移
     */
    private var startFollowListActivityPublishSubject = PublishSubject.create<Boolean>()
    /**
     * フォロワーリスト遷移
     */
    private var startFollowerListActivityPublishSubject = PublishSubject.create<Boolean>()

    /**
     * 読み込み完了
     */
    var onLoadingFinishedPublishSubject = PublishSubject.create<Boolean>()

    /**
     * Errors are sent as ordinary items, not through onError, so the subject is not terminated and
     * can deliver more than one error. The property is var, so assigning a new subject cuts off
     * everyone subscribed to the old one.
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
     * These post-transition subjects carry Unit, so the event itself is the only information
     * passed. Any context the receiver needs must be read from elsewhere.
     */
    val notePostTransitionPublishSubject = PublishSubject.create<Unit>()
    val photoGalleryPostTransitionPublishSubject = PublishSubject.create<Unit>()
    val fuelRecordPostTransitionPublishSubject = PublishSubject.create<Unit>()

    // 閲覧されたコメントのうち1つが「いいね」したことを通知するイベント
    val commentPromotionOnLikePublishSubject = PublishSubject.create<Unit>()

    /**
     * This has no field of its own. It is a string view of contentUserId, so reads and writes go
     * straight through to that value.
     */
    var userId: String
        get() = contentUserId.toString()
        set(value) {
            // Any text that is not a whole decimal Int is stored as 0. For example, "123" becomes
            // 123, "12a" or an empty string becomes 0, and "3000000000" also becomes 0 because it
            // overflows Int and toIntOrNull returns null. Reading userId back then gives "0", not
            // the text that was set.
            contentUserId = value.toIntOrNull() ?: 0
        }

    /**
     * This is read-only and recomputed from contentId on every read. It changes only when
     * contentId changes.
     */
    val userCarId: String
        get() = contentId.toString()

    /**
     * 通報イベント発火
     */
    private var reportSubject = PublishSubject.create<CommentListItem>()

    /**
     * Like the other var subjects, subscribers hold the instance that was current when they
     * subscribed. Replacing the subject leaves them listening to one that is no longer emitted on.
     */
    var removeBlockPublishSubject = PublishSubject.create<Unit>()
    /**
     * Only the signal matters here, since Unit carries no data. As with the other var subjects,
     * reassigning it cuts off existing subscribers.
     */
    var blockPublishSubject = PublishSubject.create<Unit>()

}
