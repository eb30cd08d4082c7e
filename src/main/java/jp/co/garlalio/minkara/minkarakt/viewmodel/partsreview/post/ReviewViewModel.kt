/*
 * View model shared across the posting flow. It observes a Lifecycle and exposes observable state
 * for the new-registration request and the review type. Construction injects DraftRepository from
 * the post model component. refreshDraftListCount then reads the parts review draft count on an IO
 * thread and publishes it on the main thread through refreshDraftListCountEvent; if that read
 * fails, it publishes the local draft list size instead. The lifecycle callbacks do nothing.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.post

import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.model.enums.ReviewTypeEnum
import jp.co.garlalio.minkara.minkarakt.model.repository.DraftRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.members.NewRegisterRequest

import rx.subjects.PublishSubject

/**
 * 投稿フローで発生する画面遷移のVMとその他フローとの
 * やり取りを行うViewModel
 */
class ReviewViewModel : LifecycleObserver {

    @Inject
    lateinit var draftRepository: DraftRepository

    var isFromPartsPostPromotion = false

    lateinit var lifecycle: Lifecycle
    var newRegister: ObservableField<NewRegisterRequest>
    var reviewTypeEnum: ObservableField<ReviewTypeEnum>
    var refreshDraftListCountEvent: PublishSubject<Int>

    init {
        val component = App.getInstance().modelComponentManager.postModelComponent
        // This runs before anything touches draftRepository, which is lateinit; if
        // postModelComponent is null, !! throws NullPointerException here.
        component!!.inject(this)

        newRegister = ObservableField(NewRegisterRequest())
        reviewTypeEnum = ObservableField()
        // A PublishSubject only reaches subscribers present when onNext runs, so a count emitted
        // before anyone subscribes is lost.
        refreshDraftListCountEvent = PublishSubject.create()
    }

    fun refreshDraftListCount() {
        val userId = PrefUtils.getUserId(App.getContext())
        // With no stored user id, no count is emitted at all.
        if (userId.isEmpty()) return

        // サーバから取得できない場合はローカルの下書き件数を通知する
        draftRepository.getPartsReviewDraftCount(PrefUtils.getUserId(App.getContext()).toInt())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    refreshDraftListCountEvent.onNext(it)
                }, {
                    // On error, the local draft list is read inside the error handler, which runs
                    // on the main thread.
                    refreshDraftListCountEvent.onNext(draftRepository.getLocalPartsReviewDraftList().size)
                })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() { }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() { }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() { }
}
