/*
 * View extensions for hiding the keyboard, reading and setting sizes in dp, running code after
 * layout, checking on-screen visibility and capturing a view as a bitmap; dp values go through
 * ExtView's density conversions.
 */
@file:JvmName("ExtViewKt")

package jp.co.garlalio.minkara.minkarakt.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import kotlin.Unit

fun View.closeSoftInput(context: Context) {
    // キーボードを閉じる
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE)
    // Nothing is hidden unless the service is an InputMethodManager.
    if (inputMethodManager is InputMethodManager) inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

fun View.getWidthDp(): Float {
    return ExtView.convertPx2Dp(this.width)
}

fun View.getHeightDp(): Float {
    return ExtView.convertPx2Dp(this.height)
}

fun View.setWidthByDp(dp: Float) {
    this.layoutParams.let {
        it.width = ExtView.convertDp2Px(dp).toInt()
    }
}

inline fun <T : View> T.afterMeasured(crossinline f: T.() -> Unit) {
    // The listener stays attached through layouts with a zero dimension and removes itself before
    // calling f, so f runs once.
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f()
            }
        }
    })
}

fun View.collisionDetection(context: Context): Boolean {
    val systemVisibleArea = context.getSystemService(Context.WINDOW_SERVICE)
    val display = (systemVisibleArea as WindowManager).defaultDisplay
    val size = Point()
    display.getSize(size)
    //システムの可視領域
    val systemVisibleRect = Rect(0, 0, size.x, size.y)
    //画像の可視領域
    val imageVisibleRect = Rect()
    // Returns true only when the view's global visible rectangle overlaps the display area.
    getGlobalVisibleRect(imageVisibleRect)
    //可視領域の重なった領域を画像の可視領域へ書き戻す && 画像の可視領域(imageVisibleRect)には、重なった領域が返るので、値が0のときは非表示扱いとする
    return imageVisibleRect.intersect(systemVisibleRect)
}

fun View.getBitmapFromView(): Bitmap {
    // A zero width or height makes createBitmap throw, so call this after layout.
    val bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
    this.draw(Canvas(bitmap))
    return bitmap
}

@JvmName("closeSoftInputOf")
fun closeSoftInput(view: View, context: Context) = view.closeSoftInput(context)
