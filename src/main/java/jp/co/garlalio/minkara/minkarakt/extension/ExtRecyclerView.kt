package jp.co.garlalio.minkara.minkarakt.extension

import android.os.Handler

/**
 * Scrolls now, then scrollCount more times delayTime ms apart; scrollCount 2 gives three scrolls.
 */
fun androidx.recyclerview.widget.RecyclerView.repeatSmoothScrollToPosition(position: Int, delayTime: Long, scrollCount: Int) {
    this.smoothScrollToPosition(position)
    if (scrollCount > 0) {
        Handler().postDelayed({
            repeatSmoothScrollToPosition(position, delayTime, scrollCount - 1)
        }, delayTime)
    }
}
