/*
 * Pull-to-refresh header for CustomSwipeRefreshLayout, made of an arrow, a label and a progress
 * bar that change with the refresh state. setupLayout inflates the views and only then calls
 * setupAnimation, so the view fields are filled before onStateChange dereferences them with !!.
 * onStateChange ignores callbacks whose numeric state hasn't changed. It first chooses between
 * showing the arrow and the progress bar, then sets the label and turns the arrow with one of two
 * 200 ms rotations around its centre.
 */
package jp.co.garlalio.minkara.minkarakt.view.base

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.reginald.swiperefresh.CustomSwipeRefreshLayout
import com.reginald.swiperefresh.DefaultCustomHeadView

import jp.co.garlalio.minkara.minkara.R

class CustomHeadView(context: Context) : DefaultCustomHeadView(context) {

    private var downAnim: Animation? = null
    private var upAnim: Animation? = null

    private var container: LinearLayout? = null
    private var imageView: ImageView? = null
    private var mainTextView: TextView? = null
    private var progressBar: ProgressBar? = null
    private var animationListener: Animation.AnimationListener? = null

    override fun setupLayout() {
        val layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        container = LayoutInflater.from(context).inflate(R.layout.swiperefresh_head_layout, null) as LinearLayout
        addView(container, layoutParams)
        gravity = Gravity.BOTTOM

        imageView = findViewById(R.id.default_header_arrow)
        mainTextView = findViewById(R.id.default_header_textview)
        progressBar = findViewById(R.id.default_header_progressbar)
        setupAnimation()
    }

    /**
     * upAnim turns the arrow from 360 to 180 degrees, a half turn that points it the other way.
     * fillAfter keeps that pose after the animation ends, until downAnim or clearAnimation resets
     * it.
     */
    override fun setupAnimation() {
        // Create the image rotation animation
        upAnim = RotateAnimation(
            360f,
            180f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        upAnim?.setAnimationListener(animationListener)
        upAnim?.duration = 200
        upAnim?.fillAfter = true

        // Create the reverse image rotation animation
        downAnim = RotateAnimation(
            180f,
            0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        // downAnim runs from 180 back to 0 degrees, returning the arrow to its starting direction
        // and holding it there.
        downAnim?.duration = 200
        downAnim?.fillAfter = true
    }

    override fun onStateChange(
        state: CustomSwipeRefreshLayout.State,
        lastState: CustomSwipeRefreshLayout.State
    ) {
        val curState = state.getRefreshState()
        val oldState = lastState.getRefreshState()
        // Only a change of the numeric refresh state is handled, so repeated callbacks within one
        // state neither restart an arrow animation nor rewrite the label.
        if (curState == oldState) return

        // 定番のプログレスバー
        // 0: 引っ張り中, 1: 離すと更新, 2: 更新中, 3: 更新完了
        when (curState) {
            0 -> {
                imageView!!.visibility = View.VISIBLE
                progressBar!!.visibility = View.GONE
            }
            // The progress bar shows only while loading (2). Every other state, including done (3)
            // and any unlisted value, shows the arrow instead.
            2 -> {
                imageView!!.visibility = View.GONE
                progressBar!!.visibility = View.VISIBLE
            }
            1 -> {
                imageView!!.visibility = View.VISIBLE
                progressBar!!.visibility = View.GONE
            }
            else -> {
                imageView!!.visibility = View.VISIBLE
                progressBar!!.visibility = View.GONE
            }
        }

        when (curState) {
            0 -> {
                mainTextView?.text = context.getString(R.string.main_update_explain_pull)
                // The arrow is turned back only when the previous state was release-to-refresh
                // (1), where upAnim left it flipped. For example, 3 -> 0 just rewrites the label.
                if (oldState == 1) {
                    imageView?.clearAnimation()
                    imageView?.startAnimation(downAnim)
                }
            }
            1 -> {
                if (oldState != 1) {
                    imageView?.clearAnimation()
                    imageView?.startAnimation(upAnim)
                    // The release-to-refresh label is set only on entering state 1, together with
                    // the flip.
                    mainTextView?.text = context.getString(R.string.main_update_explain_touchup)
                }
            }
            2 -> {
                imageView!!.clearAnimation()
                mainTextView?.text = context.getString(R.string.common_loading)
            }
            // On completion (3) the label keeps the loading text, and clearing the animation drops
            // the fillAfter pose so the arrow is back unrotated.
            3 -> imageView?.clearAnimation()
        }
    }

}
