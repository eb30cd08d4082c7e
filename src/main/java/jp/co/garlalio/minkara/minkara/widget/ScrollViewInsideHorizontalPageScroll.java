/*
 * Extends ScrollView so that a nearly horizontal swipe to the right reaches its children as a
 * cancel instead of a release, while all other events pass through unchanged.
 */
package jp.co.garlalio.minkara.minkara.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ScrollViewInsideHorizontalPageScroll extends ScrollView {

    private float mTmpX;
    private float mTmpY;

    public ScrollViewInsideHorizontalPageScroll(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ScrollViewInsideHorizontalPageScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewInsideHorizontalPageScroll(Context context) {
        super(context);
    }
    @Override
    public boolean dispatchTouchEvent( MotionEvent ev ) {
        switch(ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                //タッチ位置を保持
                mTmpX = ev.getRawX();
                mTmpY = ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                //ほぼ水平な右方向へのスワイプ
                if( ev.getRawX() - mTmpX > 100f
                        && ev.getRawY() - mTmpY < 25f
                        && ev.getRawY() - mTmpY > -25f
                        ){
                    //子ビューへ渡さずに消費する
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(ev);
                    // The action is restored so callers further up still see the event as a
                    // release.
                    ev.setAction(MotionEvent.ACTION_UP);
                    return true;
                }
        }

        // Every event is reported as consumed, whatever the scroll view itself returned.
        super.dispatchTouchEvent(ev);
        return true;
    }
}
