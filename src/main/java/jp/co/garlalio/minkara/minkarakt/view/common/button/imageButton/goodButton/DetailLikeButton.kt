/*
 * Floating like button that shows the on or off like image, plays a short press pop, and fades
 * itself in or out. switchVisibleAnimation reads and writes the two flags, so show and hide
 * requests are ignored while a fade runs or when nothing would change. errorMessage shows a long
 * toast for a failed like or unlike.
 */
package jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageButton

import jp.co.garlalio.minkara.minkara.R

open class DetailLikeButton : AppCompatImageButton {

    /**
     * ボタンの表示状態を管理するフラグ
     */
    var mIsShown = true

    /**
     * アニメーション処理中を管理するフラグ
     */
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

    /**
     * Called from every constructor, so a subclass override runs before that subclass's own
     * property initializers and must not depend on them.
     */
    open fun init() {
        setBackground(resources.getDrawable(R.drawable.btn_floationg_like))
    }

    open fun setImage(isOwnLike: Boolean) {
        setBackground(if(isOwnLike){
            resources.getDrawable(R.drawable.btn_floationg_like_on)
        }else{
            resources.getDrawable(R.drawable.btn_floationg_like)
        })
    }

    /**
     * Plays a press pop in sequence: the scale snaps to 0.8 in 0 ms, grows to 1.1 over 150 ms,
     * then settles to 1.0 over 150 ms, 300 ms in all. Each call starts a new set without
     * cancelling one already in progress.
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
     * ボタンの表示・非表示をアニメーションする。
     * また、自身の`mIsShown`を更新する。
     */
    fun switchVisibleAnimation(isShown: Boolean) = when {
        // Requests arriving during a fade are dropped, not queued, so a show requested during a
        // running hide leaves the button hidden.
        mIsAnimation       -> { // ボタンの表示・非表示のアニメーション処理中。
        }
        mIsShown == isShown -> { // 現在ボタンの表示状態と同じState。
        }
        // リアクションのフローティングボタンを表示する時、もしくは、非表示にする時の処理
        else              -> {

            // A single 100 ms alpha animator is wrapped in an AnimatorSet, so the listener below
            // is attached to the set.
            val animators: MutableList<Animator> = ArrayList()

            val animation = ObjectAnimator.ofPropertyValuesHolder(this, if(isShown) {
                PropertyValuesHolder.ofFloat("alpha",
                        0F, 1F)
            }else {
                PropertyValuesHolder.ofFloat("alpha",
                        1F, 0F)
            })
            animation.duration = 100
            animators.add(animation)

            val animatorSet = AnimatorSet()
            animatorSet.playSequentially(animators)

            // The button is made visible and clickable before the fade-in so the change can be
            // seen. Hiding turns it GONE and unclickable only when the fade ends or is cancelled.
            if(isShown) {
                visibility = View.VISIBLE
                isClickable = true
            }

            animatorSet.addListener(object: Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // アニメーション開始処理
                    mIsAnimation = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    // アニメーション完了処理
                    mIsAnimation = false
                    if(!isShown){
                        visibility = View.GONE
                        isClickable = false
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    // アニメーション中断処理
                    mIsAnimation = false
                    if(!isShown){
                        visibility = View.GONE
                        isClickable = false
                    }
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            // 開始通知を受け取るため、リスナ登録後に開始する
            animatorSet.start()
            // Set right after start, so mIsShown holds the target state while the fade is still
            // running.
            mIsShown = isShown
        }
    }

    /**
     * true picks the message for a failed like being added, and false the one for a failed
     * removal; both are long toasts on the view's context.
     */
    fun errorMessage(isOwnLike: Boolean) {
        if (isOwnLike) Toast.makeText(context,
                "イイね！の追加に失敗しました\n少し時間を空けてお試しください", Toast.LENGTH_LONG).show() else Toast.makeText(
                context, "イイね！の取り消しに失敗しました\n少し時間を空けてお試しください",
                Toast.LENGTH_LONG).show()
    }

}
