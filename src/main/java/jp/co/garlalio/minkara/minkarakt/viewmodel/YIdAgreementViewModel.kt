/*
 * Sends the agreement-hidden request through YahooAgreementRepository and signals a dismiss on
 * dismissPublishSubject when the request completes. The call runs on the io scheduler and reports
 * on the main thread. Its subscription joins compositeDisposable, which the ON_DESTROY handler
 * disposes.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel

import android.app.Application

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.model.repository.YahooAgreementRepository
import jp.co.garlalio.minkara.minkarakt.view.qr.VoidNavigator
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.BaseViewModel

import rx.subjects.PublishSubject

class YIdAgreementViewModel @Inject constructor() : BaseViewModel<VoidNavigator>(), LifecycleObserver {
    private val TAG = "YahooAgreementViewModel"

    /**
     * Uses the rx.subjects type rather than the io.reactivex types used for the request, and
     * observers receive only the emissions made after they subscribe.
     */
    var dismissPublishSubject = PublishSubject.create<Unit>()

    private val compositeDisposable = CompositeDisposable()
    lateinit var lifecycle: Lifecycle
    lateinit var application: Application

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Once disposed, the composite disposes anything added to it at once, so a
        // postAgreementHidden after this emits no dismiss.
        compositeDisposable.dispose()
    }


    fun postAgreementHidden() {
        // Builds a new repository from the app component's API on every call; only completion
        // emits a dismiss, and an error leaves the subject silent.
        YahooAgreementRepository(App.getInstance().minkaraComponent.minkaraAPI()).postAgreementHidden()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }, {
                    // ネットワークエラー。ダイアログを表示しないようにする
                }, {
                    // 正常に終了
                    dismissPublishSubject.onNext(Unit)
                })
                .addTo(compositeDisposable)
    }
}
