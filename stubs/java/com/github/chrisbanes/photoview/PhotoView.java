// Stand-in for PhotoView (com.github.chrisbanes.photoview, swipe-to-close fork): an ImageView that
// follows a vertical drag and reports it to its OnSwipeCloseListener; no zoom.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private OnSwipeCloseListener onSwipeCloseListener;
    private float minCloseThreshold;
    private float downY;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getMinCloseThreshold() {
        return minCloseThreshold;
    }

    public void setMinCloseThreshold(float minCloseThreshold) {
        this.minCloseThreshold = minCloseThreshold;
    }

    public void setOnSwipeCloseListener(OnSwipeCloseListener listener) {
        this.onSwipeCloseListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float delta = event.getRawY() - downY;
                setTranslationY(delta);
                if (onSwipeCloseListener != null) {
                    onSwipeCloseListener.onProgress(delta);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float delta = event.getRawY() - downY;
                if (onSwipeCloseListener != null) {
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(delta) >= minCloseThreshold) {
                        onSwipeCloseListener.onFinish();
                    } else {
                        onSwipeCloseListener.onCancel();
                    }
                } else {
                    setTranslationY(0);
                }
                return true;
            }
            default:
                return super.onTouchEvent(event);
        }
    }
}
