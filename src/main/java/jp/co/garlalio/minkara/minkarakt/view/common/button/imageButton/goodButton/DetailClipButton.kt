/*
 * Floating clip button that shows an on or off image and fades itself in or out.
 * switchVisibleAnimation repeats DetailLikeButton's show/hide logic but runs the 100 ms alpha
 * animator directly instead of inside an AnimatorSet. mIsShown and mIsAnimation decide whether a
 * call starts anything.
 */
package jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View

import jp.co.garlalio.minkara.minkara.R

class DetailClipButton : LikeButtonForCustomizableSection {

    /** ボタンの表示状態を管理するフラグ */
    var mIsShown = true

    /** アニメーション処理中を管理するフラグ */
    var mIsAnimation = false

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    override fun init() {
        setBackground(resources.getDrawable(R.drawable.btn_floationg_clip))
    }

    override fun setImage(isOwnLike: Boolean) {
        setBackground(if (isOwnLike) {
            resources.getDrawable(R.drawable.btn_floationg_clip_on)
        } else {
            resources.getDrawable(R.drawable.btn_floationg_clip)
        })
    }

    /**
     * ボタンの表示・非表示をアニメーションする(DetailLikeButtonと同じ)。
     * また、自身の`mIsShown`を更新する。
     */
    fun switchVisibleAnimation(isShown: Boolean) {
        // A call made during a running fade, or one asking for the current state, does nothing. A
        // show requested while a hide is fading is dropped, not queued.
        if (mIsAnimation || mIsShown == isShown) return
        val animation = ObjectAnimator.ofFloat(this, "alpha", if (isShown) 0F else 1F, if (isShown) 1F else 0F)
        animation.duration = 100
        if (isShown) {
            // Made visible and clickable before the fade-in so the rising alpha can be seen;
            // hiding waits for the fade to end.
            visibility = View.VISIBLE
            isClickable = true
        }
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                mIsAnimation = true
            }

            override fun onAnimationEnd(animation: Animator) {
                mIsAnimation = false
                if (!isShown) {
                    visibility = View.GONE
                    isClickable = false
                }
            }

            // A cancelled fade ends the same way, so a cancelled hide still leaves the button
            // gone.
            override fun onAnimationCancel(animation: Animator) = onAnimationEnd(animation)

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animation.start()
        // Set right after start, so mIsShown already reports the target state during the fade.
        mIsShown = isShown
    }
}
