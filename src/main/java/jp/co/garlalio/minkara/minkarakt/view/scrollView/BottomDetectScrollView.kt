/*
 * Adapts the parent's bottom-reached callback to a listener typed with this class. It also re-runs
 * the same bottom check after every layout, so content short enough not to scroll is still
 * reported as reaching the bottom.
 */
package jp.co.garlalio.minkara.minkarakt.view.scrollView

import android.content.Context
import android.util.AttributeSet

/**
 * 最下部までスクロールしたことを通知するスクロールビュー(判定はSmartNestedScrollViewと同じ)
 */
class BottomDetectScrollView : SmartNestedScrollView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * 最下部到達リスナー
     */
    interface ScrollToBottomListener {
        fun onScrollToBottom(scrollView: BottomDetectScrollView)
    }

    /**
     * 内容がスクロールせずに収まるときも、最下部まで見えているので通知する(判定はスクロール時と同じ)
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Passing the current position as both the new and the old position reports no movement.
        // Its only effect is to run the parent's bottom check again for the fresh layout.
        onScrollChanged(scrollX, scrollY, scrollX, scrollY)
    }

    fun setScrollToBottomListener(listener: ScrollToBottomListener) {
        super.setScrollToBottomListener(object : SmartNestedScrollView.ScrollToBottomListener {
            override fun onScrollToBottom(scrollView: SmartNestedScrollView) {
                // The parent's scrollView argument is ignored, and this view is passed as itself
                // so the listener receives the subclass type.
                listener.onScrollToBottom(this@BottomDetectScrollView)
            }
        })
    }
}
