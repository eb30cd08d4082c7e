/*
 * Data-binding adapters for the custom swipe-refresh layout: one ends the refresh state, the other
 * installs the header view and the refresh listener.
 */
package jp.co.garlalio.minkara.minkarakt.extension

import androidx.databinding.BindingAdapter

import com.reginald.swiperefresh.CustomSwipeRefreshLayout

import jp.co.garlalio.minkara.minkarakt.view.base.CustomHeadView

object ExtSwipeToRefresh {

    @BindingAdapter("swiping")
    @JvmStatic
    fun CustomSwipeRefreshLayout.loading(loading: Boolean) {
        // Only false has an effect, calling refreshComplete; true leaves the layout as it is.
        if (!loading) {
            refreshComplete()
        }
    }

    @BindingAdapter("onRefreshListener")
    @JvmStatic
    fun CustomSwipeRefreshLayout.onRefreshListener(refreshListener: Runnable) {
        // A new header view is set each time the listener is bound.
        val customHeadView = CustomHeadView(context)
        setCustomHeadview(customHeadView)
        setOnRefreshListener {
            refreshListener.run()
        }
    }
}
