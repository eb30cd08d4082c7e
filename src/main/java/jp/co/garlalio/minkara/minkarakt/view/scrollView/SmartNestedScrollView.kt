/*
 * A NestedScrollView that notifies one listener when a downward scroll brings the viewport's
 * bottom within scrollBottomMargin pixels of its first child's bottom. The listener is set in code
 * or through the scrollToBottomListener data-binding attribute, which wraps a Runnable. The check
 * runs on every scroll change, so the listener can fire many times while the user keeps scrolling
 * near the end.
 */
package jp.co.garlalio.minkara.minkarakt.view.scrollView

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

/**
 * スクロールイベントを検出するスクロールビュー
 */
open class SmartNestedScrollView : NestedScrollView {
    /**
     * 最下部に到達を通知するリスナー
     */
    private var scrollToBottomListener: ScrollToBottomListener? = null

    /**
     * スクロールビューの高さとコンテントの高さの差(margin)。差分をマイナスすることで
     * 最下部到達のずれ幅を調整する
     */
    private var scrollBottomMargin = 150

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * 最下部到着リスナーを設定
     * @param listener リスナ
     */
    fun setScrollToBottomListener(listener: ScrollToBottomListener) {
        // Replaces any earlier listener; only one is kept.
        scrollToBottomListener = listener
    }

    fun setScrollBottomMargin(value: Int) {
        scrollBottomMargin = value
    }

    override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
        super.onScrollChanged(x, y, oldX, oldY)

        if (childCount == 0 || scrollToBottomListener == null) {
            // 子ビューかリスナーが無い場合、処理しない
            return
        }

        // An unchanged y, such as a horizontal-only scroll, still goes on to the bottom check.
        if (y < oldY) {
            // 上にスクロールしているので何もしない
            return
        }

        // Example: with a view height of 800, a child height of 2000 and the default margin of
        // 150, the listener fires once y reaches 1050.
        val child = getChildAt(0) ?: return

        // スクロールビューの最下部の位置が、コンテンツのボトムと等しいかどうか
        if (y + height >= child.height - scrollBottomMargin) {
            // 最下部に到着
            scrollToBottomListener!!.onScrollToBottom(this)
        }
    }

    /**
     * Row最下部到達リスナー
     */
    interface ScrollToBottomListener {
        fun onScrollToBottom(scrollView: SmartNestedScrollView)
    }

    /**
     * 最下部到達バインディングアダプタ
     */
    object setScrollToBottomListener {
        /**
         * JvmStatic exposes the adapter as a static method, which data binding needs in order to
         * call it.
         */
        @JvmStatic
        @BindingAdapter("scrollToBottomListener")
        fun setScrollToBottomListener(view: SmartNestedScrollView,  runnable: Runnable) {
            view.setScrollToBottomListener(object : ScrollToBottomListener {
                override fun onScrollToBottom(scrollView: SmartNestedScrollView) {
                    // 通知のみ
                    runnable.run()
                }
            })
        }
    }
}
