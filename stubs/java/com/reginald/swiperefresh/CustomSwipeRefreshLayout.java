// Stand-in for com.reginald.swiperefresh's CustomSwipeRefreshLayout: a vertical layout with a header
// (DefaultCustomHeadView) above its content. Pulling down while the content is at its top opens the
// header; released past the trigger distance it calls the OnRefreshListener and stays open until
// refreshComplete(). Each state change goes to the header's onStateChange.
package com.reginald.swiperefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CustomSwipeRefreshLayout extends LinearLayout {
    private static final int TRIGGER_DISTANCE_DP = 64;

    private final int touchSlop;
    private final int triggerDistance;
    private DefaultCustomHeadView headView;
    private OnRefreshListener onRefreshListener;
    private State state = new State(State.STATE_NORMAL);
    private float downY;
    private boolean dragging;

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (TRIGGER_DISTANCE_DP * context.getResources().getDisplayMetrics().density);
    }

    public void setCustomHeadview(DefaultCustomHeadView customHeadView) {
        if (headView != null) {
            removeView(headView);
        }
        headView = customHeadView;
        addView(headView, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    /** Ends a refresh: the header reports completion and closes. Does nothing when not refreshing. */
    public void refreshComplete() {
        if (state.getRefreshState() != State.STATE_REFRESHING) {
            return;
        }
        changeState(State.STATE_COMPLETE);
        setHeadHeight(0);
        changeState(State.STATE_NORMAL);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != headView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private boolean canPull() {
        View content = content();
        return headView != null && state.getRefreshState() != State.STATE_REFRESHING
                && (content == null || !content.canScrollVertically(-1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (canPull() && event.getY() - downY > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return canPull();
            case MotionEvent.ACTION_MOVE: {
                if (!canPull()) {
                    return false;
                }
                dragging = true;
                // The header opens at half the finger's travel.
                int distance = Math.max(0, (int) ((event.getY() - downY) / 2));
                setHeadHeight(distance);
                changeState(distance >= triggerDistance ? State.STATE_READY : State.STATE_NORMAL);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                if (state.getRefreshState() == State.STATE_READY && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    setHeadHeight(triggerDistance);
                    changeState(State.STATE_REFRESHING);
                    if (onRefreshListener != null) {
                        onRefreshListener.onRefresh();
                    }
                } else {
                    setHeadHeight(0);
                    changeState(State.STATE_NORMAL);
                }
                return true;
            default:
                return dragging;
        }
    }

    private void setHeadHeight(int height) {
        if (headView != null) {
            ViewGroup.LayoutParams params = headView.getLayoutParams();
            params.height = height;
            headView.setLayoutParams(params);
        }
    }

    private void changeState(int refreshState) {
        if (state.getRefreshState() == refreshState) {
            return;
        }
        State last = state;
        state = new State(refreshState);
        if (headView != null) {
            headView.onStateChange(state, last);
        }
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    /** A refresh state: STATE_NORMAL (pulling), STATE_READY (release to refresh), STATE_REFRESHING, STATE_COMPLETE. */
    public static class State {
        public static final int STATE_NORMAL = 0;
        public static final int STATE_READY = 1;
        public static final int STATE_REFRESHING = 2;
        public static final int STATE_COMPLETE = 3;

        private final int refreshState;

        State(int refreshState) {
            this.refreshState = refreshState;
        }

        public int getRefreshState() {
            return refreshState;
        }
    }
}
