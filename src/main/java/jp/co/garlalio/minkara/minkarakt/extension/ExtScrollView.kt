/*
 * Data-binding adapter that turns off overscroll on a NestedScrollView; passing true changes
 * nothing and leaves the current mode in place.
 */
package jp.co.garlalio.minkara.minkarakt.extension

import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter

object ExtScrollView {
    /**
     * ScrollView のバウンドをオフにする BindingAdapter
     */
    @BindingAdapter("overScroll")
    @JvmStatic
    fun setOverScroll(view: NestedScrollView, overScroll: Boolean) {
        if (!overScroll) {
            ViewCompat.setOverScrollMode(view, View.OVER_SCROLL_NEVER)
        }
    }
}
