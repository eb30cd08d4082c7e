/*
 * Turns a HorizontalScrollView into a pager. The pages are the children of its single LinearLayout
 * child, each resized to the view's width. Touches go first to a GestureDetector: a fast fling
 * moves one page left or right, and otherwise ACTION_UP snaps to the nearest page. The touch,
 * fling, layout and setCurrentPage paths all share currentPage. OnPageChangeListener receives the
 * new page index and its view whenever a fling or snap changes currentPage.
 */
package jp.co.garlalio.minkara.minkara.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * ページ単位で横スクロールするView
 */
public class HorizontalPageScrollView extends HorizontalScrollView implements GestureDetector.OnGestureListener {
    private GestureDetector detector;
    /**
     * Minimum horizontal fling speed, in pixels per second as GestureDetector reports it, that
     * counts as a page turn.
     */
    private final float velocityThreshold = 500.0f;
    private int currentPage = 0;
    
    // イベントリスナ
    private OnPageChangeListener listener = null;
    
    public HorizontalPageScrollView(Context context) {
        super(context);
        initialize(context);
    }
    
    public HorizontalPageScrollView(Context context, AttributeSet atts) {
        super(context, atts);
        initialize(context);
    }
    
    
    private void initialize(Context context) {
        this.detector = new GestureDetector(context, this);
        setFadingEdgeLength(0);
        setHorizontalScrollBarEnabled(false);
    }
    
    
    public int getCurrentPage() {
        return this.currentPage;
    }
    
    
    public void setCurrentPage(int page, boolean isEvent) {
        // 幅が決まっていればページ位置までスクロール
        int thisWidth = getWidth();
        // Before the first layout the width is 0, so only currentPage is stored and onLayout
        // scrolls there later.
        if (thisWidth != 0) {
            scrollTo(thisWidth * page, 0);
        }
      
        this.currentPage = page;
        
        // イベントが通知される場合は、イベントを通知する
        if (isEvent && this.listener != null) {
            this.listener.onPageChanged(page,
                    ((LinearLayout) getChildAt(0)).getChildAt(this.currentPage));
        }
    }
    
    public void setOnPageChangedListener(OnPageChangeListener listener) {
        this.listener = listener;
    }
    
    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // 各ページの幅をこのViewの幅に合わせる
        int count = ((LinearLayout) getChildAt(0)).getChildCount();
        for (int i = 0; i < count; i++) {
            View view = ((LinearLayout) getChildAt(0)).getChildAt(i);
            view.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }
    
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Scrolling again after every layout keeps the current page aligned when the width
        // changes.
        super.onLayout(changed, l, t, r, b);
        // 画面の幅＊現在のページ数だけスクロールさせる
        smoothScrollTo((r - l) * this.currentPage, 0);
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When the detector reports a handled fling, onFling has already scrolled, so the snap
        // logic below is skipped for that gesture.
        if (this.detector.onTouchEvent(ev)) {
            return true;
        }

        boolean result = true;
        switch (ev.getAction()) {
        case MotionEvent.ACTION_UP:
            // スクロール後の位置が中心より越えているかを判定
            int scrollX = getScrollX();
            int thisWidth = getWidth();
            // Rounds to the nearest page: with a width of 1000, scrollX 1499 gives (1499+500)/1000
            // = 1 and scrollX 1500 gives 2.
            int page = (scrollX + thisWidth / 2) / thisWidth;
            // 所定の位置までスクロールさせる
            smoothScrollTo(thisWidth * page, 0);
            // The listener is told only when the page actually changes.
            if (this.currentPage != page) {
                this.currentPage = page;
            
                // ページ変更を通知
                if (this.listener != null) {
                    this.listener.onPageChanged(page, (((LinearLayout) getChildAt(0)).getChildAt(this.currentPage)));
                }
            }
            break;
        default:
            // Other actions get the normal scroll handling, so the content follows the finger
            // until it lifts.
            result = super.onTouchEvent(ev);
            break;
        }
        return result;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        int scrollX = getScrollX();
        int thisWidth = getWidth();
        
        // フリックの速度でページ移動を判断する
        if (velocityX < -this.velocityThreshold) {
            
            // 次のページに移動
            int page = (scrollX / thisWidth) + 1;
            smoothScrollTo(thisWidth * page, 0);
            
            // Check if view count does not have over
            if (page < ((LinearLayout) getChildAt(0)).getChildCount()) {
                this.currentPage = page;
                
                // イベントリスナが登録されていれば、イベントを送信
                if (this.listener != null) {
                    this.listener.onPageChanged(page, (((LinearLayout) getChildAt(0)).getChildAt(this.currentPage)));
                }
            }
            
            return true;
        } else if (velocityX > this.velocityThreshold) {
            
            // 前のページに移動
            int page = (scrollX / thisWidth);
            smoothScrollTo(thisWidth * page, 0);
            
            // Check if page does not exceed the zero page
            if (page >= 0 && page != this.currentPage) {
                this.currentPage = page;
                
                // イベントリスナが登録されていれば、イベントを送信
                if (this.listener != null) {
                    this.listener.onPageChanged(page, (((LinearLayout) getChildAt(0)).getChildAt(this.currentPage)));
                }
            }
            
            return true;
        }        
        // Slower flings return false, so onTouchEvent falls through to snapping on ACTION_UP.
        return false;
    }
    
    /**
     * The remaining gesture callbacks do nothing and report the event as not handled.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }
    
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }
    
    
    @Override
    public void onShowPress(MotionEvent e) {
    }

    
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }
    
    @Override
    public void onLongPress(MotionEvent e) {
    }
    
    /**
     * ページ変更のイベントリスナ
     */
    public interface OnPageChangeListener {
        /**
         * ページが変更された場合に呼ばれる。
         * @param page 変更後のページ
         * @param view 変更後のページのView
         */
        public void onPageChanged(int page, View view);
    }
}
