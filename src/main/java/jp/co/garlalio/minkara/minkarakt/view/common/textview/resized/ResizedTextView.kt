/*
 * Fits one line of text into the view by searching for the largest whole-pixel text size whose
 * line height and text width stay within the view's bounds. The search runs again after every
 * layout pass and size change.
 */
package jp.co.garlalio.minkara.minkarakt.view.common.textview.resized

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

/**
 * フォントサイズを自動的に調整するAPI
 */
class ResizedTextView(context: Context, attrs: AttributeSet) : TextView(context ,attrs) {
    private val TAG = "ResizedTextView"

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed,left,top,right,bottom)

        resize()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        resize()
    }

    private fun resize() {
        val height = this.height
        val width = this.width

        // isFit changes the paint's size as it probes, so it is restored before setTextSize,
        // letting that call see a real change.
        val originalSize = this.textSize
        var textSize = this.textSize.toInt()
        if (!isFit(textSize, width, height)) {
            val minSize = 10f
            // Shrinks one pixel at a time but not below 10, so a 12px start that never fits ends
            // at 10.
            while (!isFit(textSize, width, height)) {
                if (minSize >= textSize) {
                    textSize = minSize.toInt()
                    break
                }
                textSize--
            }
        } else {
            // Grows while the next size fits; if 30 and 31 fit but 32 does not, the result is 31.
            while (true) {
                val nextSize = textSize + 1
                if(!isFit(nextSize, width, height))
                    break
                textSize = nextSize
            }
        }
        paint.textSize = originalSize
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
    }

    private fun isFit(currentSize : Int, viewWidth: Int, viewHeight: Int): Boolean {
        paint.textSize = currentSize.toFloat()
        val fontMetrics = paint.fontMetrics
        val viewRawHeight = fontMetrics.bottom - fontMetrics.top
        val viewRawWidth = paint.measureText(this.text.toString())
        return (viewRawHeight <= viewHeight) && (viewRawWidth <= viewWidth)
    }
}
