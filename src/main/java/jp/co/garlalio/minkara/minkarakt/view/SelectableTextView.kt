/*
 * Text view that never passes a selection position of -1 on to the framework: when either end is
 * -1 on Spannable text, the selection collapses to the start instead.
 */
package jp.co.garlalio.minkara.minkarakt.view

import android.content.Context
import android.text.Selection
import android.text.Spannable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * テキストビュー
 */
@Suppress("LeakingThis")
open class SelectableTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // 選択位置が-1の場合は、選択位置を先頭にする
        if (selStart == -1 || selEnd == -1) {
            val text = text
            if (text is Spannable) {
                // Both ends are reset together, e.g. (-1, 5) becomes (0, 0); for text that is not
                // Spannable, neither the reset nor the super call happens.
                Selection.setSelection(text, 0, 0)
            }
        } else {
            super.onSelectionChanged(selStart, selEnd)
        }
    }
}
