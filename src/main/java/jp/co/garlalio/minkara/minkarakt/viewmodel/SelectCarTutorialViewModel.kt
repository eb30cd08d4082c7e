/*
 * Fetches popular-car data once the observed lifecycle reaches ON_CREATE and exposes it, along
 * with two button-click flags, as BehaviorSubjects for a view to subscribe to. The lifecycle owner
 * must set application before ON_CREATE fires, because getPopularCar reads it. The request runs on
 * the io scheduler and delivers results on the main thread. Its subscription is held in
 * popularCarDisposable and released at ON_DESTROY.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.ThrowableEvent
import jp.co.garlalio.minkara.minkarakt.model.api.repository.PopularCarRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.base.PopularCarResponseBase
import jp.co.garlalio.minkara.minkarakt.view.qr.VoidNavigator
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.BaseViewModel

class SelectCarTutorialViewModel @Inject constructor(private val popularCarRepository: PopularCarRepository) : BaseViewModel<VoidNavigator>(), LifecycleObserver {
    private val TAG = "SelectCarTutorialViewModel"

    var isClickable = ObservableBoolean()
    /**
     * Starts as false and becomes true in onClickSelect; a subscriber that joins later still
     * receives the latest value, because a BehaviorSubject replays it.
     */
    var startSelectCarBehavior = BehaviorSubject.createDefault(false)
    var startNextScreenBehavior = BehaviorSubject.createDefault(false)
    /**
     * Seeded with an empty PopularCarResponseBase, so subscribers get a value before the request
     * finishes.
     */
    var displayPopularCarBehavior = BehaviorSubject.createDefault(PopularCarResponseBase())
    var items: ObservableArrayList<Any> = ObservableArrayList()
    lateinit var lifecycle: Lifecycle
    lateinit var application: Application
    private var popularCarDisposable: Disposable? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        getPopularCar()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disposePopularCar() {
        // The field is null if the request never started or was already released, and clearing it
        // makes a repeated ON_DESTROY do nothing.
        popularCarDisposable?.dispose()
        popularCarDisposable = null
    }

    fun onClickSelect(){
        startSelectCarBehavior.onNext(true)
    }

    fun onClickNext(){
        startNextScreenBehavior.onNext(true)
    }

    private fun getPopularCar() {
        popularCarDisposable = popularCarRepository
                .getPopularCar(application.applicationContext,"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only an HTTP 200 with a body is published; other codes or an empty body are
                    // dropped silently, so subscribers keep the previous value.
                    if (it.code() == 200 && it.body() != null) {
                        displayPopularCarBehavior.onNext(it.body()!!)
                    }
                }, {
                    // Errors go to the app-wide RxBus rather than onto displayPopularCarBehavior,
                    // so that subject never terminates.
                    RxBus.post(ThrowableEvent(false, it))
                })
    }

}
