/*
 * Like button with an on/off background and a press pop animation; unlike DetailLikeButton, it has
 * no show/hide logic. It starts with the off 48x48 image from init(). setImage swaps between on
 * and off, and GarageLikeButtonObject calls setImage from data binding.
 */
package jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageButton

import jp.co.garlalio.minkara.minkara.R

open class GarageLikeButton : AppCompatImageButton {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Open and called from every constructor, so a subclass override runs before that subclass's
     * own property initializers.
     */
    open fun init() {
        setBackground(resources.getDrawable(R.drawable.btn_detail_like_off_48x48))
    }

    /**
     * Same pop as DetailLikeButton: 0.8 at once, 1.1 after 150 ms, then back to 1.0 after another
     * 150 ms, played in order by one AnimatorSet.
     */
    fun animateAnimatorSet() {

        val animators: MutableList<Animator> = ArrayList()

        val animation1 = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat("scaleX", 1.0f,
                        0.8f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f,
                        0.8f))
        animation1.duration = 0
        animators.add(animation1)

        val animation2 = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat("scaleX", 0.8f,
                        1.1f),
                PropertyValuesHolder.ofFloat("scaleY", 0.8f,
                        1.1f))
        animation2.duration = 150
        animators.add(animation2)

        val animation3 = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat("scaleX", 1.1f,
                        1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.1f,
                        1.0f))
        animation3.duration = 150
        animators.add(animation3)

        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(animators)
        animatorSet.start()

    }

    /**
     * Chooses the failed-add message when isOwnLike is true and the failed-removal message
     * otherwise, shown as a long toast.
     */
    fun errorMessage(isOwnLike: Boolean) {
        if (isOwnLike) Toast.makeText(context,
                "イイね！の追加に失敗しました\n少し時間を空けてお試しください", Toast.LENGTH_LONG).show() else Toast.makeText(
                context, "イイね！の取り消しに失敗しました\n少し時間を空けてお試しください",
                Toast.LENGTH_LONG).show()
    }

    /**
     * Open so subclasses can supply their own on and off drawables; true selects the on image.
     */
    open fun setImage(isOwnLike: Boolean) {
        setBackground(if(isOwnLike){
            resources.getDrawable(R.drawable.btn_detail_like_on_48x48)
        }else{
            resources.getDrawable(R.drawable.btn_detail_like_off_48x48)
        })
    }
}
