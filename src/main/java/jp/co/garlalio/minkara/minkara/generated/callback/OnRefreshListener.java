/*
 * Turns a SwipeRefreshLayout refresh into a call on a shared Listener, passing the source id fixed
 * at construction, so one Listener can handle several refresh layouts and tell them apart.
 */
package jp.co.garlalio.minkara.minkara.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final Listener mListener;
    final int mSourceId;
    public OnRefreshListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onRefresh() {
        mListener._internalCallbackOnRefresh(mSourceId);
    }

    public interface Listener {
        void _internalCallbackOnRefresh(int sourceId );
    }
}
