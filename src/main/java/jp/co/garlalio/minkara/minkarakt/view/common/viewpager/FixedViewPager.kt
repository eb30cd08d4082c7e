/*
 * A ViewPager whose intercept and touch handlers fall back to false whenever the base class throws
 * IllegalArgumentException. The event that caused it is then treated as neither intercepted nor
 * consumed, instead of crashing the app.
 */
package jp.co.garlalio.minkara.minkarakt.view.common.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * 拡大表示の画像(ピンチ・スワイプ操作)を並べるViewPager
 * 子ビューが途中でポインタを奪った場合のIllegalArgumentExceptionを握りつぶし、タッチを無視する
 */
class FixedViewPager @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            // Not intercepting leaves the event with whichever child was receiving the gesture.
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            // Reports the event as unhandled, so this pager takes no further action on it.
            false
        }
    }
}
