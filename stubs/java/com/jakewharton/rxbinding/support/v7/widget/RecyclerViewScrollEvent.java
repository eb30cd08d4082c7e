// Stand-in for rxbinding's RecyclerViewScrollEvent (its package kept; here against AndroidX
// RecyclerView): one onScrolled callback of a RecyclerView, of which the app reads dy.
package com.jakewharton.rxbinding.support.v7.widget;

public final class RecyclerViewScrollEvent {
    private final int dy;

    RecyclerViewScrollEvent(int dy) {
        this.dy = dy;
    }

    public int dy() {
        return dy;
    }
}
