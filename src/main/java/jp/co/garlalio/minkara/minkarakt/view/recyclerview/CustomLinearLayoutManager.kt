/*
 * Layout manager whose smooth scroll brings the target item to the top edge of the list, not just
 * into view. Instant scrolling is left as LinearLayoutManager provides it.
 */
package jp.co.garlalio.minkara.minkarakt.view.recyclerview

import android.content.Context
import android.graphics.PointF

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * 上部固定タイトルなどを指定位置までのスクロール時にタイトル分をupさせるためのオバーライド
 * */
open class CustomLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val recyclerViewContext = recyclerView.context
        val topSmoothScroller = object : LinearSmoothScroller(recyclerViewContext) {
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                // If the layout manager returns no direction, a zero vector is used instead, so
                // the scroller still gets a non-null value.
                return this@CustomLinearLayoutManager.computeScrollVectorForPosition(targetPosition) ?: PointF(0.toFloat(), 0.toFloat())
            }

            // SNAP_TO_START aligns the target's top with the list's top, whether the scroll runs
            // up or down.
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }

        topSmoothScroller.targetPosition = position
        startSmoothScroll(topSmoothScroller)
    }
}
