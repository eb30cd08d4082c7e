/*
 * Once the watched LinearLayout has a nonzero measured size, fits a whole number of roughly 39dp
 * like slots into it, sizes the like list to match, stores the count on the view model and loads
 * like info.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsreview.detail

import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import jp.co.garlalio.minkara.minkarakt.extension.getWidthDp
import jp.co.garlalio.minkara.minkarakt.extension.setWidthByDp

class PartsDetailAfterMeasuredListener(
        private val view: View,
        private val activity: PartsDetailActivity
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            // Removed first so the sizing runs only once.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)

            val parent = view as LinearLayout
            val otherWidth = activity.binding.likeListOther.getWidthDp()
            // E.g. 300dp width and 50dp for the other view: (300 - 20 - 50) / 39 = 5.9, truncated
            // to 5 slots, so the list becomes 195dp wide.
            val size = ((parent.getWidthDp() - 20f - otherWidth) / 39).toInt()

            activity.binding.likeList.setWidthByDp(size * 39f) // 一個約39dp分
            activity.viewModel.maxLikeItemSize = size
            activity.viewModel.loadLikeInfo()
        }
    }
}
