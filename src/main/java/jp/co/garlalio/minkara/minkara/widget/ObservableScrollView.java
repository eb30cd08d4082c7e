/*
 * Scroll view that reports the phases of a scroll and tracks when registered child views come into
 * view. Each scroll change reports either a start or a change, then restarts a 500 ms timer. When
 * that timer expires it reports the finish, so a finish arrives only after half a second with no
 * further change. After every change, checkVisibility compares each registered view with the
 * bottom edge of the visible area and fires that view's listener on transitions. A view registered
 * with addCheckView is not checked until the next scroll change.
 */
package jp.co.garlalio.minkara.minkara.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;

public class ObservableScrollView extends NestedScrollView {
    private ScrollViewListener scrollViewListener = null;
    private Handler scrollObserveTimer = new Handler();
    /**
     * True from the first change of a scroll until the idle timer runs. It decides whether a
     * change is reported as a start or as a change.
     */
    private boolean isScrolling;
    private ArrayList<VisibilityCheck> checkList = new ArrayList<>();
    /**
     * Whether a finger is down, as seen by this view's own onTouchEvent.
     */
    boolean isTouched = false;

    /**
     * Per-view state. hasDisplayed latches true after the first reveal, while isDisplayed follows
     * the current shown or hidden state.
     */
    class VisibilityCheck {
        View mView;
        boolean hasDisplayed;
        boolean isDisplayed;
        VisibilityCheckListener listener;
    }

    public interface VisibilityCheckListener {
        void onDisplay();
        void onFirstDisplay();
        void onHidden();
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context) {
        super(context);
    }

    public void setOnScrollViewListener(ScrollViewListener l) {
        this.scrollViewListener = l;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (!isScrolling) {
            if (scrollViewListener != null) {
                scrollViewListener.onScrollStarted(ObservableScrollView.this, t - oldt,
                        t);
            }
        } else {
            // Once a scroll has started, a change with no vertical movement is not reported. The
            // start report is sent even when the vertical delta is 0.
            if (scrollViewListener != null && t - oldt != 0) {
                scrollViewListener.onScrollChanged(ObservableScrollView.this, t - oldt,
                        t);
            }
        }

        isScrolling = true;
        // Clearing every pending callback on this handler restarts the idle countdown. Only the
        // runnable from the most recent change survives, and it reports that change's delta and
        // position.
        scrollObserveTimer.removeCallbacksAndMessages(null);
        scrollObserveTimer.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isScrolling && scrollViewListener != null) {
                    scrollViewListener.onScrollFinished(ObservableScrollView.this, t - oldt,
                            t);
                }
                isScrolling = false;
            }
        }, 500);

        checkVisibility();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouched = true;
                break;
            case MotionEvent.ACTION_UP:
                isTouched = false;
                break;
        }
        return super.onTouchEvent(ev);
    }

    public interface ScrollViewListener {
        void onScrollChanged(ObservableScrollView scrollView, float dx, float y);
        void onScrollStarted(ObservableScrollView scrollView, float dx, float y);
        void onScrollFinished(ObservableScrollView scrollView, float dx, float y);
    }

    private void checkVisibility() {
        Rect r = new Rect();
        Rect sr = new Rect();
        getGlobalVisibleRect(sr);
        for (VisibilityCheck e : checkList) {
            if (!e.hasDisplayed) {
                // 一度も表示されていない時, 初回表示を判定する
                e.mView.getGlobalVisibleRect(r);
                // A view counts as shown once its bottom is above the scroll view's visible
                // bottom. The first time this happens, only onFirstDisplay fires, not onDisplay.
                if (r.bottom < sr.bottom) {
                    e.hasDisplayed = true;
                    e.isDisplayed = true;
                    e.listener.onFirstDisplay();
                }
            } else if (e.hasDisplayed) {
                // 判定済み 現在閾値内か否かで処理変更
                e.mView.getGlobalVisibleRect(r);
                // After the first reveal, a view whose top drops below the visible bottom reports
                // onHidden, and one that comes back reports onDisplay. While the view straddles
                // the edge, neither branch runs and its state is kept.
                if (r.bottom < sr.bottom) {
                    if (!e.isDisplayed) {
                        e.isDisplayed = true;
                        e.listener.onDisplay();
                    }
                } else if (r.top > sr.bottom) {
                    if (e.isDisplayed) {
                        e.isDisplayed = false;
                        e.listener.onHidden();
                    }
                }
            }
        }
    }

    /**
     * Adding the same view twice creates two independent entries, and each fires its own listener.
     */
    public void addCheckView(View view, VisibilityCheckListener listener) {
        VisibilityCheck check = new VisibilityCheck();
        check.mView = view;
        check.listener = listener;
        checkList.add(check);
    }
}
