/*
 * Forwards this view and the flag to ExtViewLayout.setViewGone.
 */
package jp.co.garlalio.minkara.minkarakt.extension

import android.view.View

fun View.isGone(isGone: Boolean) {
    ExtViewLayout.setViewGone(this, isGone)
}
