/*
 * Lays children out left to right and starts a new row when the next child would pass the inner
 * width. onMeasure walks the children to add up row heights and stops once maxLine rows are
 * reached. onLayout repeats the same walk to place each child. Both passes reset line and count it
 * up. In same-size mode, onLayout sizes every child like the first one and spreads the spare row
 * width into the gaps.
 */
package jp.co.garlalio.minkara.minkarakt.view.common.viewgroup.flow

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import jp.co.garlalio.minkara.minkara.R

import kotlin.math.roundToInt

/**
 * 子Viewを折り返して並べるレイアウト
 */
class FlowLayout : ViewGroup {

    /**
     * When true, onLayout uses the first child's measured size for every child and widens the
     * gaps.
     */
    private var allChildrenSameSize: Boolean = false

    /**
     * In pixels; used both as the gap between children in a row and as the gap between rows.
     */
    private var minMargin: Int = 0

    // 最大の行数
    var maxLine: Int? = null

    /**
     * Zero-based index of the last row reached in the most recent measure or layout pass.
     */
    var line: Int = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        val typed = context.theme.obtainStyledAttributes(attrs, R.styleable.FlowLayout, 0, 0)
        try {
            allChildrenSameSize = typed.getBoolean(R.styleable.FlowLayout_all_children_same_size, false)
            minMargin = typed.getDimensionPixelSize(R.styleable.FlowLayout_min_margin, 0)
            // A value of -1 means the attribute is absent, which is stored as null for no row
            // limit.
            val maxLine = typed.getInteger(R.styleable.FlowLayout_max_line, -1)
            this.maxLine = if (maxLine != -1) maxLine else null
        } finally {
            typed.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val sizeWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        // The inner width that children wrap against.
        val width = sizeWidth - paddingStart - paddingEnd

        var height = paddingTop + paddingBottom
        line = 0

        // measure children
        var rowWidth = 0
        var rowMaxHeight = 0
        val totalCount = childCount
        for (i in 0 until totalCount) {
            val child = getChildAt(i)
            if (child.visibility != View.GONE) {
                child.measure(ViewGroup.getChildMeasureSpec(widthMeasureSpec, 0, child.layoutParams.width)
                        , ViewGroup.getChildMeasureSpec(heightMeasureSpec, 0, child.layoutParams.height))
                val w = child.measuredWidth
                val h = child.measuredHeight
                // rowWidth already includes the gap after the previous child, so a child fits only
                // if it fits after that gap.
                if (rowWidth + w > width) {
                    // 最大行数に達したら以降の子は測定しない
                    if (this.maxLine != null && this.line >= this.maxLine!! - 1) break
                    // A first child that is too wide adds no height, because there is no earlier
                    // row.
                    height += if (i == 0) 0 else rowMaxHeight + minMargin
                    line += 1
                    rowWidth = 0
                    rowMaxHeight = h
                }
                if (h > rowMaxHeight) rowMaxHeight = h
                rowWidth += w + minMargin
            }
        }
        // The last row's height is added here because no later wrap adds it.
        height += rowMaxHeight
        setMeasuredDimension(sizeWidth, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val myWidth = r - l
        val width = myWidth - paddingStart - paddingEnd
        val paddingLeft = paddingStart
        val paddingTop = paddingTop
        line = 0
        var posX = 0
        var posY = 0
        val totalCount = childCount
        var maxLineHeight = 0
        if (allChildrenSameSize && totalCount > 0) {
            val firstChild = getChildAt(0)
            val childWidth = firstChild.measuredWidth
            val childHeight = firstChild.measuredHeight
            // Width 1000, child 200 and minMargin 20 give (800 / 220) + 1 = 4 per row. freeSpace
            // is 200, and margin is max(200 / 3 = 66, 20) = 66. Children start at 0, 266, 532 and
            // 798, and the fifth child wraps.
            val childCountInLine = Math.floor(((width - childWidth) / (minMargin + childWidth)).toDouble()).toInt() + 1
            val freeSpace = width - childCountInLine * childWidth
            val margin = if (childCountInLine > 1) Math.max((freeSpace / (childCountInLine - 1)).toFloat().roundToInt(), minMargin) else minMargin
            for (i in 0 until totalCount) {
                val child = getChildAt(i)
                if (child.visibility != View.GONE) {
                    if (posX + childWidth > width) {
                        posY += childHeight + minMargin
                        posX = 0
                        line += 1
                    }
                    // A child that would pass the right edge is cut off at the right padding.
                    if (myWidth < posX + paddingLeft + childWidth) {
                        child.layout(paddingLeft + posX, paddingTop + posY, myWidth - paddingRight, paddingTop + posY + childHeight)
                    } else {
                        child.layout(paddingLeft + posX, paddingTop + posY, paddingLeft + posX + childWidth, paddingTop + posY + childHeight)
                    }
                    posX += childWidth + margin
                }
            }
        } else {
            for (i in 0 until totalCount) {
                val child = getChildAt(i)
                if (child.visibility != View.GONE) {
                    val childWidth = child.measuredWidth
                    val childHeight = child.measuredHeight
                    if (posX + childWidth > width) {
                        // The first child never moves down, even when it is wider than the row.
                        if (i != 0) {
                            posY += maxLineHeight + minMargin
                            line += 1
                        }
                        posX = 0
                        maxLineHeight = childHeight
                    }
                    // The tallest child in a row sets how far the next row moves down.
                    maxLineHeight = Math.max(childHeight, maxLineHeight)
                    if (myWidth < posX + paddingLeft + childWidth) {
                        child.layout(paddingLeft + posX, paddingTop + posY, myWidth - paddingRight, paddingTop + posY + childHeight)
                    } else {
                        child.layout(paddingLeft + posX, paddingTop + posY, paddingLeft + posX + childWidth, paddingTop + posY + childHeight)
                    }
                    posX += childWidth + minMargin
                }
            }
        }
    }
}
