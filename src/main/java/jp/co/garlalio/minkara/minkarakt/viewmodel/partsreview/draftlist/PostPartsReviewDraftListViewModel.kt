/*
 * Loads the signed-in user's parts-review drafts when the observed lifecycle is created and hands
 * them to replace with partsReviewDraftList for binding. ON_CREATE fetches drafts from
 * DraftRepository on the IO scheduler and handles the result on the main thread. ON_DESTROY clears
 * that subscription. Drafts above version 1 raise an UpGradeEvent and are left out. On error, the
 * locally stored drafts are used instead. Each draft's JSON is parsed into a PartsReviewItem to
 * build its title.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.draftlist

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.extension.replace
import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.ThrowableEvent
import jp.co.garlalio.minkara.minkarakt.model.UpGradeEvent
import jp.co.garlalio.minkara.minkarakt.model.repository.DraftRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.members.NewRegisterRequest
import jp.co.garlalio.minkara.minkarakt.view.newregister.newregister.NewRegisterNavigator
import jp.co.garlalio.minkara.minkarakt.view.partsreview.draftlist.PartsReviewDraftListItem
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.BaseViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.post.PartsReviewItem

class PostPartsReviewDraftListViewModel @Inject constructor() : BaseViewModel<NewRegisterNavigator>(), LifecycleObserver {

    @Inject
    lateinit var draftRepository: DraftRepository

    /**
     * Neither lifecycle nor application is read in this class; reading either before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var lifecycle: Lifecycle

    lateinit var application: Application

    var newRegister: ObservableField<NewRegisterRequest> = ObservableField(NewRegisterRequest())

    var partsReviewDraftList: ObservableList<PartsReviewDraftListItem> = ObservableArrayList()

    private val draftListDisposables = CompositeDisposable()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Without a stored user id there is nothing to request, and the later toInt() would get an
        // empty string; returning early leaves the list as it was.
        if (PrefUtils.getUserId(App.getContext()).isEmpty()) return

        // Shared by both callbacks below; whichever one runs fills it.
        val list = mutableListOf<PartsReviewDraftListItem>()

        draftListDisposables.add(draftRepository.getPartsReviewDraftList(PrefUtils.getUserId(App.getContext()).toInt())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ drafts ->

                if (drafts.any { it.version > 1 }) {
                    // 新しいバージョンの下書きがあることを通知
                    val message = App.getContext().getString(R.string.draft_update_dialog_message)
                    RxBus.post(UpGradeEvent(message))
                }

                // Only drafts of version 1 or lower are shown; for versions 1, 2, 1 two items are
                // listed and one UpGradeEvent is posted.
                drafts.filter { it.version <= 1 }.forEach {
                    val partsReviewItem = Gson().fromJson(it.draftJson, PartsReviewItem::class.java)
                    // The title is "maker / parts" only when partsName is non-empty, so makerName
                    // "A" with partsName "B" gives "A / B"; otherwise it is blank.
                    it.saveTitle = if (!TextUtils.isEmpty(partsReviewItem.partsName)) partsReviewItem.makerName + " / " + partsReviewItem.partsName else ""

                    list.add(PartsReviewDraftListItem(it, false, null))
                }

                // The order comes from PartsReviewDraftListItem's own comparison, reversed.
                list.sortDescending()

                replace(partsReviewDraftList, list)

            }, { t: Throwable ->
                RxBus.post(ThrowableEvent(false, t))

                // The fallback reads local drafts synchronously on the main thread, with no
                // version filter and no sorting.
                draftRepository.getLocalPartsReviewDraftList().forEach {
                    val partsReviewItem = Gson().fromJson(it.draftJson, PartsReviewItem::class.java)
                    it.saveTitle = if (!TextUtils.isEmpty(partsReviewItem.partsName)) partsReviewItem.makerName + " / " + partsReviewItem.partsName else ""

                    list.add(PartsReviewDraftListItem(it, false, null))
                }
                replace(partsReviewDraftList, list)
            }))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disposeDraftListRequest() {
        // clear() disposes the pending request, so no callback touches the list after destroy, and
        // the container stays usable.
        draftListDisposables.clear()
    }


}
