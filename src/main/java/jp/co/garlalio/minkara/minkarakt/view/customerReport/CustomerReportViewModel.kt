/*
 * Sends a customer report through the repository on an IO thread and reports the outcome on the
 * main thread through two subjects: postFinishedPublishSubject emits true on success, and
 * postErrorPublishSubject emits an error message otherwise. The request uses the stored user id,
 * or "0" when none is stored. Each request's subscription is kept in a composite disposable that
 * is disposed on the ON_DESTROY event. That only happens if the owner has added this object as a
 * lifecycle observer.
 */
package jp.co.garlalio.minkara.minkarakt.view.customerReport

import android.app.Application
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkarakt.model.repository.CustomerReportRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.OldMinkaraResponseBase
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.BaseViewModel
import retrofit2.Response

class CustomerReportViewModel @Inject constructor(private val customerReportRepository: CustomerReportRepository) :
        BaseViewModel<Void>(), LifecycleObserver {

    lateinit var application: Application
    lateinit var lifecycle: Lifecycle
    private val compositeDisposable = CompositeDisposable()

    var postFinishedPublishSubject: PublishSubject<Boolean> = PublishSubject.create()
    var postErrorPublishSubject: PublishSubject<String> = PublishSubject.create()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Disposing cancels a pending post, so no result reaches the subjects after destruction. A
        // disposed CompositeDisposable disposes anything added later, so a post made after this
        // never delivers.
        compositeDisposable.dispose()
    }

    fun post(
            context: Context?,
            contentUserId: String?,
            assailantUserName: String?,
            contentsId: String?,
            carId: String?,
            contentType: String?,
            contentUrl: String?,
            userName: String?,
            email: String?,
            reportCategoryText: String?,
            text: String?) {

        var userId = PrefUtils.getUserId(context)
        // An empty stored id is sent as "0" rather than as an empty value.
        if (userId.isEmpty()) userId = "0"
        customerReportRepository.postCustomer(context, userId, contentUserId, assailantUserName, contentsId, carId, contentType, contentUrl, userName, email, reportCategoryText, text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: Response<OldMinkaraResponseBase> ->
                    if (response.body()?.status == "2000") {
                        // Only status "2000" counts as success. Any other status, and a missing
                        // body, falls to the error branch.
                        postFinishedPublishSubject.onNext(true)
                    } else {
                        // With no body or no err field, subscribers receive an empty string.
                        val errorString = response.body()?.err ?: ""
                        postErrorPublishSubject.onNext(errorString)
                    }
                }, {
                    // A failed request, such as a network error, emits an empty message, the same
                    // as a response without err.
                    postErrorPublishSubject.onNext("")
                })
                .addTo(compositeDisposable)
    }
}
