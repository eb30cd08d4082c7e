/*
 * Converts between dp and pixels using the app-wide display density, and supplies a click listener
 * that drops repeated taps.
 */
package jp.co.garlalio.minkara.minkarakt.extension

import android.view.View

import androidx.databinding.BindingAdapter

import jp.co.garlalio.minkara.minkarakt.App

import kotlin.jvm.JvmStatic

object ExtView {
    @JvmStatic
    fun convertDp2Px(dp: Float): Float {
        val scale = App.context.resources.displayMetrics.density;
        // Example: at density 2.0, 16 dp gives 32 px.
        return dp * scale
    }

    @JvmStatic
    fun convertPx2Dp(px: Int): Float {
        val scale = App.context.resources.displayMetrics.density;
        return (px / scale)
    }

    // 1秒以内の連続タップを無視するクリックリスナー
    @JvmStatic
    @BindingAdapter("safeOnClickListener")
    fun setSafeOnClickListener(view: View,
                               listener: View.OnClickListener) {
        view.setOnClickListener(object : View.OnClickListener {
            var pushedAt = 0L

            override fun onClick(v: View) {
                // pushedAt belongs to each listener instance and starts at 0, so the first tap
                // always passes.
                if (System.currentTimeMillis() - pushedAt < 1000) return
                pushedAt = System.currentTimeMillis()

                listener.onClick(view)
            }
        })
    }
}
