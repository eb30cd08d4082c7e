/*
 * An ImageView sized the same way as DynamicHeightView: its height is the width from the incoming
 * spec times an aspect ratio taken from its styled attributes.
 */
package jp.co.garlalio.minkara.minkarakt.view.common.imageView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import jp.co.garlalio.minkara.minkara.R

class DynamicHeightImageView(context: Context, attrs: AttributeSet) : ImageView(context, attrs) {

    private var mAspectRatio: Float = 0.toFloat()

    init {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.DynamicHeightImageView, 0, 0)

        try {
            mAspectRatio = array.getFloat(0, 0.0f)
        } finally {
            array.recycle()
        }

        // A negative ratio would yield a negative height, so it is clamped to 0, which makes the
        // view zero pixels tall.
        if (mAspectRatio < 0.0f) {
            mAspectRatio = 0.0f
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        // For example, a width of 300 with a ratio of 0.5 gives a height of 150.
        val height = (width * mAspectRatio).toInt()
        this.setMeasuredDimension(width, height)

        val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.getMode(widthMeasureSpec))
        val heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.getMode(heightMeasureSpec))
        // ImageView then measures with specs that carry the computed size and the original modes.
        super.onMeasure(widthSpec, heightSpec)
    }
}
