/*
 * Data binding adapters that map layout XML attributes to view calls. viewGone switches a view
 * between GONE and VISIBLE. The two margin attributes set a left or top margin in pixels.
 * @JvmStatic lets the generated binding code call them as static methods.
 */
package jp.co.garlalio.minkara.minkarakt.extension

import android.view.View
import android.view.ViewGroup

import androidx.databinding.BindingAdapter

import kotlin.jvm.JvmStatic

object ExtViewLayout {

    /**
     * true : GONE / false : VISIBLE
     */
    @JvmStatic
    @BindingAdapter("viewGone")
    fun setViewGone(view: View, isGone: Boolean) {
        // false always gives VISIBLE, never INVISIBLE, so a view hidden in another way is shown
        // again.
        view.visibility = if (isGone) View.GONE else View.VISIBLE
    }

    /**
     * margin(px)を設定する。MarginLayoutParamsでないレイアウトでは何もしない
     */
    @JvmStatic
    @BindingAdapter("android:layout_marginLeft")
    fun setMarginLeft(view: View, margin: Float) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // toInt drops the fraction, so 12.7f becomes 12 px. Assigning layoutParams back makes
            // the view request a new layout.
            it.leftMargin = margin.toInt()
            view.layoutParams = it
        }
    }

    @JvmStatic
    @BindingAdapter("android:layout_marginTop")
    fun setMarginTop(view: View, margin: Float) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = margin.toInt()
            view.layoutParams = it
        }
    }
}
