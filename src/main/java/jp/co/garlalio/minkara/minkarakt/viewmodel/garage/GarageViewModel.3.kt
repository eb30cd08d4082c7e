package jp.co.garlalio.minkara.minkarakt.viewmodel.garage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.subjects.PublishSubject
import jp.co.garlalio.minkara.minkara.bean.PartsCategoryBean
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageGpItem
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.CommentListItem
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.BaseDetailViewModel
import kotlin.Pair

/**
 * View model for the garage screen; it reports user actions and load results to the View through
 * the subjects below.
 */
class GarageViewModel : BaseDetailViewModel(), LifecycleObserver {

    // いいね情報の読み込み成功をViewに通知するPublishSubject
    var onSuccessLoadLikeInfoPublishSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()
    // 装着パーツの投稿成功をViewに通知するPublishSubject
    var onSuccessPostAttachedPartsPublishSubject: PublishSubject<PartsCategoryBean> = PublishSubject.create<PartsCategoryBean>()
    // GP投票をViewに通知するPublishSubject
    var gpVotePublishSubject: PublishSubject<GarageGpItem> = PublishSubject.create<GarageGpItem>()
    /**
     * A PublishSubject delivers only to current subscribers, so events emitted before the View
     * subscribes are lost.
     */
    var scrollToCommentSectionSubject: PublishSubject<Int> = PublishSubject.create<Int>()
    var reloadCommentSectionSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()
    var commentWriteSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()
    var commentDeleteSubject: PublishSubject<CommentListItem> = PublishSubject.create<CommentListItem>()
    var commentReplySubject: PublishSubject<CommentListItem> = PublishSubject.create<CommentListItem>()
    var commentUserSubject: PublishSubject<String> = PublishSubject.create<String>()
    var moreCommentSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()
    var profileEditPublishSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()
    var basicInfoPromotionClickPublishSubject: PublishSubject<Pair<Int, String>> = PublishSubject.create<Pair<Int, String>>()

    // パーツレビュー投稿画面への遷移をViewに通知するPublishSubject
    val partsReviewPostTransitionPublishSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()
    // ノート投稿画面への遷移をViewに通知するPublishSubject
    val notePostTransitionPublishSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()
    // フォトギャラリー投稿画面への遷移をViewに通知するPublishSubject
    val photoGalleryPostTransitionPublishSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()
    // 燃費記録投稿画面への遷移をViewに通知するPublishSubject
    val fuelRecordPostTransitionPublishSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()
    // いいね後のコメントプロモーション表示をViewに通知するPublishSubject
    val commentPromotionOnLikePublishSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()
    // 通報押下をViewに通知するPublishSubject
    var reportSubject: PublishSubject<CommentListItem> = PublishSubject.create<CommentListItem>()
    // ブロック解除押下をViewに通知するPublishSubject
    var removeBlockPublishSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()
    // ブロックボタン押下をViewに通知するPublishSubject
    var blockPublishSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()

    /**
     * load() runs only when this object is registered as an observer of a lifecycle that reaches
     * ON_CREATE.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        load()
    }

    /**
     * 自分のガレージであるかの状態
     */
    fun isMyGarage_2(): Boolean {
        // Both ids are compared as integers, so "007" and "7" count as the same user; an empty or
        // non-numeric id on either side gives false.
        val loginId: String = PrefUtils.getUserId(application)
        val myId = loginId.toIntOrNull()
        val socialId = getUserId().toIntOrNull()
        return if (myId != null && socialId != null) {
            myId == socialId
        } else {
            false
        }
    }

    /**
     * Loading counts as finished only once a non-empty contents URL is present; null or "" means
     * not loaded yet.
     */
    fun isFinishedLoad() : Boolean {
        val contentsUrl = getContentsUrl()
        return contentsUrl != null && contentsUrl.isNotEmpty()
    }
}
