/*
 * Limits a NestedScrollView's height to a maximum read from a layout attribute. Outside the layout
 * editor, the constructors that receive attributes call init, which converts the dp value to
 * pixels with CommonUtils.dpToPixel. onMeasure then replaces the parent's height constraint with
 * an AT_MOST limit of that many pixels.
 */
package jp.co.garlalio.minkara.minkara.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.Log;

/**
 * 最大表示高さを指定できるNestedScrollView。
 * 最大高さはdp単位のfloat値で指定し、pxに変換した値が使われる。
 * 指定しない場合、または0以下の場合は高さを制限しない。
 */

public class NestedMaxHeightScrollView extends NestedScrollView {
    /**
     * Pixel limit. It stays -1 when init does not run (the code-only constructor or edit mode) and
     * is 0 when the attribute is absent or not positive; both mean no limit.
     */
    private int maxHeight = -1;

    public NestedMaxHeightScrollView(Context context) {
        super(context);
    }

    public NestedMaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode())
            init(context, attrs);
    }

    public NestedMaxHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode())
            init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NestedMaxHeightScrollView);
            // Index 0 of the styleable is read directly; -1 is returned when the attribute is not
            // set.
            float _maxheightdip = a.getFloat(0, -1f);
            Log.i("minkaratest", "_maxheight=" + _maxheightdip);
            maxHeight =  _maxheightdip > 0 ? CommonUtils.dpToPixel(_maxheightdip, getContext()) : 0;
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Log.i("minkaratest", "MeasureSpec.getSize(heightMeasureSpec) = " + View.MeasureSpec.getSize(heightMeasureSpec) + "  maxHeight= " + maxHeight);
        if (maxHeight > 0) {
            int MaxHeight = maxHeight;
            // The parent's height spec is discarded, so the view may measure up to maxHeight even
            // if the parent offered less or required an exact size.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(MaxHeight, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
