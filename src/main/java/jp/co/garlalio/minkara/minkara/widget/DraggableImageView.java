/*
 * Image view that paints one extra bitmap over its normal content, at a position set by
 * drawDraggableImage.
 */
package jp.co.garlalio.minkara.minkara.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public class DraggableImageView extends ImageView {
    private Bitmap mBitmap;
    private int mTop = 0, mLeft = 0;

    public DraggableImageView(Context context) {
        super(context);
    }

    public DraggableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DraggableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Stores the bitmap and position and invalidates, so the next onDraw paints it there; passing
     * null removes it.
     */
    public void drawDraggableImage(Bitmap currentBitmap, int left, int top) {
        mBitmap = currentBitmap;
        mTop = top;
        mLeft = left;
        invalidate();
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap != null) {
            Paint p = new Paint();
            // The bitmap is centered vertically on top with its left edge at left, so a 100 px
            // tall bitmap with top 300 is drawn from y 250.
            canvas.drawBitmap(mBitmap, mLeft, mTop - (mBitmap.getHeight() / 2), p);
        }
    }
}
