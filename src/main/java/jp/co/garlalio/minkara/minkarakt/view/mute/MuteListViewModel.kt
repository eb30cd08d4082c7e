/*
 * Holds the mute-list rows and fills them from MuteManager, then signals the activity through a
 * PublishSubject to refresh. The activity assigns application and lifecycle and swaps in the
 * adapter's list before calling reflectMuteUser.
 */
package jp.co.garlalio.minkara.minkarakt.view.mute

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import jp.co.garlalio.minkara.minkarakt.model.mute.MuteManager
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.BaseViewModel

class MuteListViewModel @Inject constructor(): BaseViewModel<Void>(), LifecycleObserver {

    private val compositeDisposable = CompositeDisposable()

    lateinit var application: Application
    lateinit var lifecycle: Lifecycle
    val notifyDataSetChangedPublishSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()
    var muteItems: ObservableArrayList<MuteListItem> = ObservableArrayList()

    /**
     * Runs when the observed lifecycle is destroyed, since the activity registers this view model
     * as an observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        compositeDisposable.dispose()
    }

    /**
     * Appends one row per muted user to the rows already present, without clearing them first.
     */
    fun reflectMuteUser() {
        MuteManager.getMuteItems().forEach {
            var item = NormalMuteListItem()
            item.text = it.userName
            item.userId = it.userId
            muteItems.add(item)
        }

        // Emits even when no rows were added, so the empty-state text is still updated.
        notifyDataSetChangedPublishSubject.onNext(Unit)
    }
}
