/*
 * Lays out children in a box whose height is the measured width times an aspect ratio. The ratio
 * comes from the view's styled attributes, is read once at construction and is clamped to zero or
 * more.
 */
package jp.co.garlalio.minkara.minkarakt.view.common.framelayout.dynamic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import jp.co.garlalio.minkara.minkara.R

class DynamicHeightView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private var mAspectRatio: Float = 0.toFloat()

    init {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.DynamicHeightView, 0, 0)

        try {
            mAspectRatio = array.getFloat(0, 0.0f)
        } finally {
            array.recycle()
        }

        if (mAspectRatio < 0.0f) {
            mAspectRatio = 0.0f
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        // For example, a width of 400 with a ratio of 0.75 gives a height of 300, and the default
        // ratio of 0 gives a height of 0.
        val height = (width * mAspectRatio).toInt()
        this.setMeasuredDimension(width, height)

        val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.getMode(widthMeasureSpec))
        val heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.getMode(heightMeasureSpec))
        // FrameLayout then measures the children against specs that carry the computed size and
        // the original modes.
        super.onMeasure(widthSpec, heightSpec)
    }
}
