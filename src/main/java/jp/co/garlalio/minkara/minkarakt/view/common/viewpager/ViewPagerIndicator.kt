/*
 * Shows a centred horizontal row of radio buttons as a page indicator, one button per page.
 * setCount rebuilds every button and then checks one through setCurrentPosition, which clamps the
 * index against the stored size. The data-binding adapter feeds size and position into the same
 * rebuild.
 */
package jp.co.garlalio.minkara.minkarakt.view.common.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.databinding.BindingAdapter

import jp.co.garlalio.minkara.minkara.R

class ViewPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RadioGroup(context, attrs) {

    /**
     * Holds the button count from the last rebuild, and setCurrentPosition clamps against it.
     */
    private var size: Int = 0
    private var position: Int = 0

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /**
     * Rebuilds with the position last given to setCount or the adapter, because setCurrentPosition
     * does not update that stored value.
     */
    fun setCount(size: Int) = setCount(size, position)

    fun setCount(
        size: Int,
        position: Int
    ) {
        this.size = size
        this.position = position

        // MEMO: ラジオボタンの再配置をする
        removeAllViews()
        (1..size).forEach { _ ->
            addView(context.let { it ->
                RadioButton(it).apply {
                    setButtonDrawable(R.drawable.radio_indicater_drawable)
                    // The buttons only show state, so the checked page changes only through code.
                    isClickable = false
                    isFocusable = false
                }.also {
                    LayoutParams(context, null).apply {
                        // The margins are in pixels.
                        setMargins(20, 0, 20, 10)
                    }.run { it.layoutParams = this }
                }
            })
        }
        setCurrentPosition(position)
    }

    fun setCurrentPosition(position: Int) {
        // Clamps the index: with size 3, position 5 becomes 2 and -1 becomes 0. With size 0 the
        // result is -1, so nothing is checked.
        val currentPosition = when {
            position >= size -> size - 1
            position < 0 -> if (size > 0) 0 else -1
            else -> position
        }

        if (currentPosition in 0 until size) {
            (getChildAt(currentPosition) as RadioButton).apply {
                isChecked = true
            }.invalidate()
        }
        invalidate()
    }

    companion object {
        @BindingAdapter("size", "position")
        fun setSize(
            view: ViewPagerIndicator,
            size: Int,
            position: Int
        ) {
            view.size = size
            view.position = position
            view.setCount(size = size, position = position)
        }
    }
}
