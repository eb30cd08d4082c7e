/*
 * List view with a pull-to-refresh header at position 0 and a next-page footer that loads more
 * rows when the end of the list is reached. During a drag, the header grows from its height at
 * ACTION_DOWN by half the drag distance. On release, a header taller than its full 62 dp height
 * starts a refresh, and mHandler then steps the height toward full height or zero through a chain
 * of messages. Refresh and next-page loading share one loading flag; while it is set, neither a
 * pull nor a scroll starts another load, and completeRefreshing or completeNextLoading clears it.
 * Subclasses do the actual loading in onStartRefresh and onStartNextLoading, and an
 * OnRefreshListener, when set, runs in place of onStartRefresh.
 */
package jp.co.garlalio.minkara.minkara.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.listener.GARequestListener;
import jp.co.garlalio.minkara.minkara.util.Log;

public abstract class PullDownRefreshListView extends ListView implements AbsListView.OnScrollListener {

    private LayoutInflater mInflater;
    private View mRefreshViewBase = null;
    private View mRefreshViewInner = null;

    private ImageView mArrow = null;
    private ProgressBar mProgress = null;
    private TextView mText = null;
    protected TextView notSerachText;

    /**
     * Y of the last ACTION_DOWN; the drag distance is measured from here.
     */
    private float mY = 0;

    /**
     * Y of the previous move seen while the list is at its first position. The sign of the change
     * from it gives the drag direction.
     */
    private float mHistoricalY = 0;

    private int mHistoricalTop = 0;

    /**
     * Header height at ACTION_DOWN, so a new drag continues from a partly open header instead of
     * jumping back to 0.
     */
    private int mInitialHeight = 0;

    /**
     * Set after a move has been rewritten as ACTION_DOWN, so later moves are not rewritten again.
     * It is cleared on release and on downward moves.
     */
    private boolean mFlag = false;

    /**
     * True while the header is pulled past its full height, meaning a release will refresh. It is
     * updated only in setHeaderHeight, and only while not loading.
     */
    private boolean mArrowUp = false;

    private boolean mIsLoading = false;


    /**
     * Full header height in pixels. It is both the refresh threshold and the height the header
     * stays open at while refreshing.
     */
    private int mRefreshViewHeight = 0;

    private OnRefreshListener mListener = null;

    private OnLoadingListener mOnLoadListener;

    private GARequestListener gaListener;

    /**
     * ヘッダー画面の高さ DPI単位で設定します。
     */
    private static final int HEADER_HEIGHT_DP = 62;

    // ネクストローディングのビュー
    private View mNextLoadingView;

    // ヘッダー高さアニメーションのメッセージ種別
    private static final int NORMAL = 1;
    /**
     * Message codes for mHandler: REFRESH animates toward mRefreshViewHeight and NORMAL animates
     * toward 0.
     */
    private static final int REFRESH = 0;

    protected static final int FIRST_PAGE = 1;
    protected static final int NEXT_PAGE = 2;

    /**
     * Prevents a second next-page load for DELAY_MILLS_START_NEXT_LOADING ms after one starts.
     */
    private boolean loadingFlag = false;

    private static final int DELAY_MILLS_START_NEXT_LOADING = 1000;
    private static final int DELAY_MILLS_CLOSE_NEXT_LOADING_VIEW = 500;

    /**
     * Whether mNextLoadingView is currently added as a footer, which keeps it from being added
     * twice.
     */
    private boolean nextLoadingViewShown;
    private boolean mIsScrollingUp = false;
    /**
     * Holds the previous vertical scroll offset, not a list position. onScroll compares the
     * current offset with it to get the scroll direction.
     */
    private int mLastFirstVisiblePosition;

    public LayoutInflater getInflater() {
        return mInflater;
    }

    public interface OnRefreshListener {
        void onRefresh(PullDownRefreshListView listView);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    private void completeLoading() {
        setLoading(false);
        invalidateViews();
    }

    /**
     * Resets the header to its idle look and closes it. A collapsed header is set to 0 at once;
     * otherwise it animates to 0 starting from full height. Loading then ends and the list jumps
     * to the top.
     */
    public void completeRefreshing() {
        mProgress.setVisibility(View.GONE);
        mArrow.setVisibility(View.VISIBLE);

        LinearLayout.LayoutParams lp;
        lp = (LinearLayout.LayoutParams) mRefreshViewBase.getLayoutParams();
        if (lp == null) {
            lp = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }

        // 아래였던 높이 원래대로
        if (lp.height <= 0) {
            setHeaderHeight(0);
        } else {
            // Because the chain starts at mRefreshViewHeight rather than the current height, its
            // first step sets the header to full height.
            mHandler.sendMessage(mHandler.obtainMessage(NORMAL, mRefreshViewHeight, 0));
        }

        completeLoading();
        setSelectionFromTop(0, 0);
    }

    public void completeNextLoading() {
        // ネクストローディングの静止
        completeLoading();
    }

    /**
     * Removes the loading footer, then re-adds it in a runnable posted to the main looper, so the
     * re-add runs after the current message has finished. Nothing happens while the footer is not
     * shown.
     */
    public void closeAndOpenNextLoadingView() {
        if (nextLoadingViewShown) {
            setNextLoadingViewVisible(GONE);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    setNextLoadingViewVisible(VISIBLE);
                }
            }, 0);
        }
    }

    /**
     * Each message sets the header to arg1 and then sends the next height. The next height keeps
     * getRefreshFinishAnimationSpeed of the distance to the target, where the target is
     * mRefreshViewHeight for REFRESH and 0 for NORMAL. When truncation lands on the target, the
     * step shrinks to 1 instead. Example for REFRESH with target 124 starting at 200: 200, then
     * 196 (72 + 124), and so on down to 125 and 124. The next value, 123, fails the check, so the
     * header stays at 124.
     */
    private final Handler mHandler = new Handler() {

        /**
         * {@inheritDoc}
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            int paddingHeight = REFRESH == msg.what ? mRefreshViewHeight
                    : NORMAL == msg.what ? 0 : 0;

            // A start value already below the target does nothing. For example, a REFRESH release
            // with a header shorter than full height leaves the header where it is.
            if (msg.arg1 >= paddingHeight) {
                setHeaderHeight(msg.arg1);

                int height = (int) ((msg.arg1 - paddingHeight) * getRefreshFinishAnimationSpeed()) + paddingHeight;
                if (height == paddingHeight) {
                    mHandler.sendMessage(mHandler.obtainMessage(msg.what, msg.arg1 - 1, 0));
                } else {
                    mHandler.sendMessage(mHandler.obtainMessage(msg.what, height, 0));
                }
            }

        }
    };

    /**
     * Fraction of the remaining distance kept at each animation step. An override must return less
     * than 1: at 1 the height never changes and the message chain never ends, while values near 0
     * reach the target in very few steps.
     */
    protected double getRefreshFinishAnimationSpeed() {
        return 0.95;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A new touch stops any running header animation, so the drag takes over from the current
        // height.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mHandler.removeMessages(REFRESH);
            mHandler.removeMessages(NORMAL);
            mY = mHistoricalY = ev.getY();

            // DOWNが発生する時点でのヘッダーの高さを記録しておく
            if (mRefreshViewBase.getLayoutParams() != null) {
                mInitialHeight = mRefreshViewBase.getLayoutParams().height;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                mHistoricalTop = getChildAt(0).getTop();
                break;
            case MotionEvent.ACTION_UP:
                // On release when not loading: past the threshold, a refresh starts and the header
                // animates down to full height; otherwise, with the list at its top, the header
                // animates closed. While loading, the header animates back to full height. The
                // start value repeats the drag formula from dispatchTouchEvent, for example 0 +
                // (int) 300.0 / 2 = 150 for a 300 px drag from a closed header.
                if (!isLoading()) {
                    if (mArrowUp) {
                        startRefreshing();
                        sendGARequest();
                        // 아래였던 높이 원래대로
                        mHandler.sendMessage(mHandler.obtainMessage(REFRESH, mInitialHeight + (int) (ev.getY() - mY) / 2, 0));
                    } else if (!isLoading() && getChildAt(0).getTop() == 0) {
                        mHandler.sendMessage(mHandler.obtainMessage(NORMAL, mInitialHeight + (int) (ev.getY() - mY) / 2, 0));
                    }
                } else {
                    mHandler.sendMessage(mHandler.obtainMessage(REFRESH, mInitialHeight + (int) (ev.getY() - mY) / 2, 0));
                }

                // Clearing the guard lets the next gesture again rewrite a move as ACTION_DOWN.
                mFlag = false;
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A move at the first position is taken over for the header once it passes the touch slop
        // and the first child's top is at 0. The header then becomes mInitialHeight plus half the
        // drag, never below 0.
        int height = 0;

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (getFirstVisiblePosition() == 0) {

                float disY = event.getY() - mHistoricalY;
                height = mInitialHeight + (int) (event.getY() - mY) / 2;
                if (height < 0) {
                    height = 0;
                }

                if (Math.abs(mY - event.getY()) > ViewConfiguration.get(
                        getContext()).getScaledTouchSlop()) { // getScaledTouchSlop function
                    // returns numeric
                    // value in pixels
                    if (disY > 0) { // moving down
                        if (getChildAt(0) != null) {
                            if (getChildAt(0).getTop() == 0) {
                                setHeaderHeight(height);
                                // Cancelling the move keeps the list from scrolling while the
                                // header absorbs the downward drag.
                                event.setAction(MotionEvent.ACTION_CANCEL);
                                mFlag = false;
                            }
                        }
                    } else if (disY < 0) { // moving up
                        if (getChildAt(0) != null) {
                            if (getChildAt(0).getTop() == 0) {
                                setHeaderHeight(height);
                                if (getChildAt(0) != null && getChildAt(1) != null) {
                                    // Once the second child reaches the top during an upward drag,
                                    // the move is rewritten as ACTION_DOWN, only once per gesture,
                                    // so the list receives it as a new touch start.
                                    if (getChildAt(1).getTop() <= 1 && mFlag == false) {
                                        //다운이벤트중 여러개... 예외발생. 이벤트 처리중이면 다운이벤트처리 하지 않음.
                                        event.setAction(MotionEvent.ACTION_DOWN);
                                        mFlag = true;
                                    }
                                }
                            }
                        }
                    }
                }
                // Updated only while the list is at its first position, so the direction is
                // measured from the last such move.
                mHistoricalY = event.getY();
            }
        }

        // Any exception from the superclass dispatch is caught, and the event is then reported as
        // not handled.
        try {
            return super.dispatchTouchEvent(event);
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public boolean performItemClick(View view, int position, long id) {
        // Position 0 is the refresh header and absorbs the click. Later positions are passed on
        // shifted down by one, so the first row below the header arrives as position 0.
        if (position == 0) {
            // skip the header
            return true;
        }
        return super.performItemClick(view, position - 1, id);
    }


    public PullDownRefreshListView(Context context) {
        super(context);
        initialize();
    }

    /**
     * The given inflater is only stored for getInflater; initialize still obtains the system
     * inflater.
     */
    public PullDownRefreshListView(Context context, LayoutInflater inflater) {
        super(context);
        mInflater = inflater;
        initialize();
    }

    public PullDownRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public PullDownRefreshListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    protected void initialize() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View refreshViewBase = inflater.inflate(
                R.layout.pull_down_refresh_header_reverse, null);
        // The whole inflated root is added as a header view below, and this frame inside it is the
        // view that setHeaderHeight resizes.
        mRefreshViewBase = refreshViewBase.findViewById(R.id.pull_down_refresh_frame);
        mRefreshViewInner = mRefreshViewBase.findViewById(R.id.pull_down_refresh_header_inner);
        mArrow = (ImageView) mRefreshViewBase.findViewById(R.id.refresh_arrow);
        mProgress = (ProgressBar) mRefreshViewBase.findViewById(R.id.refresh_progress);
        mText = (TextView) mRefreshViewBase.findViewById(R.id.refresh_text);
        notSerachText =  (TextView) refreshViewBase.findViewById(R.id.not_serach_view);

        // Adding the refresh header first puts it at list position 0, which performItemClick and
        // the first-position drag checks rely on. getHeader and getFooter run from the
        // constructor, before a subclass's own field initializers, so overrides must not depend on
        // subclass fields.
        addHeaderView(refreshViewBase);
        View header = getHeader();
        View footer = getFooter();
        if (header != null) {
            addHeaderView(header);
        }
        if (footer != null) {
            addFooterView(footer);
        }
        // Inflated once here, and kept out of the list until setNextLoadingViewVisible(VISIBLE)
        // adds it.
        mNextLoadingView = inflater.inflate(R.layout.next_loading_footer_reverse, null);

        final float scale = getContext().getResources().getDisplayMetrics().density;
        // 62 dp converted to pixels, for example 124 px at density 2.0; the cast drops any
        // fraction.
        mRefreshViewHeight = (int) (HEADER_HEIGHT_DP * scale);

        // The header starts closed, which also hides its inner content.
        setHeaderHeight(0);
        setOnScrollListener(this);
        // Turns off splitting touches among children, so multi-finger input stays with one child.
        setMotionEventSplittingEnabled(false);
    }

    protected void setHeaderHeight(int height) {
        // 접혔을 때는 화살표 제거
        if (height <= 1) {
            mRefreshViewInner.setVisibility(View.GONE);
        } else {
            mRefreshViewInner.setVisibility(View.VISIBLE);
        }
        Log.v("set height : " + height);

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mRefreshViewBase.getLayoutParams();
        if (lp == null) {
            lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
        }
        lp.height = height;
        mRefreshViewBase.setLayoutParams(lp);
        // 내부 뷰의 위쪽 여백을 높이에 맞춰 조정
        LinearLayout.LayoutParams lpTwo = (LinearLayout.LayoutParams) mRefreshViewInner.getLayoutParams();
        if (lpTwo == null) {
            lpTwo = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
        }
        // Pulls the inner view up by the hidden amount, so its bottom part shows first. With a
        // full height of 124 and a height of 60, the margin is -64.
        lpTwo.topMargin = -mRefreshViewHeight + height;
        mRefreshViewInner.setLayoutParams(lpTwo);

        // Crossing above full height flips the arrow and switches to the release text. Dropping
        // back below flips the arrow again only if the release text is showing. At exactly full
        // height nothing changes. This step is skipped while loading, so the loading text stays in
        // place.
        if (!isLoading()) {
            if (height > mRefreshViewHeight && !mArrowUp) {
                mArrow.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.rotate));
                mText.setText(getContext().getString(R.string.main_update_explain_touchup));
                rotateArrow();
                mArrowUp = true;
            } else if (height < mRefreshViewHeight && mArrowUp) {
                if (mText.getText().equals(getContext().getString(R.string.main_update_explain_touchup))) {
                    mArrow.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.rotate));
                    rotateArrow();
                }
                mText.setText(getContext().getString(R.string.main_update_explain_pull));
                mArrowUp = false;
            }
        }
    }

    /**
     * Each call redraws the current drawable rotated 180 degrees into a new bitmap and installs
     * it, so the arrow's direction toggles with every call. Calls are paired with mArrowUp changes
     * to keep the arrow matching that flag. A drawable without a positive intrinsic size would
     * make createBitmap throw.
     */
    private void rotateArrow() {
        Drawable d = mArrow.getDrawable();
        if (d == null) {
            return;
        }
        Bitmap original = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(original);
        canvas.save();
        canvas.rotate(180, canvas.getWidth() / 2.0F, canvas.getHeight() / 2.0F);
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        d.draw(canvas);
        canvas.restore();

        mArrow.setImageBitmap(original);
    }

    /**
     * Shows the spinner and marks the list as loading, which fires onLoadStarted if it was not
     * already loading.
     */
    private void startLoading() {
        mArrow.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
        mText.setText(getContext().getString(R.string.common_loading));
        setLoading(true);
    }

    /**
     * Stops any height animation first, so it cannot move the header after the header is forced to
     * full height.
     */
    protected void startRefreshingAndForceRefreshHeaderShown() {
        mHandler.removeMessages(REFRESH);
        mHandler.removeMessages(NORMAL);
        setHeaderHeight(mRefreshViewHeight);
        startRefreshing();
    }

    /**
     * Calls the same hook as startRefreshing but leaves the loading flag, spinner and header
     * untouched.
     */
    protected void startRefreshingWithoutAnim() {
        if (mListener != null) {
            mListener.onRefresh(PullDownRefreshListView.this);
        } else {
            onStartRefresh();
        }
    }

    /**
     * When an OnRefreshListener is set, it runs in place of onStartRefresh; only one of the two
     * runs.
     */
    protected void startRefreshing() {
        startLoading();
        if (mListener != null) {
            mListener.onRefresh(PullDownRefreshListView.this);
        } else {
            onStartRefresh();
        }
    }

    /**
     * Setting loading first keeps onScroll from starting another page until completeNextLoading
     * runs.
     */
    private void startNextLoading() {
        startLoading();
        onStartNextLoading();
        sendGARequest();
    }

    /**
     * STARTREFRESH will be performed in the implemented subclass
     */
    protected abstract void onStartRefresh();

    protected abstract void onStartNextLoading();

    /**
     * This method can be overriden in sub-classes. When it is overriden, it should return a listview
     * header say if you want to include a sticky view header like visibility explanation.
     *
     * @return A list view header.
     */
    protected View getHeader() {
        return null;
    }

    /**
     * This method can be overriden in sub-classes. When it is overriden, it should return a list view
     * footer say if you want to include a sticky view footer like visibility explanation.
     *
     * @return A list view footer.
     */
    protected View getFooter() {
        return null;
    }

    /**
     * Any value other than VISIBLE removes the footer, INVISIBLE included.
     */
    public void setNextLoadingViewVisible(int visible) {
        if (visible == VISIBLE) {
            if (!nextLoadingViewShown) {
                nextLoadingViewShown = true;
                addFooterView(mNextLoadingView);
            }
        } else {
            nextLoadingViewShown = false;
            removeFooterView(mNextLoadingView);
        }
    }

    public boolean isNextLoadingViewShown() {
        return nextLoadingViewShown;
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /**
     * Direction comes from comparing the scroll offset with the previous one. An unchanged offset
     * keeps the previous direction and leaves listScrolled false.
     */
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        boolean listScrolled = false;
        final int scrollYForFooter = computeVerticalScrollOffset();
        if (scrollYForFooter > mLastFirstVisiblePosition) {
            mIsScrollingUp = false;
            listScrolled = true;
        } else if (scrollYForFooter < mLastFirstVisiblePosition) {
            mIsScrollingUp = true;
            listScrolled = true;
        }
        mLastFirstVisiblePosition = scrollYForFooter;

        if (isNextLoadingViewShown()) {
            final int lastVisiblePosition = getLastVisiblePosition();
            // ListView counts headers and footers in its adapter, so this is the index of the
            // first footer. With one header, 20 items and the loading footer as the only footer,
            // this is 22 - 1 = 21, and loading starts once position 20, the last item, is visible.
            final int lastDisplayPosition = getAdapter().getCount() - getFooterViewsCount();
            if (!mIsScrollingUp) {
                // スクロールアップでなく、リスト末尾が見えていてまだネクストローディングがかかっていなかったら
                if (lastVisiblePosition >= lastDisplayPosition - 1 && !isLoading()) {
                    // A load needs real scroll movement and no load started within the last
                    // second.
                    if (!loadingFlag && listScrolled) {
                        // ネクストローディングをかける
                        loadingFlag = true;
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadingFlag = false;
                            }
                        }, DELAY_MILLS_START_NEXT_LOADING);
                        startNextLoading();
                    } else if (lastVisiblePosition == lastDisplayPosition) {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                closeAndOpenNextLoadingView();
                            }
                        }, DELAY_MILLS_CLOSE_NEXT_LOADING_VIEW);
                    }
                }
            }
        }
    }

    public boolean isLoading() {
        return mIsLoading;
    }

    /**
     * Callbacks fire only on a real change, comparing against the old value before it is
     * overwritten. Setting the same value twice fires nothing.
     */
    private void setLoading(boolean isLoading) {
        if (mOnLoadListener != null) {
            if (isLoading && !isLoading()) {
                mOnLoadListener.onLoadStarted();
            } else if (!isLoading && isLoading()) {
                mOnLoadListener.onLoadFinished();
            }
        }
        mIsLoading = isLoading;
    }

    public void setOnLoadListener(OnLoadingListener onLoadListener) {
        mOnLoadListener = onLoadListener;
    }

    public interface OnLoadingListener {
        void onLoadStarted();

        void onLoadFinished();
    }


    public void setGaListener(GARequestListener listener) {
        gaListener = listener;
    }

    /**
     * Sent when a release starts a refresh and on each next-page load, but not from the refresh
     * methods that code calls directly.
     */
    protected void sendGARequest() {
        if (gaListener != null) {
            gaListener.sendPV();
        }
    }

}
