/*
 * Data-binding adapters that set a ViewGroup's layout width or height, taken either as pixels or
 * as dp converted with ExtView.convertDp2Px. Each one reads the current layoutParams, changes one
 * dimension and assigns the params back, since assigning them makes the view lay out again. The
 * view must already have layoutParams.
 */
package jp.co.garlalio.minkara.minkarakt.view.frameLayout

import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import jp.co.garlalio.minkara.minkarakt.extension.ExtView

object LinearLayoutAdapter {

    @BindingAdapter("myLayoutWidth")
    @JvmStatic
    fun setMyLayoutWidth(layout: ViewGroup, width: Int) {
        val params = layout.layoutParams
        params.width = width
        layout.layoutParams = params
    }

    @BindingAdapter("myLayoutWidthDp")
    @JvmStatic
    fun setMyLayoutWidthDp(layout: ViewGroup, widthDp: Int) {
        val params = layout.layoutParams
        // toInt truncates any fractional pixel from the dp conversion.
        params.width = ExtView.convertDp2Px(widthDp.toFloat()).toInt()
        layout.layoutParams = params
    }

    @BindingAdapter("myLayoutHeight")
    @JvmStatic
    fun setMyLayoutHeight(layout: ViewGroup, height: Int) {
        val params = layout.layoutParams
        params.height = height
        layout.layoutParams = params
    }

    @BindingAdapter("myLayoutHeightDp")
    @JvmStatic
    fun setMyLayoutHeightDp(layout: ViewGroup, heightDp: Int) {
        val params = layout.layoutParams
        params.height = ExtView.convertDp2Px(heightDp.toFloat()).toInt()
        layout.layoutParams = params
    }
}
