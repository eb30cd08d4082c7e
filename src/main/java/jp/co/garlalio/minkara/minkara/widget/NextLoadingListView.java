/*
 * ListView that asks for the next page of data when the user scrolls to a footer row. initialize
 * inflates the footer and registers the view as its own scroll listener. setNextLoadingViewVisible
 * adds or removes the footer. onScroll starts a load when the footer is shown, the last row is
 * visible and no load is running. A load notifies OnNextLoadListener, or the overridable
 * onStartNextLoading when no listener is set, and stays in progress until completeNextLoading is
 * called.
 */
package jp.co.garlalio.minkara.minkara.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import jp.co.garlalio.minkara.minkara.R;

public class NextLoadingListView extends ListView implements AbsListView.OnScrollListener {

    private View mRefreshViewBase = null;
    private View mRefreshViewInner = null;
    private ImageView mArrow = null;
    private ProgressBar mProgress = null;
    private TextView mText = null;
    private float mY = 0;
    private float mHistoricalY = 0;
    private int mHistoricalTop = 0;
    private int mInitialHeight = 0;
    private boolean mFlag = false;
    private boolean mArrowUp = false;
    private boolean mIsLoading = false;

    protected TextView notSerachText;

    private View mNextLoadingView;
    private OnNextLoadListener mOnLoadListener;

    /**
     * Guards against adding the footer twice; true only between adding and removing it.
     */
    private boolean nextLoadingViewShown;

    private static final int REFRESH = 0;
    private static final int NORMAL = 1;
    private static final int HEADER_HEIGHT_DP = 62;
    private int mRefreshViewHeight = 0;

    // 「次へ」のロード（更新ではなく）を通知するリスナ
    public interface OnNextLoadListener {
        void onNextLoad();
    }

    public NextLoadingListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    public NextLoadingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public NextLoadingListView(Context context) {
        super(context);
        initialize();
    }

    private void completeLoading() {
        setLoading(false);
        invalidateViews();
    }

    /**
     * Must be called when the requested data has arrived; until then isLoading stays true and no
     * further load starts.
     */
    public void completeNextLoading() {
        completeLoading();
    }

    protected void initialize() {
        // Inflated once and reused each time the footer is added again.
        mNextLoadingView = getNextLoadingView();
        setOnScrollListener(this);
    }

    private void startLoading() {
        setLoading(true);
    }

    private void startNextLoading() {
        startLoading();
        if (mOnLoadListener != null) {
            mOnLoadListener.onNextLoad();
        } else {
            onStartNextLoading();
        }
    }

    public void setNextLoadingViewVisible(int visibility) {
        if (visibility == View.VISIBLE) {
            // Show Footer
            if (nextLoadingViewShown == false) {
                nextLoadingViewShown = true;
                // Added as non-selectable, so tapping the footer does not select it as a row.
                addFooterView(mNextLoadingView, null, false);
            }
        } else {
            // Hide Footer
            nextLoadingViewShown = false;
            removeFooterView(mNextLoadingView);
        }
    }

    public boolean isNextLoadingViewShown() {
        return nextLoadingViewShown;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // With a footer added, getAdapter returns a wrapping adapter whose count includes the
        // footer, so count - 1 is the footer row itself.
        if (isNextLoadingViewShown() && getLastVisiblePosition() == getAdapter().getCount() - 1) {
            // The loading flag stops repeated onScroll calls at the bottom from starting the same
            // load again.
            if (!isLoading()) {
                startNextLoading();
            }
        }
    }

    public boolean isLoading() {
        return mIsLoading;
    }

    private void setLoading(boolean pFlag) {
        mIsLoading = pFlag;
    }

    protected void onStartNextLoading() {
    }

    public void setOnNextLoadListener(OnNextLoadListener listener) {
        mOnLoadListener = listener;
    }

    /**
     * Subclasses can override this to supply a different footer; initialize calls it during
     * construction.
     */
    protected View getNextLoadingView() {
        LayoutInflater infalInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View next = infalInflater.inflate(R.layout.next_loading_footer, null);

        return next;
    }

    protected View getHeader() {
        return null;
    }

}
