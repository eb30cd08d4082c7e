// Stand-in for com.reginald.swiperefresh's DefaultCustomHeadView: the base of a pull-to-refresh
// header. It builds its content through setupLayout() when created and is told of every state change
// of the CustomSwipeRefreshLayout that shows it.
package com.reginald.swiperefresh;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class DefaultCustomHeadView extends LinearLayout {
    public DefaultCustomHeadView(Context context) {
        super(context);
        setupLayout();
    }

    /** Adds the header's views. */
    protected abstract void setupLayout();

    protected abstract void setupAnimation();

    public abstract void onStateChange(CustomSwipeRefreshLayout.State state, CustomSwipeRefreshLayout.State lastState);
}
