/*
 * Scroll view that passes scroll changes to one registered listener. It skips repeats of the last
 * reported vertical offset, and any change where the old or new vertical offset is negative.
 */
package jp.co.garlalio.minkara.minkara;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ScrollObservableScrollView extends ScrollView {

    /**
     * スクロールリスナー
     */
    private ScrollViewListener scrollViewListener = null;
    /**
     * フリックした場合にonScrollChangedが2回呼び出されるので
     * スクロールが無いのと同じ場合は2回目のonScrollChangedは無視する
     */
    private int lastt = 0;


    public ScrollObservableScrollView(Context context) {
        super(context);
    }

    public ScrollObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnScrollViewListener(ScrollViewListener l){
        scrollViewListener = l;
    }
    /**
     * スクロールリスナー
     */
    public interface ScrollViewListener {
        /**
         * スクロール位置変更時に呼び出される
         *
         * @see android.view.View#onScrollChanged(int, int, int, int)
         */
        public void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // スクロールが最上部にある時にTitle等のviewがアクション起こさないようにするため
        // scroll[x,y]が負の場合はリスナーを呼び出さない
        if(scrollViewListener != null && lastt != t && t >= 0 && oldt >= 0) {
            lastt = t;
            scrollViewListener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
