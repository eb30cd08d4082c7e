/*
 * RecyclerView helpers: a smooth scroll that reschedules itself, and a data-binding adapter that
 * adds or removes vertical divider lines.
 */
package jp.co.garlalio.minkara.minkarakt.extension

import android.os.Handler

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls now, then re-posts itself scrollCount more times, delayTime ms apart; scrollCount 2
 * gives scrolls at 0, delay and 2×delay. The no-argument Handler binds to the calling thread's
 * looper, so this must be called from a looper thread such as the main thread.
 */
fun androidx.recyclerview.widget.RecyclerView.repeatSmoothScrollToPosition(position: Int, delayTime: Long, scrollCount: Int) {
    this.smoothScrollToPosition(position)
    if (scrollCount > 0) {
        Handler().postDelayed({
            repeatSmoothScrollToPosition(position, delayTime, scrollCount - 1)
        }, delayTime)
    }
}

object ExtRecyclerView {

    /**
     * true : 行の間に区切り線を入れる / false : 区切り線を外す
     */
    @JvmStatic
    @BindingAdapter("showDivider")
    fun setShowDivider(view: RecyclerView, show: Boolean) {
        // Existing dividers are gathered first, so binding true again does not stack a second
        // divider, and false removes every divider, including ones added elsewhere.
        val dividers = (0 until view.itemDecorationCount).map { view.getItemDecorationAt(it) }.filterIsInstance<DividerItemDecoration>()
        if (show && dividers.isEmpty()) {
            view.addItemDecoration(DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL))
        } else if (!show) {
            dividers.forEach { view.removeItemDecoration(it) }
        }
    }
}
