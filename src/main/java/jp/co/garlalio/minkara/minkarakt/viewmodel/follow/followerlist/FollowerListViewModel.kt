/*
 * Loads a user's followers page by page through FollowRepository and lets the list follow or
 * unfollow an entry. loadList calls getFollowerList, which hands each page to the base class's
 * onFinishLoad; copyResponse then keeps the owner name and the paging offset for the next request.
 * doFollow and deleteFollow log an analytics click chosen by the entry's current follow type and
 * send the request. On success, reflectFollowResult copies the server's follow flags onto the
 * entry and may emit it on showSnackBar. Errors from any request are posted to RxBus as a
 * ThrowableEvent.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.follow.followerlist

import android.content.Context

import androidx.lifecycle.LifecycleObserver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.constants.IntentConst
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkarakt.model.FALogger
import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.ThrowableEvent
import jp.co.garlalio.minkara.minkarakt.model.repository.FollowRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.ListBaseViewModel

import retrofit2.Response

import rx.subjects.PublishSubject

class FollowerListViewModel @Inject constructor(
    private val followRepository: FollowRepository
) : ListBaseViewModel<FollowResponse>(), LifecycleObserver {

    /**
     * When null, the id stored in PrefUtils is used on the first load and then kept for later
     * pages.
     */
    var userId: String? = null
    var ownerName: String? = null
    /**
     * Paging cursor taken from the last response's offset; null requests the first page.
     */
    var oldest: Long? = null
    /**
     * Emits an entry after a successful follow or request made from the not-following or
     * not-requesting state.
     */
    var showSnackBar: PublishSubject<FollowResponse.Item> =
        PublishSubject.create<FollowResponse.Item>()

    override fun loadList(isRefresh: Boolean) {
        // A refresh always loads; otherwise a request is made only while the last response
        // reported hasNext, so scrolling past the last page sends nothing.
        if (isRefresh || hasNext) {
            getFollowerList(isRefresh)
        }
    }

    override fun getItemsFromEntity(entity: FollowResponse): List<Any> {
        return entity.items
    }

    override fun getHasNextFromEntity(entity: FollowResponse): Boolean {
        return entity.hasNext
    }

    override fun getNeedApprovalFromEntity(entity: FollowResponse): Boolean {
        return entity.needApproval
    }

    override fun copyResponse(entity: FollowResponse) {
        // The `!!` throws if the response has no owner name.
        ownerName = entity.ownerName!!
        oldest = entity.offset
    }

    private fun getFollowerList(isRefresh: Boolean) {
        if (userId == null) {
            userId = PrefUtils.getUserId(application)
        }

        // Clearing the cursor makes a refresh start again from the first page instead of
        // continuing after the last one.
        if (isRefresh) {
            oldest = null
        }
        userId?.let {
            try {
                // The id is parsed with toInt and 20 items are requested per page; a non-numeric
                // id throws NumberFormatException, which is caught below, so no request is sent.
                val disposable = followRepository.getFollowerList(
                    it.toInt(),
                    20,
                    oldest
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { onFinishLoad(it, isRefresh) },
                        {
                            RxBus.post(ThrowableEvent(false, it))
                        }
                    )
                // The subscription is kept in the base class's compositeDisposable.
                compositeDisposable.add(disposable)
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
    }

    fun deleteFollow(
        context: Context,
        bean: FollowResponse.Item
    ) {
        // The type is read before the request, so analytics, the snackbar check and FALogger all
        // see the state as it was before the change.
        val followType = FollowResponse.divideFollowType(bean)
        when (followType) {
            IntentConst.FOLLOW_TYPE_FOLLOWING ->
                AnalyticsUtils.click(context, context.getString(R.string.event_label_follower_list_following_btn))
            IntentConst.FOLLOW_TYPE_NOT_FOLLOWING ->
                AnalyticsUtils.click(context, context.getString(R.string.event_label_follower_list_follow_btn))
            IntentConst.FOLLOW_TYPE_REQUESTING ->
                AnalyticsUtils.click(context, context.getString(R.string.event_label_follower_list_requesting_btn))
            IntentConst.FOLLOW_TYPE_NOT_REQUESTING ->
                AnalyticsUtils.click(context, context.getString(R.string.event_label_follower_list_request_btn))
        }
        // The `!!` throws if the entry has no userId.
        followRepository.deleteFollow(bean.userId!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                reflectFollowResult(it, bean, followType)
            }, {
                RxBus.post(ThrowableEvent(false, it))
            })
    }

    fun doFollow(
        context: Context,
        bean: FollowResponse.Item
    ) {
        val followType = FollowResponse.divideFollowType(bean)
        when (followType) {
            IntentConst.FOLLOW_TYPE_FOLLOWING ->
                AnalyticsUtils.click(context, context.getString(R.string.event_label_follower_list_following_btn))
            IntentConst.FOLLOW_TYPE_NOT_FOLLOWING ->
                AnalyticsUtils.click(context, context.getString(R.string.event_label_follower_list_follow_btn))
            IntentConst.FOLLOW_TYPE_REQUESTING ->
                AnalyticsUtils.click(context, context.getString(R.string.event_label_follower_list_requesting_btn))
            IntentConst.FOLLOW_TYPE_NOT_REQUESTING ->
                AnalyticsUtils.click(context, context.getString(R.string.event_label_follower_list_request_btn))
        }

        followRepository.putFollow(bean.userId!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                reflectFollowResult(it, bean, followType)
            }, {
                RxBus.post(ThrowableEvent(false, it))
            })
    }

    private fun reflectFollowResult(
        it: Response<FollowResponse.Item>,
        bean: FollowResponse.Item,
        followType: Int
    ) {

        // Only an HTTP 200 response changes the entry; any other status code is dropped without a
        // message.
        if (it.code() == 200) {
            // The entry is found with indexOf before its flags change, and the updated entry is
            // written back at that position in items.
            val index = items.indexOf(bean)
            bean.isFollowed = it.body()!!.isFollowed
            bean.isFollowing = it.body()!!.isFollowing
            bean.needApproval = it.body()!!.needApproval
            bean.isRequesting = it.body()!!.isRequesting
            bean.isMutual = it.body()!!.isMutual
            bean.isDispMutual = it.body()!!.isDispMutual
            items.set(index, bean)
            // Snackbar only for the follow and request types
            if (
                followType == IntentConst.FOLLOW_TYPE_NOT_FOLLOWING ||
                followType == IntentConst.FOLLOW_TYPE_NOT_REQUESTING
            ) {
                // For example, tapping follow on a not-following entry emits it here, but
                // unfollowing a following entry does not.
                showSnackBar.onNext(bean)
            }

            // Sent with the type from before the change, for every successful response.
            FALogger.sendFollowEvent(followType)
        }
    }
}
