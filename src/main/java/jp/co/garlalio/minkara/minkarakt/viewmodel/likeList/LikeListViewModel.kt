/*
 * Loads a paged list of the users who liked one piece of content and lets the screen follow or
 * unfollow them. The overrides below tell ListBaseViewModel how to read items, a next-page flag
 * and a paging cursor from each LikeResponse. contentType and contentId must be set before
 * loading, or no request is made. Follow calls go to the follow repository, and a 200 reply
 * updates the tapped user in place. Every failed request is posted to RxBus as a ThrowableEvent.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.likeList

import android.content.Context

import androidx.lifecycle.LifecycleObserver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.constants.IntentConst
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkarakt.model.FALogger
import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.ThrowableEvent
import jp.co.garlalio.minkara.minkarakt.model.repository.FollowRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.LikeRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.MarkLikeUser
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.LikeResponse
import jp.co.garlalio.minkara.minkarakt.view.likeList.LikeListAdapter
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.ListBaseViewModel

import retrofit2.Response

class LikeListViewModel @Inject constructor(
    private val likeRepository: LikeRepository,
    private val followRepository: FollowRepository) : ListBaseViewModel<LikeResponse>(), LifecycleObserver {

    /**
     * Emits the user after a successful follow or follow request, so the view can show a snackbar.
     */
    val showSnackBar: PublishSubject<MarkLikeUser> = PublishSubject.create()
    val followBtnAction: PublishSubject<MarkLikeUser> = PublishSubject.create()

    var contentType: String? = null
    var contentId: String? = null

    /**
     * Paging cursor sent with each request: null asks for the first page, copyResponse stores the
     * response offset for the next one, and a refresh clears it.
     */
    var oldest: Long? = null

    var adapter: LikeListAdapter? = null

    override fun loadList(isRefresh: Boolean) {
        // A refresh always fetches, but a further page is fetched only while hasNext is true, so
        // scrolling past the last page sends nothing.
        if (isRefresh || hasNext) getLikeList(isRefresh)
    }

    override fun getItemsFromEntity(entity: LikeResponse): List<Any> = entity.items

    override fun getNeedApprovalFromEntity(entity: LikeResponse): Boolean {
        // Like-list responses carry no approval state, so this is always false.
        return false
    }

    override fun getHasNextFromEntity(entity: LikeResponse): Boolean = entity.hasNext

    override fun copyResponse(entity: LikeResponse) {
        oldest = entity.offset
    }

    private fun getLikeList(isRefresh: Boolean) {
        // Clearing the cursor first makes a refresh restart from the first page instead of
        // continuing from the last offset.
        if (isRefresh) oldest = null

        // If either value is missing, the call returns without a request or an error event.
        val id = contentId ?: return
        val type = contentType ?: return

        // The request runs on the io scheduler and results arrive on the main thread. Adding the
        // subscription to compositeDisposable ties it to the base class's disposal.
        likeRepository.getLikeList(type, id.toInt(), oldest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onFinishLoad(it, isRefresh)
            }, {
                RxBus.post(ThrowableEvent(false, it))
            })
            .addTo(compositeDisposable)
    }

    fun doFollow(markLikeUser: MarkLikeUser, followType: Int) {
        // Users without a userId are skipped silently.
        val userId = markLikeUser.userId ?: return
        followRepository.putFollow(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                reflectFollowResult(it, markLikeUser, followType)
            }, {
                RxBus.post(ThrowableEvent(false, it))
            })
            .addTo(compositeDisposable)
    }

    fun deleteFollow(markLikeUser: MarkLikeUser, followType: Int) {
        val userId = markLikeUser.userId ?: return
        followRepository.deleteFollow(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                reflectFollowResult(it, markLikeUser, followType)
            }, {
                RxBus.post(ThrowableEvent(false, it))
            })
            .addTo(compositeDisposable)
    }

    /**
     * Shared by follow and unfollow. Only HTTP 200 applies the result, and other codes change
     * nothing and log nothing. With 200 but an empty body, the item is not updated, yet the follow
     * event is still logged.
     */
    private fun reflectFollowResult(it: Response<FollowResponse.Item>, item: MarkLikeUser, followType: Int) {
        if (it.code() == 200) {
            val body = it.body()
            if (body != null) {
                val position = items.indexOf(item)
                item.userRelationInfo?.isFollowed = body.isFollowed
                item.userRelationInfo?.isFollowing = body.isFollowing
                item.needApproval = body.needApproval
                item.userRelationInfo?.isApplying = body.isRequesting
                items[position] = item

                // SnackBar表示
                if (followType == IntentConst.FOLLOW_TYPE_NOT_FOLLOWING || followType == IntentConst.FOLLOW_TYPE_NOT_REQUESTING) {
                    showSnackBar.onNext(item)
                }
            }
            FALogger.sendFollowEvent(followType)
        }
    }

    /**
     * Sends a click event only for the two follow-side types, and any other type sends nothing.
     */
    fun sendGAOnFollow(context: Context, followType: Int) {
        when(followType) {
            IntentConst.FOLLOW_TYPE_NOT_FOLLOWING -> AnalyticsUtils.click(context, context.getString(R.string.event_label_like_list_follow_btn))
            IntentConst.FOLLOW_TYPE_NOT_REQUESTING -> AnalyticsUtils.click(context, context.getString(R.string.event_label_like_list_request_btn))
        }
    }

    /**
     * Mirrors sendGAOnFollow for the unfollow-side types FOLLOWING and REQUESTING.
     */
    fun sendGAOnUnFollow(context: Context, followType: Int) {
        when(followType) {
            IntentConst.FOLLOW_TYPE_FOLLOWING -> AnalyticsUtils.click(context, context.getString(R.string.event_label_like_list_following_btn))
            IntentConst.FOLLOW_TYPE_REQUESTING -> AnalyticsUtils.click(context, context.getString(R.string.event_label_like_list_requesting_btn))
        }
    }
}
