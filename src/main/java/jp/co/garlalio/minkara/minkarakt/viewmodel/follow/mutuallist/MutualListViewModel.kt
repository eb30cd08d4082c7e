/*
 * Loads a user's mutual-follow list from FollowRepository in pages of 20 and lets the list screen
 * follow, unfollow or send a follow request for an entry. The base list class calls loadList.
 * getMutualList then fetches a page and passes the response to onFinishLoad, and the entity hooks
 * here read the items, hasNext, needApproval and paging offset from it. The oldest field carries
 * the paging cursor between calls. doFollow and deleteFollow log a click and call the server, then
 * reflectFollowResult writes the returned follow state back into the clicked item and may emit
 * showSnackBar.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.follow.mutuallist

import android.content.Context

import androidx.lifecycle.LifecycleObserver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.constants.IntentConst
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkarakt.model.FALogger
import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.ThrowableEvent
import jp.co.garlalio.minkara.minkarakt.model.repository.FollowRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.ListBaseViewModel

import retrofit2.Response

import rx.subjects.PublishSubject

class MutualListViewModel @Inject constructor(private val followRepository: FollowRepository) : ListBaseViewModel<FollowResponse>(), LifecycleObserver {
    /**
     * Filled in getMutualList when empty: first from the stored preferences, then "-1" if still
     * empty.
     */
    var userId:String?=null
    /**
     * Paging cursor sent with each page request; copyResponse sets it from the response offset and
     * a refresh resets it to null.
     */
    var oldest: Long? =null

    /**
     * Emits the item after a successful follow or follow request so the view can show a snack bar.
     */
    var showSnackBar: PublishSubject<FollowResponse.Item> = PublishSubject.create()

    override fun loadList(isRefresh:Boolean){
        // A refresh always fetches; otherwise a fetch happens only while the last response
        // reported more pages.
        if (isRefresh||hasNext) {
            getMutualList(isRefresh)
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
        // Keeps the server's offset so the next loadList(false) continues after the last page
        // received.
        oldest = entity.offset
    }

    private fun getMutualList(isRefresh: Boolean) {
        if (StringUtils.isEmpty(userId)) {
            userId = PrefUtils.getUserId(application)
        }
        // Ensures an id is always set before the request; "-1" still parses as an Int below.
        if (StringUtils.isEmpty(userId)) {
            userId = "-1"
        }
        // A null cursor makes the request start again from the first page.
        if (isRefresh) {
            oldest = null
        }
        val id = userId
        if (id != null) {
            try {
                // toInt throws NumberFormatException for a non-numeric id, which is caught below,
                // so no request is made. On success the response goes to onFinishLoad with the
                // refresh flag. On failure the error is posted on RxBus as a ThrowableEvent.
                followRepository.getMutualList(id.toInt(), 20, oldest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { followResponseResponse -> onFinishLoad(followResponseResponse,isRefresh) }, { e -> RxBus.post(ThrowableEvent(false,e)) }
                        ).addTo(compositeDisposable)
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
    }

    fun deleteFollow(context:Context, bean: FollowResponse.Item) {
        // The type is read before the request, so analytics, the snack bar and the FA event all
        // use the state the user clicked on, not the updated one.
        val followType = FollowResponse.divideFollowType(bean)
        when (followType) {
            IntentConst.FOLLOW_TYPE_FOLLOWING -> AnalyticsUtils.click(context,
                    context.getString(R.string.event_label_mintomo_list_following_btn))
            IntentConst.FOLLOW_TYPE_NOT_FOLLOWING -> AnalyticsUtils.click(context,
                    context.getString(R.string.event_label_mintomo_list_follow_btn))
            IntentConst.FOLLOW_TYPE_REQUESTING -> AnalyticsUtils.click(context,
                    context.getString(R.string.event_label_mintomo_list_requesting_btn))
            IntentConst.FOLLOW_TYPE_NOT_REQUESTING -> AnalyticsUtils.click(context,
                    context.getString(R.string.event_label_mintomo_list_request_btn))
        }
        // Requires bean.userId to be non-null; the result is handled by reflectFollowResult on the
        // main thread.
        followRepository.deleteFollow(bean.userId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { followResponseResponse -> reflectFollowResult(followResponseResponse, bean, followType) }
                ) { e -> RxBus.post(ThrowableEvent(false,e)) }
    }
    /**
     * Same flow as deleteFollow, but calls putFollow to follow or request instead of removing.
     */
    fun doFollow(context: Context, bean: FollowResponse.Item) {
        val followType = FollowResponse.divideFollowType(bean)
        when (followType) {
            IntentConst.FOLLOW_TYPE_FOLLOWING -> AnalyticsUtils.click(context,
                    context.getString(R.string.event_label_mintomo_list_following_btn))
            IntentConst.FOLLOW_TYPE_NOT_FOLLOWING -> AnalyticsUtils.click(context,
                    context.getString(R.string.event_label_mintomo_list_follow_btn))
            IntentConst.FOLLOW_TYPE_REQUESTING -> AnalyticsUtils.click(context,
                    context.getString(R.string.event_label_mintomo_list_requesting_btn))
            IntentConst.FOLLOW_TYPE_NOT_REQUESTING -> AnalyticsUtils.click(context,
                    context.getString(R.string.event_label_mintomo_list_request_btn))
        }
        followRepository.putFollow(bean.userId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { followResponseResponse -> reflectFollowResult(followResponseResponse, bean, followType) }
                ) { e -> RxBus.post(ThrowableEvent(false,e)) }
    }

    private fun reflectFollowResult(followResponseResponse: Response<FollowResponse.Item>,
                                    bean: FollowResponse.Item,
                                    followType:Int) {
        // Only a 200 response changes the item; other status codes leave the list unchanged and
        // post no error.
        if (followResponseResponse.code() == 200) {
            // The bean must still be in items, since its index is used for the write-back below.
            val itemPos = items.indexOf(bean)
            bean.isFollowed = followResponseResponse.body()!!.isFollowed
            bean.isFollowing = followResponseResponse.body()!!.isFollowing
            bean.needApproval = followResponseResponse.body()!!.needApproval
            bean.isRequesting = followResponseResponse.body()!!.isRequesting
            items[itemPos] = bean
            // Only the follow and request buttons show a snack bar.
            when(followType){
                IntentConst.FOLLOW_TYPE_NOT_FOLLOWING, IntentConst.FOLLOW_TYPE_NOT_REQUESTING ->{
                    showSnackBar.onNext(bean)
                }
            }
            // FA
            FALogger.sendFollowEvent( followType )
        }
    }
}
