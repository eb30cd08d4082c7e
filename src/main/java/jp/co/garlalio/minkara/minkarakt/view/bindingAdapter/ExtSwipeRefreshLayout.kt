/*
 * Lets layouts set a SwipeRefreshLayout spinner color through a loadingColor attribute; @JvmStatic
 * exposes it as a static method for data binding.
 */
package jp.co.garlalio.minkara.minkarakt.view.bindingAdapter

import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

object ExtSwipeRefreshLayout {

    @JvmStatic
    @BindingAdapter("loadingColor")
    fun setLoadingColor(swipeRefreshLayout: SwipeRefreshLayout, color: Int) {
        swipeRefreshLayout.setColorSchemeColors(color)
    }

}
