/*
 * FrameLayout that forces its measured size to a fixed width-to-height ratio. The ratio and fit
 * type come from XML attributes through initialize. The ratio can later be replaced by the
 * layoutAspectRatio binding adapter, which requests a new layout. onMeasure starts from the spec
 * sizes, or from substitutedWidth and substitutedHeight when they are set. It derives both sides
 * by fit type and passes them to super as EXACTLY specs.
 */
package jp.co.garlalio.minkara.minkarakt.view.frameLayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import jp.co.garlalio.minkara.minkara.R

/**
 * 画像の表示比率をXMLで制御するためのLayout
 */
class FixedAspectRatioFrameLayout : FrameLayout {

    /**
     * Width divided by height, so height = width / mAspectRate.
     */
    private var mAspectRate = DEFAULT_RATIO
    /**
     * "HEIGHT" keeps the height, "AUTO" keeps whichever side fits, and any other value keeps the
     * width.
     */
    private var fitType = "HEIGHT"
    // 置き換えたい横幅をセットする
    private var substitutedWidth: Int? = null
    // 置き換えたい縦幅をセットする
    private var substitutedHeight: Int? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initialize(context, attrs)
    }

    private fun initialize(context: Context, attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.FixedAspectFrameLayout)
        // index 1: アスペクト比、index 0: フィットタイプ
        mAspectRate = array.getFloat(1, DEFAULT_RATIO)
        fitType = array.getString(0) ?: "HEIGHT"
        // The typed array must be recycled after reading.
        array.recycle()
    }

    /**
     * typeがAUTOの場合のアルゴリズムとしては
     *      widthよりもheightの方が小さい場合はheightの大きさに合わせてwidthを作る
     *      widthよりもheightの方が大きい場合はwidthの大きさに合わせてheightを作る
     * すること
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (mAspectRate >= 0.0f) {
            // 横幅を計測する
            val width: Float = this.substitutedWidth?.toFloat() ?: MeasureSpec.getSize(widthMeasureSpec).toFloat()
            // 縦幅を計測する
            val height: Float = this.substitutedHeight?.toFloat() ?: MeasureSpec.getSize(heightMeasureSpec).toFloat()
            // 高さを算出
            val calcHeight = width / mAspectRate
            var calcHeightOnHeightFit = calcHeight
            var calcWidth = width
            // Example with rate 2.0, width 300 and height 200, where calcHeight is 150: HEIGHT
            // gives 400x200, wider than offered. AUTO keeps 300x150 since 150 is not above 200.
            // Any other type also gives 300x150.
            when (fitType) {
                "HEIGHT" -> {
                    calcWidth = height * mAspectRate
                    calcHeightOnHeightFit = height
                }
                "AUTO" -> {
                    // WIDTHよりHeightのほうが大きい場合、Heightの大きさを元に設定する(canvaのような縦長のデザイン)
                    if (calcHeight > height) {
                        calcHeightOnHeightFit = height
                        calcWidth = (height * mAspectRate)
                    }
                }
            }
            // XMLのlayout_{width, height}の設定に合わせて描画サイズを指定
            super.onMeasure(
                    MeasureSpec.makeMeasureSpec(calcWidth.toInt(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(calcHeightOnHeightFit.toInt(), MeasureSpec.EXACTLY)
            )
        }
    }

    object FixedAspectRatioFrameLayoutAdapter {
        @BindingAdapter("layoutAspectRatio")
        @JvmStatic
        fun setImage(layout: FixedAspectRatioFrameLayout, aspectRatio: Float?) {
            // A null binding value falls back to DEFAULT_RATIO. requestLayout makes onMeasure run
            // again with the new ratio.
            layout.mAspectRate = aspectRatio?.toFloat() ?: DEFAULT_RATIO
            layout.requestLayout()
        }
    }

    companion object {
        /**
         * A ratio of 1.0 gives a square.
         */
        const val DEFAULT_RATIO = 1.0f
    }
}
