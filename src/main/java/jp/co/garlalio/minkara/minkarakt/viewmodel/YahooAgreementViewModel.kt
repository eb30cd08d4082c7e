/*
 * Sends one of two agreement requests through a repository on the IO scheduler and reports the
 * outcome on the main thread through three PublishSubjects. On failure it emits
 * showErrorDialogSubject and then dismissPublishSubject. On completion, the privacy-policy request
 * also emits showYIdPublishSubject before dismissing, while the hidden request only dismisses.
 * Subscriptions are collected in compositeDisposable, which is disposed at ON_DESTROY, so this
 * object must observe the lifecycle for that cleanup to run.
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

class YahooAgreementViewModel @Inject constructor(): BaseViewModel<VoidNavigator>(), LifecycleObserver {

    private val TAG = "YahooAgreementViewModel"
    lateinit var application: Application
    lateinit var lifecycle: Lifecycle
    var showErrorDialogSubject = PublishSubject.create<Unit>()
    var dismissPublishSubject = PublishSubject.create<Unit>()
    var showYIdPublishSubject = PublishSubject.create<Unit>()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Unlike clear(), dispose() leaves the composite permanently disposed, so any post call
        // made afterwards has its subscription disposed as soon as addTo adds it.
        compositeDisposable.dispose()
    }

    private val compositeDisposable = CompositeDisposable()

    fun postAgreementPrivacyPolicy() {
        // Each call builds a new repository instance from the app-wide component's API.
        YahooAgreementRepository(App.instance.minkaraComponent.minkaraAPI()).postAgreementPrivacyPolicy()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // 同意成功時
                        },
                        {
                            // 同意失敗時
                            showErrorDialogSubject.onNext(Unit)
                            // The error-dialog signal is emitted before the dismiss signal, so
                            // observers receive them in that order.
                            dismissPublishSubject.onNext(Unit)
                        },
                        {
                            // This is the completion callback, not the per-item one; only this
                            // request signals the ID screen before dismissing.
                            showYIdPublishSubject.onNext(Unit)
                            dismissPublishSubject.onNext(Unit)
                        }
                ).addTo(compositeDisposable)
    }

    fun postAgreementHidden() {
        YahooAgreementRepository(App.instance.minkaraComponent.minkaraAPI()).postAgreementHidden()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // 同意成功時
                        },
                        {
                            // 同意失敗時
                            showErrorDialogSubject.onNext(Unit)
                            dismissPublishSubject.onNext(Unit)
                        },
                        {
                            // On completion the hidden request only dismisses and emits no further
                            // signal.
                            dismissPublishSubject.onNext(Unit)
                        }
                ).addTo(compositeDisposable)
    }

}
