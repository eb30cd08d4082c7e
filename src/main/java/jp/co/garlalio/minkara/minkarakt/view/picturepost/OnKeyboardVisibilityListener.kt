/*
 * A callback that receives true or false when keyboard visibility changes.
 */
package jp.co.garlalio.minkara.minkarakt.view.picturepost

interface OnKeyboardVisibilityListener {
    fun onVisibilityChanged(visible: Boolean)
}
