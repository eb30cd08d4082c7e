package jp.co.garlalio.minkara.minkara.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * AsyncImageView whose height follows the loaded bitmap's aspect ratio at the measured width. For
 * an 800x600 bitmap and width 400 the height is 300. Without a bitmap it measures like its parent.
 */
public class ScaledAsyncImageView extends AsyncImageView {

    public ScaledAsyncImageView(Context context) {
        super(context);
    }

    public ScaledAsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaledAsyncImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mImageWidth > 0 && mImageHeight > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            setMeasuredDimension(width, mImageHeight * width / mImageWidth);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
