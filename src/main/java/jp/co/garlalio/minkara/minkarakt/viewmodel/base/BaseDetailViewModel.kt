/*
 * Shared base for detail-screen view models that toggles likes, saves and deletes clips, follows
 * or unfollows the content's user, and records browsing history. Each network call is subscribed
 * on the IO scheduler, observed on the main thread, and added to one CompositeDisposable that is
 * cleared on ON_DESTROY. Likes are flipped before the request and flipped back when the reply
 * disagrees, with every change pushed through likeStateChangedEvent. Clip calls first run the
 * fillClipItemBean hook, then report to a subject the caller passes in. Follow replies go through
 * reflectFollowResult, which feeds the setFollowStatus hook and followSnackBar.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.base

import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Date
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.bean.BrowsingHistoryBean
import jp.co.garlalio.minkara.minkara.bean.ClipItemBean
import jp.co.garlalio.minkara.minkara.constants.IntentConst
import jp.co.garlalio.minkara.minkara.db.BrowsingHistoryDao
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.model.FALogger
import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.ThrowableEvent
import jp.co.garlalio.minkara.minkarakt.model.repository.ClipRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.FollowRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.LikeRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.UpdateClipResponse
import retrofit2.Response
import rx.subjects.BehaviorSubject

abstract class BaseDetailViewModel(
        protected val likeRepository: LikeRepository,
        protected val clipRepository: ClipRepository,
        protected val followRepository: FollowRepository
) : BaseViewModel<Void>(), LifecycleObserver {

    /**
     * Collects every subscription started by the like, clip and follow methods, so a single clear
     * in onDestroy stops their callbacks.
     */
    var disposable = CompositeDisposable()
    lateinit var lifecycle: Lifecycle
    lateinit var application: Application

    var title: String? = null
    var contentsUrl: String? = null
    var contentId: Int = 0

    /**
     * While this is null, updateLike does nothing.
     */
    open var likeHash: String? = null
    /**
     * Holds the expected like state: updateLike flips it before the request, so during a call it
     * is the state being attempted.
     */
    open var isOwnLike: Boolean = false

    var clipItemBean: ClipItemBean = ClipItemBean()
    open fun getIsClipped(): Boolean = false

    var userName: ObservableField<String> = ObservableField()

    var contentUserId: Int = 0

    /**
     * Emits the new isOwnLike on each flip, both the optimistic one and any revert; as a
     * PublishSubject it does not replay earlier values to late subscribers.
     */
    val likeStateChangedEvent: PublishSubject<Boolean> = PublishSubject.create()
    val clipStateChangedEvent: PublishSubject<Pair<Boolean, Int?>> = PublishSubject.create()

    /**
     * Emits the followType given to reflectFollowResult, only for the two types checked there.
     */
    val followSnackBar: PublishSubject<Int> = PublishSubject.create()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        // clear disposes the current subscriptions but leaves the container usable, so later calls
        // are still tracked.
        disposable.clear()
    }

    protected fun saveBrowsingHistory(contentsUrl: String?, title: String?, contentsType: Int,
                                      thumbnailUrl: String?, userName: String?) {
        // Nothing is stored when the title or URL is null or empty; thumbnailUrl and userName may
        // be null.
        if (title == null || title.isEmpty() || contentsUrl == null || contentsUrl.isEmpty()) return

        val browsingHistoryBean = BrowsingHistoryBean()
        browsingHistoryBean.contentsUrl = contentsUrl
        browsingHistoryBean.title = title
        browsingHistoryBean.contentType = contentsType
        browsingHistoryBean.thumbnailUrl = thumbnailUrl
        browsingHistoryBean.userName = userName
        BrowsingHistoryDao.setHistory(App.getContext(), browsingHistoryBean)
    }

    /**
     * Called at the start of updateClip and deleteClip; the default leaves clipItemBean as it is.
     */
    protected open fun fillClipItemBean() {
        // これを継承先でオーバーライドして実装させる
    }

    /**
     * Both default to null, and sendLikeGA and sendClipGA then send FOLLOW_TYPE_NOT_FOLLOWING and
     * false.
     */
    open val followStatus: Int? get() = null
    open val followedStatus: Boolean? get() = null

    /**
     * If a subclass does not override them, followStatus is sent as FOLLOW_TYPE_NOT_FOLLOWING and
     * followedStatus as false.
     */
    fun sendLikeGA(contentResId: Int) {
        AnalyticsUtils.likeDetailActionWithFollowStates(App.getContext(), contentResId,
                followStatus ?: IntentConst.FOLLOW_TYPE_NOT_FOLLOWING, followedStatus ?: false)
    }

    protected open fun onUpdateLikeAddComplete() {
        // より細かなアクションに応じて何かしたい場合はオーバーライドして実装して下さい
    }

    protected open fun onUpdateLikeCancelComplete() {
        // より細かなアクションに応じて何かしたい場合はオーバーライドして実装して下さい
    }

    fun updateLike() {
        val likeHash1 = likeHash
        if (likeHash1 != null) {
            // Optimistic toggle. For example, false becomes true, true is emitted, and the request
            // is sent; if the reply does not confirm an add, resetLikeState returns it to false.
            isOwnLike = !isOwnLike
            likeStateChangedEvent.onNext(isOwnLike)

            disposable.add(likeRepository.updateLike(App.getContext(), likeHash1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.body()?.status == "2000") {

                        response.body()?.let {
                            // When iseven is 1, the change is treated as failed: the toast for the
                            // attempted action is shown, then the state is reverted.
                            if (it.iseven!!.toInt() == 1) {
                                showLikeFallToast()
                                resetLikeState()
                            } else {
                                // isplus 1 with isOwnLike true confirms an add, and isplus not 1
                                // with isOwnLike false confirms a cancel; any other pairing is
                                // treated as a failure.
                                if (it.isplus!!.toInt() == 1 && isOwnLike) {
                                    Toast.makeText(App.getContext(), R.string.toast_message_like_add_complete, Toast.LENGTH_LONG).show()
                                    onUpdateLikeAddComplete()
                                } else if (it.isplus!!.toInt() != 1 && !isOwnLike) {
                                    Toast.makeText(App.getContext(), R.string.toast_message_like_cancel_complete, Toast.LENGTH_LONG).show()
                                    onUpdateLikeCancelComplete()
                                } else {
                                    showLikeFallToast()
                                    resetLikeState()
                                }
                            }
                        }
                    } else {
                        // For a non-success status, the server's err text is shown if it is not
                        // empty, and the like is reverted without the generic failure toast.
                        response?.body()?.err?.takeIf { it.isNotEmpty() }?.let {
                            Toast.makeText(App.getContext(), it, Toast.LENGTH_LONG).show()
                        }
                        resetLikeState()
                    }
                }, {
                    // A stream error shows the failure toast for the attempted action, then
                    // reverts.
                    showLikeFallToast()
                    resetLikeState()
                }))
        }
    }


    /**
     * いいね状態を元へ戻す
     */
    private fun resetLikeState() {
        // Flips again instead of setting a stored value, so it must run at most once per
        // optimistic flip in updateLike.
        isOwnLike = !isOwnLike
        likeStateChangedEvent.onNext(isOwnLike)
    }

    /**
     * 失敗時のいいね状態に応じたトースト表示
     */
    private fun showLikeFallToast() {
        // Reads isOwnLike before the revert, so it describes the attempted action; callers call it
        // before resetLikeState, and the opposite order would show the wrong message.
        if (isOwnLike) {
            Toast.makeText(App.getContext(), R.string.toast_message_like_add_failed, Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(App.getContext(), R.string.toast_message_like_cancel_failed, Toast.LENGTH_LONG).show()
        }
    }

    fun sendClipGA(clipActionLabel: String) {
        AnalyticsUtils.addClipWithFollowStates(App.getContext(), clipActionLabel,
                followStatus ?: IntentConst.FOLLOW_TYPE_NOT_FOLLOWING, followedStatus ?: false)
    }

    /**
     * 保存あるいは更新
     */
    fun updateClip(subject: BehaviorSubject<UpdateClipResponse>) {
        // Runs first so the bean describes the current content before it is sent.
        fillClipItemBean()
        disposable.add(
            clipRepository.updateClip(App.getContext(), PrefUtils.getUserId(App.getContext()), clipItemBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                    }.subscribe({
                        // With a null body, nothing is emitted and no error is raised, so the
                        // subject gets neither.
                        it.body()?.let { body ->
                            clipItemBean.linkId = body.id!!
                            subject.onNext(body)
                            PrefUtils.setLastClipSaveDate(App.getContext(), Date())
                        }
                    }, {
                        // After onError, the BehaviorSubject is terminated and ignores any later
                        // onNext.
                        subject.onError(it)
                    }))
    }

    /**
     * 削除
     */
    fun deleteClip(subject: PublishSubject<UpdateClipResponse>) {
        fillClipItemBean()
        disposable.add(
            clipRepository.deleteClip(App.getContext(), PrefUtils.getUserId(App.getContext()), clipItemBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                    }.subscribe({
                        it.body()?.let { body ->
                            if (body.status == "2000") {
                                // On success, linkId is reset to 0.
                                clipItemBean.linkId = 0
                                subject.onNext(body)
                            } else {
                                // A non-success status goes to displayThrowable rather than to the
                                // subject, so the subject sees neither a value nor an error.
                                displayThrowable.onNext(Throwable(body.err))
                            }
                        }
                    }, {
                        subject.onError(it)
                    }))
    }

    fun doFollow(userId: Int, followType: Int) {
        // Same pipeline as deleteFollow; both send the reply to reflectFollowResult and post
        // errors to RxBus as a ThrowableEvent with false.
        followRepository.putFollow(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    reflectFollowResult(it, followType)
                }, {
                    RxBus.post(ThrowableEvent(false, it))
                }).addTo(disposable)
    }

    fun deleteFollow(userId: Int, followType: Int) {
        followRepository.deleteFollow(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    reflectFollowResult(it, followType)
                }, {
                    RxBus.post(ThrowableEvent(false, it))
                }).addTo(disposable)
    }

    /**
     * フォロー実行後のView側対応
     */
    open fun reflectFollowResult(it: Response<FollowResponse.Item>, followType: Int) {
        // Any HTTP code other than 200 is ignored without an error.
        if (it.code() == 200) {
            // A null body skips setFollowStatus, but the snackbar and event below still run.
            it.body()?.let {
                setFollowStatus(it.needApproval, it.isFollowing, it.isRequesting)
            }
            // The snackbar is shown only for the follow and request types, but the FALogger event is
            // sent for every type.
            if (followType == IntentConst.FOLLOW_TYPE_NOT_FOLLOWING || followType == IntentConst.FOLLOW_TYPE_NOT_REQUESTING) {
                followSnackBar.onNext(followType)
            }
            FALogger.sendFollowEvent(followType)
        }
    }

    /**
     * The default does nothing.
     */
    open fun sendGAOnShowFollowedSnackBar(context: Context, followType: Int) {
        // コンテンツタイプごとに挙動を変える場合はオーバーライドして実装して下さい
    }

    /**
     * Called from reflectFollowResult with the three flags from the reply body; the default does
     * nothing.
     */
    open fun setFollowStatus(needApproval: Boolean, isFollowing: Boolean, isRequesting: Boolean) {
        // コンテンツタイプごとに挙動を変える場合はオーバーライドして実装して下さい
    }
}
