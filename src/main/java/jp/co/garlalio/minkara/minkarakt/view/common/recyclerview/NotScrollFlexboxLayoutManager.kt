/*
 * A FlexboxLayoutManager whose scrolling in both directions can be switched off.
 */
package jp.co.garlalio.minkara.minkarakt.view.common.recyclerview

import android.content.Context

import com.google.android.flexbox.FlexboxLayoutManager

/**
 * スクロールを止められるFlexboxLayoutManager(外側のリストにスクロールを任せる場合に使う)
 */
class NotScrollFlexboxLayoutManager(context: Context) : FlexboxLayoutManager(context) {

    /**
     * Renames the property's JVM setter so it does not clash with setScrollEnabled(Boolean)
     * declared below, which has the same signature.
     */
    @set:JvmName("updateScrollEnabled")
    var isScrollEnabled: Boolean = true

    fun setScrollEnabled(enabled: Boolean) {
        isScrollEnabled = enabled
    }

    override fun canScrollVertically(): Boolean = isScrollEnabled && super.canScrollVertically()

    override fun canScrollHorizontally(): Boolean = isScrollEnabled && super.canScrollHorizontally()
}
