/*
 * A RecyclerView whose measured height is capped at MAX_HEIGHT_DP and can be smaller when its
 * content is shorter.
 */
package jp.co.garlalio.minkara.minkarakt.view.common.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 高さの上限(MAX_HEIGHT_DP)を持つRecyclerView。内容が少なければその高さに縮む
 */
class LimitHeightRecyclerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val maxHeightPx: Int = (MAX_HEIGHT_DP * resources.displayMetrics.density).toInt()

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val size = View.MeasureSpec.getSize(heightSpec)
        // For example, at density 2.0 the cap is 240 px. An exact or at-most 500 px from the
        // parent becomes at-most 240, and an unspecified height also becomes at-most 240. Turning
        // EXACTLY into AT_MOST lets short content shrink.
        val limit = if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.UNSPECIFIED) maxHeightPx else minOf(size, maxHeightPx)
        super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(limit, View.MeasureSpec.AT_MOST))
    }

    companion object {
        // タグ3行分程度
        private const val MAX_HEIGHT_DP = 120f
    }
}
