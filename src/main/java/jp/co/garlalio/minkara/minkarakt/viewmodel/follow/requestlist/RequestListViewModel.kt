/*
 * Loads the signed-in user's pending follow requests in pages of 20 and lets the user approve or
 * reject each one. loadList goes to getRequestList, which asks the repository for the next page
 * and passes the result to the base class through onFinishLoad. The paging position lives in
 * oldest: copyResponse sets it from each response, and a refresh clears it. Approval and rejection
 * results, and taps on the settings link, reach the view only through the three PublishSubjects,
 * which emit on the main thread.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.follow.requestlist

import androidx.lifecycle.LifecycleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.ThrowableEvent
import jp.co.garlalio.minkara.minkarakt.model.repository.FollowRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.ListBaseViewModel
import rx.subjects.PublishSubject

class RequestListViewModel
@Inject constructor(private val followRepository: FollowRepository)
    : ListBaseViewModel<FollowResponse>(), LifecycleObserver {

    /** 削除アニメーション表示用 */
    var deleteAnimation: PublishSubject<FollowResponse.Item> = PublishSubject.create()
    /** 承認アニメーション表示用 */
    var approveAnimation: PublishSubject<FollowResponse.Item> = PublishSubject.create()
    /** 設定画面遷移通知用 */
    var transitToSetting: PublishSubject<Boolean> = PublishSubject.create()

    var userId: String? = null

    //次のリクエストリストを取得するためのoffset
    var oldest: Long? = null

    var needApproval: Boolean = false

    override fun onClickToSetting() {
        transitToSetting.onNext(true)
    }

    override fun loadList(isRefresh: Boolean) {
        // A refresh always fetches. Otherwise a fetch happens only while the base class's hasNext
        // is true, so a scroll after the last page does nothing.
        if (isRefresh || hasNext) {
            getRequestList(isRefresh)
        }
    }

    override fun getHasNextFromEntity(entity: FollowResponse) = entity.hasNext

    override fun getNeedApprovalFromEntity(entity: FollowResponse) = entity.needApproval

    @Suppress("UNCHECKED_CAST")
    override fun getItemsFromEntity(entity: FollowResponse): MutableList<Any> {
        // This is an unchecked cast, so it returns the response's own list viewed as
        // MutableList<Any>.
        return entity.items as MutableList<Any>
    }

    override fun copyResponse(entity: FollowResponse) {
        // Saves the paging offset so the next non-refresh call asks for the page after this one.
        oldest = entity.offset
    }

    private fun getRequestList(isRefresh: Boolean) {

        // The id comes from the stored field first, then from preferences, and if both are empty
        // it becomes "-1". That id is still sent to the server.
        if (StringUtils.isEmpty(userId)) {
            userId = PrefUtils.getUserId(application)
        }

        if(StringUtils.isEmpty(userId)) {
            userId = "-1"
        }

        //isRefresh = trueの時は表示をリロードする
        if (isRefresh) {
            // Clearing the offset makes a refresh start again from the first page instead of going
            // on from the last one loaded.
            oldest = null
        }

        userId?.let { id ->
            try {
                // The request asks for 20 items after the offset. The network call runs on the io
                // scheduler, and the result or error is handled on the main thread. If the id is
                // not numeric, toInt throws, and the catch below only logs it, so no request is
                // made.
                val disposable = followRepository.getRequestList(id.toInt(), 20, oldest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { getRequestListResponse ->
                                    onFinishLoad(getRequestListResponse, isRefresh)
                                },
                                { error -> RxBus.post(ThrowableEvent(false, error)) }
                        )
                // Adds the subscription to the base class's compositeDisposable, so it can be
                // disposed together with the others.
                disposable.addTo(compositeDisposable)
            } catch (ex: NumberFormatException) {
                ex.printStackTrace()
            }
        }
    }

    // approve is 1 to approve and 0 to reject. A 0 logs a delete click, and any other value logs
    // an approve click.
    fun doApprove(item: FollowResponse.Item, approve: Int) {

        //承認＝1、非承認=0
        if (approve == 0) {
            AnalyticsUtils.click(application.applicationContext, application.applicationContext.getString(R.string.event_label_request_list_delete_btn))
        } else {
            AnalyticsUtils.click(application.applicationContext, application.applicationContext.getString(R.string.event_label_request_list_approve_btn))
        }

        // Throws if the item has no userId.
        followRepository.approveFollow(item.userId!!, approve)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { approveFollowRequestResponse ->
                            if (approveFollowRequestResponse.code() == 200) {
                                // Only an HTTP 200 reply starts an animation, and any other status
                                // does nothing. A 1 plays the approve animation, and every other
                                // value plays the delete animation.
                                if (approve == 1) {
                                    approveAnimation.onNext(item)
                                } else {
                                    deleteAnimation.onNext(item)
                                }
                            }
                        },
                        { error -> RxBus.post(ThrowableEvent(false, error)) }
                )
    }
}
