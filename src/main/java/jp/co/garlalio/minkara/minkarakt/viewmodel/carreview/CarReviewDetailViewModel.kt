/*
 * Loads one car review by contentId when the lifecycle owner is created and fills both the shared
 * detail state of BaseDetailViewModel and the review fields. Outcomes reach the view through
 * PublishSubjects. Subscriptions live in a CompositeDisposable that is created at ON_CREATE,
 * cleared at ON_STOP and disposed at ON_DESTROY. Because both requests add through a safe call,
 * nothing is subscribed before onCreate. deleteCarReview sends the blogId from the loaded detail,
 * and fillClipItemBean copies the loaded fields, so both depend on a finished load.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.carreview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import jp.co.garlalio.minkara.minkara.constants.URLConst
import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.ThrowableEvent
import jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum
import jp.co.garlalio.minkara.minkarakt.model.repository.CarReviewRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.ClipRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.FollowRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.LikeRepository
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.BaseDetailViewModel

class CarReviewDetailViewModel @Inject constructor(private val carReviewRepository: CarReviewRepository, likeRepository: LikeRepository, clipRepository: ClipRepository, followRepository: FollowRepository) : BaseDetailViewModel(likeRepository, clipRepository, followRepository) {
    /**
     * Stays null until ON_CREATE, and while it is null the request builders inside the safe-call
     * add are not evaluated at all.
     */
    var compositeDisposable: CompositeDisposable? = null
    /**
     * Emits true when the review is gone, which is either an HTTP 204 or the body status "4042".
     */
    var backAlertSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Fires for any HTTP code other than 200 or 204 and for failed requests.
     */
    var leadErrorEvent: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Fires only after a review's fields have been filled and its history saved.
     */
    val detailLeadCompleteEvent: PublishSubject<Unit> = PublishSubject.create()
    val carReviewDeleteEvent: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Carries the server's err text for the statuses "4034" and "4035".
     */
    var blockAlertDialogSubject: PublishSubject<String> = PublishSubject.create()
    var maker: String? = null
    var model: String? = null
    var isPlus: Boolean? = null
    var reviewEditUrl: String? = null
    var entryDate: String? = null
    var contentsHTML: String? = null
    var makerId: Int? = null
    var modelId: Int? = null
    /**
     * Defaults to 0 when the response has no blog id, and that 0 is then sent on delete.
     */
    var blogId: Int = 0

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        compositeDisposable = CompositeDisposable()
        getCarReviewDetail()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // clear cancels running requests but leaves the container usable for later additions.
        compositeDisposable?.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        super.onDestroy()
        // After dispose, any further addition is disposed at once.
        compositeDisposable?.dispose()
    }


    fun getCarReviewDetail() {
        compositeDisposable?.add(
                carReviewRepository.getCarReviewDetail(contentId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    // Branches on the HTTP code first and then on the status
                                    // string inside the body.
                                    when (it.code()) {
                                        200 -> {
                                            // A 200 with a null body fires neither completion nor
                                            // error.
                                            it.body()?.let {
                                                // Any other status, including null, is treated as a
                                                // loaded review.
                                                when (it.status) {
                                                    //ブロックされている時はalertを出す ちがう場合はそのまま
                                                    "4034", "4035" -> {
                                                        blockAlertDialogSubject.onNext(it.err)
                                                        return@let
                                                    }
                                                    "4042" -> {
                                                        backAlertSubject.onNext(true)
                                                        return@let
                                                    }
                                                    else -> {
                                                        //url設定
                                                        contentsUrl = URLConst.HTTPS + "://" + URLConst.DOMAIN_WEB_LIVE + it.contentsUrl
                                                        title = it.title
                                                        entryDate = it.entryDate
                                                        likeHash = it.likeHash
                                                        // A missing like flag counts as not liked, and the
                                                        // view receives that state at once.
                                                        isOwnLike = it.isOwnLike ?: false
                                                        likeStateChangedEvent.onNext(isOwnLike)
                                                        // -1 stands for an author id the response did not
                                                        // include.
                                                        contentUserId = it.userId ?: -1
                                                        userName.set(it.userName)
                                                        maker = it.maker
                                                        makerId = it.makerId
                                                        model = it.model
                                                        modelId = it.modelId
                                                        isPlus = it.isPlus
                                                        reviewEditUrl = it.reviewEditUrl
                                                        blogId = it.blogId ?: 0
                                                        contentsHTML = it.contents
                                                    }
                                                }
                                                // Reached only for normal content, so history is
                                                // recorded and completion fired only for a loaded
                                                // review.
                                                saveBrowsingHistory(contentId.toString(), it.title, ContentTypeEnum.CAR_REVIEW.code, it.imageUrl, it.userName)
                                                detailLeadCompleteEvent.onNext(Unit)
                                            }
                                        }
                                        204 -> {
                                            backAlertSubject.onNext(true)
                                        }
                                        else -> {
                                            //エラー時の処理
                                            leadErrorEvent.onNext(Unit)
                                        }
                                    }
                                },
                                {
                                    // Unlike a failed delete, a failed load also fires
                                    // leadErrorEvent.
                                    RxBus.post(ThrowableEvent(false, it))
                                    leadErrorEvent.onNext(Unit)
                                }
                        )
        )
    }

    /**
     * Sends the user id, contentId and the last loaded blogId as strings, and fires
     * carReviewDeleteEvent on success.
     */
    fun deleteCarReview(userId: String) {
        compositeDisposable?.add(
                carReviewRepository.deleteCarReview(userId, contentId.toString(), blogId.toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    carReviewDeleteEvent.onNext(Unit)
                                },
                                {
                                    RxBus.post(ThrowableEvent(false, it))
                                }
                        )
        )
    }

    override fun fillClipItemBean() {
        // A review clip always uses link id 0.
        clipItemBean.linkId = 0
        clipItemBean.title = title
        clipItemBean.url = contentsUrl
        clipItemBean.contentId = contentId
        // Throws if CAR_REVIEW has no userContentCode.
        clipItemBean.contentType = ContentTypeEnum.CAR_REVIEW.userContentCode!!
        clipItemBean.linkUserId = contentUserId
        clipItemBean.entryDate = entryDate
    }
}
