/*
 * An image view that plays a short bounce on request; the three scale steps run one after another
 * on both axes.
 */
package jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * イイね！した時に弾むアイコン(画像は呼び出し側がsetImageResourceで設定する)
 */
class LikeButtonAnimationView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /**
     * GarageLikeButtonと同じ弾み: 0.8倍にしてから150msで1.1倍、150msで1.0倍に戻す
     */
    fun animateAnimatorSet() {
        val animatorSet = AnimatorSet()
        // The first step has a duration of 0, so the icon jumps to 0.8 at once; the whole bounce
        // takes 300 ms.
        animatorSet.playSequentially(
                scale(1.0f, 0.8f, 0),
                scale(0.8f, 1.1f, 150),
                scale(1.1f, 1.0f, 150))
        animatorSet.start()
    }

    /**
     * Animates scaleX and scaleY together on this view, so the icon grows and shrinks evenly.
     */
    private fun scale(from: Float, to: Float, duration: Long): ObjectAnimator =
            ObjectAnimator.ofPropertyValuesHolder(this,
                    PropertyValuesHolder.ofFloat("scaleX", from, to),
                    PropertyValuesHolder.ofFloat("scaleY", from, to)).apply { this.duration = duration }
}
