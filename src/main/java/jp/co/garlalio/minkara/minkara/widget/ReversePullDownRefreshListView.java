/*
 * Implements a ListView with an extra top row whose height follows a vertical drag and drives
 * pull-to-refresh, plus a footer row that starts loading the next page when the last data row
 * comes into view. Touch handling records where a gesture starts, resizes the header while it
 * moves, and on release either starts a refresh or hands a target height to mHandler, which
 * shrinks the header in steps. The header is sized only through setHeaderHeight, which also flips
 * the arrow and prompt text. startLoading, completeLoading and setLoading keep the progress
 * indicator and mIsLoading in step, and subclasses do the actual work through the two abstract
 * hooks.
 */
package jp.co.garlalio.minkara.minkara.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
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

public abstract class ReversePullDownRefreshListView extends ListView
        implements AbsListView.OnScrollListener {

    /**
     * Message codes for mHandler: REFRESH shrinks the header down to mRefreshViewHeight and leaves
     * it open there, NORMAL shrinks it to zero.
     */
    private static final int REFRESH = 0;
    private static final int NORMAL = 1;
    /**
     * Full header height in dp; initialize converts it to pixels in mRefreshViewHeight.
     */
    private static final int HEADER_HEIGHT_DP = 62;

    protected View mRefreshViewBase = null;
    private View mRefreshViewInner = null;
    private ImageView mArrow = null;
    private ProgressBar mProgress = null;
    private TextView mText = null;
    private View mNextLoadingView;
    private LayoutInflater mInflater;
    /**
     * Y of the gesture's ACTION_DOWN; every header height is derived from the distance between
     * this and the current Y.
     */
    private float mY = 0;
    /**
     * Y of the previous move, compared with the current Y to tell the drag direction.
     */
    private float mHistoricalY = 0;
    private int mHistoricalTop = 0;
    /**
     * Header height when the gesture began, so a drag adds to a header that is already partly
     * open.
     */
    private int mInitialHeight = 0;
    /**
     * Set once a move has been rewritten as ACTION_DOWN, so the rewrite happens only once until
     * release or an upward move clears it.
     */
    private boolean mFlag = false;
    /**
     * True while the header is taller than mRefreshViewHeight; releasing in this state starts a
     * refresh.
     */
    private boolean mArrowDown = false;
    private boolean mIsLoading = false;
    private int mRefreshViewHeight = 0;
    private OnRefreshListener mListener = null;
    private GARequestListener gaListener;

    protected TextView notSerachText;


    /** ロードイベントリスナー */
    private OnLoadingListener mOnLoadListener;
    /** 次の読み込みビュー出力:フラグ */
    private boolean nextLoadingViewShown;

    public interface OnLoadingListener {
        void onLoadStarted();
        void onLoadFinished();
    }

    public interface OnRefreshListener {
        void onRefresh(ReversePullDownRefreshListView listView);
    }

    public ReversePullDownRefreshListView(Context context) {
        super(context);
        initialize();
    }

    public ReversePullDownRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public ReversePullDownRefreshListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    /**
     * The inflater passed here is only returned by getInflater; initialize fetches the system
     * inflater itself.
     */
    public ReversePullDownRefreshListView(Context context, LayoutInflater inflater) {
        super(context);
        mInflater = inflater;
        initialize();
    }

    public LayoutInflater getInflater() {
        return mInflater;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    /**
     * After the idle arrow state is restored, a collapsed header is simply kept at 0; otherwise a
     * NORMAL animation starts from mRefreshViewHeight, so the header closes from full height
     * whatever its current height.
     */
    protected void completeLoading() {
        mProgress.setVisibility(View.GONE);
        mArrow.setVisibility(View.VISIBLE);
        mText.setText(getContext().getString(R.string.main_update_explain_pull_up));
        setLoading(false);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mRefreshViewBase.getLayoutParams();
        if (params == null) {
            params = new LinearLayout.LayoutParams(
                    LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        }
        if (params.height <= 0) {
            setHeaderHeight(0);
        } else {
            mHandler.sendMessage(mHandler.obtainMessage(NORMAL, mRefreshViewHeight, 0));
        }

        invalidateViews();
    }

    public void completeRefreshing() {
        completeLoading();
        // A refresh also jumps back to the first row, unlike completeNextLoading.
        setSelectionFromTop(0, 0);
    }

    public void completeNextLoading() {
        completeLoading();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Cancelling pending steps lets a new touch stop the header animation and continue
            // from the height the header has at that moment.
            mHandler.removeMessages(REFRESH);
            mHandler.removeMessages(NORMAL);
            mY = ev.getY();
            mHistoricalY = ev.getY();
            if (mRefreshViewBase.getLayoutParams() != null) {
                mInitialHeight = mRefreshViewBase.getLayoutParams().height;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                mHistoricalTop = getChildAt(0).getTop();
                break;
            case MotionEvent.ACTION_UP:
                if(!isLoading() && notSerachText.getVisibility() == View.GONE) {
                    // The arrow is down only after the header passed its full height, so this
                    // branch begins the refresh and lets the header settle at full height.
                    if (mArrowDown) {
                        startRefreshing();
                        sendGARequest();
                        mHandler.sendMessage(mHandler.obtainMessage(REFRESH,
                                ((int) (mY - ev.getY()) / 2) + mInitialHeight, 0));
                    } else {
                        // With no refresh due, the header is collapsed only when the last adapter
                        // row is visible; otherwise it keeps its size.
                        if (getLastVisiblePosition() == getAdapter().getCount() - 1) {
                            float pos = ev.getY();
                            mHandler.sendMessage(mHandler.obtainMessage(NORMAL,
                                    ((int)(mY - pos) / 2) + mInitialHeight, 0));
                        }
                    }
                } else {
                    // While loading, or while notSerachText is shown, the REFRESH step only trims
                    // a header taller than full height back to it; a shorter header stays as is.
                    mHandler.sendMessage(mHandler.obtainMessage(REFRESH,
                            ((int) (mY - ev.getY()) / 2) + mInitialHeight, 0));
                }
                mFlag = false;
                break;
        }

        return super.onTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE && checkRefreshViewBoundary()) {
            float dy = ev.getY() - mHistoricalY;
            // Example: down at y=500 on a collapsed header and now at y=300 gives (200)/2+0 = 100
            // px; moving below the start point goes negative and is clamped to 0.
            int next = ((int) (mY - ev.getY()) / 2) + mInitialHeight; //この距離の-1/2が空に
            if (next < 0) {
                next = 0;
            }
            // Moves within the touch slop are ignored, so a tap does not resize the header.
            if (Math.abs(mY - ev.getY()) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                if (dy < 0) {
                    if (checkRefreshViewRefreshBoundary()) {
                        setHeaderHeight(next);
                        mFlag = false;
                    }
                } else if (dy > 0) {
                    if (checkRefreshViewRefreshBoundary()) {
                        setHeaderHeight(next);

                        if(getChildAt(0) != null) {
                            if(getChildAt(1) != null) {
                                //    一番上の画像が見える距離まで来たら押下とみなす
                                if(getChildAt(1).getTop() <= 1) {
                                    if(!mFlag) {
                                        // Turning this move into ACTION_DOWN makes the list
                                        // restart its own gesture from here, and mFlag keeps that
                                        // to one rewrite per drag.
                                        ev.setAction(MotionEvent.ACTION_DOWN);
                                        mFlag = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            mHistoricalY = ev.getY();
        }
        // An exception from the list's own dispatch is swallowed and the event reported as not
        // handled.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            return false;
        }
    }

    protected boolean checkRefreshViewBoundary() {
        return getFirstVisiblePosition() == 0;
    }

    protected boolean checkRefreshViewRefreshBoundary() {
        return getChildAt(0) != null && getChildAt(0).getTop() == 0;
    }

    @Override
    public boolean performItemClick(View view, int position, long id) {
        // Row 0 is the refresh header added first in initialize; its clicks are swallowed and
        // later positions are shifted down by one before reaching the click listener.
        if (position == 0) {
            return true;
        }
        return super.performItemClick(view, position - 1, id);
    }

    protected abstract void onStartRefresh();
    protected abstract void onStartNextLoading();
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    protected void initialize() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The inflated root holds both the header frame and notSerachText, and the whole root
        // becomes the list's first header.
        View root = inflater.inflate(R.layout.pull_down_refresh_header_reverse, null);
        mRefreshViewBase = root.findViewById(R.id.pull_down_refresh_frame);
        mRefreshViewInner = mRefreshViewBase.findViewById(R.id.pull_down_refresh_header_inner);

        mArrow = (ImageView) mRefreshViewBase.findViewById(R.id.refresh_arrow);

        mProgress = (ProgressBar) mRefreshViewBase.findViewById(R.id.refresh_progress);
        mText = (TextView) mRefreshViewBase.findViewById(R.id.refresh_text);
        notSerachText = (TextView) root.findViewById(R.id.not_serach_view);
        addRefreshView(root);
        // These hooks run from the constructor, so overrides execute before the subclass's own
        // field initializers have run.
        View header = getHeader();
        View footer = getFooter();

        if (header != null) {
            addHeaderView(header);
        }
        if (footer != null) {
            addFooterView(footer);
        }
        // 次の読み込み View 初期化
        mNextLoadingView = inflater.inflate(R.layout.next_loading_footer_reverse, null);

        // Calc header view height
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Example: at density 2.0 the header is 62 × 2.0 = 124 px.
        mRefreshViewHeight = (int) (HEADER_HEIGHT_DP * scale);
        setHeaderHeight(0);
        setOnScrollListener(this);
    }

    protected void setHeaderHeight(int height) {
        // At 0 or 1 px the inner content is hidden so no sliver of it shows.
        if (height <= 1) {
            mRefreshViewInner.setVisibility(View.GONE);
        } else {
            mRefreshViewInner.setVisibility(View.VISIBLE);
        }

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mRefreshViewBase.getLayoutParams();
        if (params == null) {
            params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        }
        params.height = height;
        mRefreshViewBase.setLayoutParams(params);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRefreshViewInner.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        }
        // At height 0 the margin is minus the full height, pushing the inner content out of the
        // frame; at full height it is 0, so the content slides in as the header grows.
        layoutParams.bottomMargin = (-1 * mRefreshViewHeight) + height;
        mRefreshViewInner.setLayoutParams(layoutParams);

        // The checks are strict, so a height exactly equal to full height flips nothing; crossing
        // above it switches to the release prompt, dropping back below restores the pull prompt.
        if (!isLoading() && height > mRefreshViewHeight && !mArrowDown) {
            mArrow.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.rotate));

            mText.setText(getContext().getString(R.string.main_update_explain_touchup));
            rotateArrow();
            mArrowDown = true;
        } else if(!isLoading() && height < mRefreshViewHeight && mArrowDown) {
            mArrow.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.rotate));

            mText.setText(getContext().getString(R.string.main_update_explain_pull_up));
            rotateArrow();
            mArrowDown = false;
        }
    }

    /**
     * Rotation is done by drawing the current image upside down into a new bitmap, so each call
     * flips whatever is shown and two calls restore the original orientation.
     */
    private void rotateArrow() {
        Drawable arrow = mArrow.getDrawable();
        if (arrow == null) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(arrow.getIntrinsicWidth(), arrow.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        canvas.save();

        // 画像を中心で180度回転
        canvas.rotate(180, canvas.getWidth() / 2.0F, canvas.getHeight() / 2.0F);
        arrow.setBounds(0, 0, arrow.getIntrinsicWidth(), arrow.getIntrinsicHeight());
        arrow.draw(canvas);
        canvas.restore();

        mArrow.setImageBitmap(bitmap);
    }

    protected void addRefreshView(View root) {
        addHeaderView(root);
    }

    protected View getFooter() {
        return null;
    }

    protected View getHeader() {
        return null;
    }

    private void startLoading() {
        mArrow.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
        mText.setText(getContext().getString(R.string.common_loading));
        setLoading(true);
    }

    /**
     * Full height exactly does not exceed mRefreshViewHeight, so the arrow is not flipped here.
     */
    protected void startRefreshingAndForceRefreshHeaderShown() {
        mHandler.removeMessages(REFRESH);
        mHandler.removeMessages(NORMAL);
        setHeaderHeight(mRefreshViewHeight);
        startRefreshing();
    }

    /**
     * A registered listener replaces onStartRefresh; only one of the two is called.
     */
    protected void startRefreshing() {
        startLoading();
        if (mListener != null) {
            mListener.onRefresh(this);
        } else {
            onStartRefresh();
        }
    }

    protected void startNextLoading() {
        startLoading();
        onStartNextLoading();
        sendGARequest();
    }

    public void setNextLoadingViewVisible(int left) {
        // A left of 0 adds the footer, once, while the flag is set; any other value clears the
        // flag and asks the list to remove the footer.
        if (left == 0) {
            if (!nextLoadingViewShown) {
                nextLoadingViewShown = true;
                addNextLoadingView(mNextLoadingView);
            }
        } else {
            nextLoadingViewShown = false;
            removeNextLoadingView(mNextLoadingView);
        }
    }

    protected void addNextLoadingView(View v) {
        addFooterView(v);
    }

    protected void removeNextLoadingView(View v) {
        removeFooterView(v);
    }

    public boolean isNextLoadingViewShown() {
        return nextLoadingViewShown;
    }

    /**
     * スクロール
     * @param view
     * @param firstVisibleItem
     * @param visibleItemCount
     * @param totalItemCount
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        // FootViewが出力中 かつ 最後までスクロールした場合
        if(isNextLoadingViewShown()) {
            // 最終ビューの取得
            // FooterViewsCount：リストの最後尾に追加されたFooter Viewなどの個数
            // 指定した個数を含めて最終的なリストの最後尾の位置を除外
            final int firstViewIndex = getAdapter().getCount() - getFooterViewsCount() -1;

            // Example: 23 rows in the wrapped adapter with one footer gives 21, the last row
            // before the footer; loading starts only if none is running.
            if(getLastVisiblePosition() == firstViewIndex) {
                if (!isLoading()) {
                    startNextLoading();
                }
            }
        }
    }

    /**
     * Each message sets the header to arg1 and posts the next step, halving the gap to the limit.
     * Example for REFRESH with limit 124: 200, 162, 143, 134, 129, 127, 126, 125, 124, then 123
     * falls below the limit and stops with the header at 124. For NORMAL the steps reach 0 and
     * then stop at -1.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int limit = (msg.what == REFRESH) ? mRefreshViewHeight : 0;
            if (msg.arg1 >= limit) {
                setHeaderHeight(msg.arg1);

                int distance = (msg.arg1 - limit) / 2;
                // A gap of 0 or 1 halves to 0, so the step drops by 1 to guarantee the sequence
                // ends.
                if (distance == 0) {
                    mHandler.sendMessage(mHandler.obtainMessage(msg.what, msg.arg1 - 1, 0));
                } else {
                    mHandler.sendMessage(mHandler.obtainMessage(msg.what, msg.arg1 - distance, 0));
                }
            }
        }
    };

    public boolean isLoading() {
        return mIsLoading;
    }

    /**
     * The listener is told only about real changes: start on false to true, finish on true to
     * false.
     */
    private void setLoading(boolean isLoading) {
        if(null != mOnLoadListener) {
            if (isLoading && !isLoading()) { //通信開始時
                mOnLoadListener.onLoadStarted();
            } else if (!isLoading && isLoading()) { //通信終了時
                mOnLoadListener.onLoadFinished();
            }
        }

        mIsLoading = isLoading;
    }

    public void setOnLoadListener(OnLoadingListener listener) {
        mOnLoadListener = listener;
    }

    public void setGaListener(GARequestListener listener) {
        gaListener = listener;
    }

    protected void sendGARequest() {
        if (gaListener != null) {
            gaListener.sendPV();
        }
    }
}
