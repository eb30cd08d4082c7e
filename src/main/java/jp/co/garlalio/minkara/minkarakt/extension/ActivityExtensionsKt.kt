/*
 * Adds window-inset handling. Each extension finds the content view and installs a listener that
 * pads it by the system-bar insets and paints it black behind them.
 */
@file:JvmName("ActivityExtensionsKt")

package jp.co.garlalio.minkara.minkarakt.extension

import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import io.flutter.embedding.android.FlutterActivity

fun AppCompatActivity.setupWindowInsets() {
    // The top and bottom padding are set, not added, from the current insets, so repeated inset
    // dispatches never stack padding. The left and right padding are kept as they were.
    findViewById<View>(android.R.id.content)?.let { view ->
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            v.setPadding(
                v.paddingLeft,
                insets.getInsets(WindowInsetsCompat.Type.systemBars()).top,
                v.paddingRight,
                insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            )
            v.setBackgroundColor(Color.BLACK)
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }
    }
}

fun FlutterActivity.setupWindowInsets() {
    // Unlike the AppCompat variant, this one keeps the existing top padding and pads only the
    // bottom.
    findViewById<View>(android.R.id.content)?.let { view ->
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            )
            v.setBackgroundColor(Color.BLACK)
            insets
        }
    }
}
