/*
 * Drives a paged list of follow entries for one user, with follow and unfollow actions on each
 * entry. loadList fetches pages of 20 through FollowRepository on the IO scheduler and passes each
 * response to onFinishLoad in the base class; copyResponse keeps the returned offset as the cursor
 * for the next page, and a refresh clears it first. doFollow and deleteFollow log an analytics
 * click, call the repository, and on a 200 reply copy the new follow flags onto the tapped item in
 * place. Failures from any request are posted to RxBus as a ThrowableEvent.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.follow.Followlist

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
import jp.co.garlalio.minkara.minkarakt.model.FALogger
import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.ThrowableEvent
import jp.co.garlalio.minkara.minkarakt.model.repository.FollowRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.ListBaseViewModel
import retrofit2.Response
import rx.subjects.PublishSubject

class FollowListViewModel @Inject constructor(private val followRepository: FollowRepository) : ListBaseViewModel<FollowResponse>(), LifecycleObserver {

    var ownerName: String? = null
    var userId: String? = null
    /**
     * Emits an item after a successful follow or request made from a not-following or
     * not-requesting state, for subscribers to react to.
     */
    var showSnackBar: PublishSubject<FollowResponse.Item>
    /**
     * Cursor from the last response's offset, sent with the next page request; null asks for the
     * first page.
     */
    var oldest: Long? = null

    init {
        showSnackBar = PublishSubject.create()
    }

    override fun loadList(isRefresh: Boolean) {
        // A refresh always reloads; otherwise no request is made once hasNext reports no further
        // pages.
        if (isRefresh || hasNext) {
            getFollowList(isRefresh)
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
        // The owner name must be present in every response: the !! throws NullPointerException
        // when it is null.
        ownerName = entity.ownerName!!
        oldest = entity.offset
    }

    private fun getFollowList(isRefresh: Boolean) {

        // Without an explicit userId, the one stored in preferences is used and kept for later
        // pages.
        if (userId == null) {
            userId = PrefUtils.getUserId(application)
        }

        // Dropping the cursor makes the repository return the first page again.
        if (isRefresh) {
            oldest = null
        }

        userId?.let {
            try {
                // The repository needs an Int, so a non-numeric id such as "abc" throws here and
                // is caught below; in that case no request is made and no error is posted.
                val userId = Integer.parseInt(it)
                // Adding the subscription to compositeDisposable lets it be disposed together with
                // the other subscriptions held there.
                followRepository
                        .getFollowList(userId, 20, oldest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { response -> onFinishLoad(response, isRefresh) },
                                { error -> RxBus.post(ThrowableEvent(false, error)) }
                        ).addTo(compositeDisposable)
            } catch (exception: NumberFormatException) {
                exception.printStackTrace()
            }

        }
    }

    fun deleteFollow(context: Context, bean: FollowResponse.Item) {
        // The type is taken from the item's state before the request, so both the analytics label
        // and the later snackbar decision reflect the button as it was when tapped.
        val followType = FollowResponse.divideFollowType(bean)

        when (followType) {
            IntentConst.FOLLOW_TYPE_FOLLOWING -> AnalyticsUtils.click(context, context.getString(R.string.event_label_follow_list_following_btn))
            IntentConst.FOLLOW_TYPE_NOT_FOLLOWING -> AnalyticsUtils.click(context, context.getString(R.string.event_label_follow_list_follow_btn))
            IntentConst.FOLLOW_TYPE_REQUESTING -> AnalyticsUtils.click(context, context.getString(R.string.event_label_follow_list_requesting_btn))
            IntentConst.FOLLOW_TYPE_NOT_REQUESTING -> AnalyticsUtils.click(context, context.getString(R.string.event_label_follow_list_request_btn))
        }

        // The item must carry a userId; the !! throws when it is null.
        followRepository.deleteFollow(bean.userId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            reflectFollowResult(response, bean, followType)
                        },
                        { error ->
                            RxBus.post(ThrowableEvent(false, error))
                        })
    }

    fun doFollow(context: Context, bean: FollowResponse.Item) {
        val followType = FollowResponse.divideFollowType(bean)

        when (followType) {
            IntentConst.FOLLOW_TYPE_FOLLOWING -> AnalyticsUtils.click(context, context.getString(R.string.event_label_follow_list_following_btn))
            IntentConst.FOLLOW_TYPE_NOT_FOLLOWING -> AnalyticsUtils.click(context, context.getString(R.string.event_label_follow_list_follow_btn))
            IntentConst.FOLLOW_TYPE_REQUESTING -> AnalyticsUtils.click(context, context.getString(R.string.event_label_follow_list_requesting_btn))
            IntentConst.FOLLOW_TYPE_NOT_REQUESTING -> AnalyticsUtils.click(context, context.getString(R.string.event_label_follow_list_request_btn))
        }

        followRepository.putFollow(bean.userId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            reflectFollowResult(response, bean, followType)
                        },
                        { error ->
                            RxBus.post(ThrowableEvent(false, error))
                        })
    }

    /**
     * フォロー・リクエストの結果で項目を更新
     */
    private fun reflectFollowResult(response: Response<FollowResponse.Item>, bean: FollowResponse.Item, followType: Int) {
        // Only a 200 reply updates the item; any other status code leaves it unchanged without an
        // error event.
        if (response.code() == 200) {
            val index = items!!.indexOf(bean)
            bean.isFollowed = response.body()!!.isFollowed
            bean.isFollowing = response.body()!!.isFollowing
            bean.needApproval = response.body()!!.needApproval
            bean.isRequesting = response.body()!!.isRequesting
            // Writing the same object back at its index re-sets that list slot after its flags
            // have been changed in place.
            items!![index] = bean

            // リクエスト・フォロー後
            if (followType == IntentConst.FOLLOW_TYPE_NOT_FOLLOWING || followType == IntentConst.FOLLOW_TYPE_NOT_REQUESTING) {
                showSnackBar.onNext(bean)
            }
            // Logged for every type, whenever the reply is 200.
            FALogger.sendFollowEvent(followType)
        }
    }

}
