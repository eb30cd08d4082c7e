// Stand-in for rxbinding's RxRecyclerView (RxJava 1, AndroidX RecyclerView): scroll events as an
// Observable; the scroll listener is removed when the subscriber unsubscribes.
package com.jakewharton.rxbinding.support.v7.widget;

import androidx.recyclerview.widget.RecyclerView;

import rx.Observable;
import rx.subscriptions.Subscriptions;

public final class RxRecyclerView {
    private RxRecyclerView() {
    }

    public static Observable<RecyclerViewScrollEvent> scrollEvents(RecyclerView view) {
        return Observable.unsafeCreate(subscriber -> {
            RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(new RecyclerViewScrollEvent(dy));
                    }
                }
            };
            view.addOnScrollListener(listener);
            subscriber.add(Subscriptions.create(() -> view.removeOnScrollListener(listener)));
        });
    }
}
