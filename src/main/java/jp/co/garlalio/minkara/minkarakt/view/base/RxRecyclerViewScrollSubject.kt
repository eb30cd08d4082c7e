/*
 * Turns raw RecyclerView scroll events into a stream that fires when the adapter's last item
 * becomes the last visible one, for load-more paging. start subscribes to scroll events, filters
 * them using the LinearLayoutManager's counts, and republishes matches on a PublishSubject that
 * observable() exposes. start calls stop first, so only one scroll subscription is active at a
 * time.
 */
package jp.co.garlalio.minkara.minkarakt.view.base

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding.support.v7.widget.RecyclerViewScrollEvent
import com.jakewharton.rxbinding.support.v7.widget.RxRecyclerView

import rx.Observable
import rx.Subscription
import rx.subjects.PublishSubject
import rx.subjects.Subject
import rx.subscriptions.Subscriptions

class RxRecyclerViewScrollSubject {

    private var subscription: Subscription = Subscriptions.empty()
    private var subject: Subject<RecyclerViewScrollEvent, RecyclerViewScrollEvent> = PublishSubject.create()
    private var oldLastVisibleItemPosition = 0

    fun observable(): Observable<RecyclerViewScrollEvent> {
        return subject
    }


    fun start(recyclerView: RecyclerView, linearLayoutManager: LinearLayoutManager) {
        stop()
        subscription = RxRecyclerView
                .scrollEvents(recyclerView)
                .subscribe { recyclerViewScrollEvent ->
                    val totalItemCount = linearLayoutManager.itemCount
                    val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
                    val listChildCount = linearLayoutManager.childCount

                    // eventの発行制御
                    if (totalItemCount - 1 == lastVisibleItemPosition && totalItemCount != listChildCount) {
                        // Emits once per arrival at the end: with 20 items, the first event
                        // showing position 19 emits, and later events still at 19 do not. The
                        // childCount check above skips lists whose items all fit on screen.
                        if (oldLastVisibleItemPosition != lastVisibleItemPosition) {
                            subject.onNext(recyclerViewScrollEvent)
                        }
                    }
                    // Updated on every event, matching or not, so scrolling away and back to the
                    // end emits again.
                    oldLastVisibleItemPosition = lastVisibleItemPosition
                }
    }

    fun stop() {
        subscription.unsubscribe()
    }
}
