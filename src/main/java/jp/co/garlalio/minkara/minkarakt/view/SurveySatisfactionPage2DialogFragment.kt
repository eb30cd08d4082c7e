/*
 * Shows the second page of the satisfaction survey as a full-screen, transparent dialog and posts
 * the score from its arguments to SurveySatisfactionRepository. The skip button posts the score
 * alone, and the send button posts it with the user's comment. Both buttons then call
 * openNextPage, which shows SurveySatisfactionPage3DialogFragment through the parent fragment
 * manager and closes this dialog once a fragment attaches there. Each post is keyed by
 * USER_SATISFACTION followed by the date read from PrefUtils, so callers put the score under
 * SCORE_BUNDLE_KEY before showing this dialog.
 */
package jp.co.garlalio.minkara.minkarakt.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.databinding.SurveySatisfactionPage2DialogFragmentBinding
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.model.repository.SurveySatisfactionRepository
import kotlin.math.min

class SurveySatisfactionPage2DialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With cancel disabled, back presses and outside taps do nothing, so the skip and send
        // buttons are the only ways out.
        isCancelable = false

        val inflater =
            activity?.applicationContext?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: SurveySatisfactionPage2DialogFragmentBinding? =
            DataBindingUtil.inflate(
                inflater,
                R.layout.survey_satisfaction_page_2_dialog_fragment,
                null,
                false
            )

        binding?.apply {
            root?.let {
                dialog.setContentView(it)
            }

            surveySatisfactionDialog2SkipButton?.setOnClickListener {
                // コメントなしでスコアのみ送信する
                val score = arguments?.getInt(SCORE_BUNDLE_KEY)
                // getInt returns 0 for a missing key, so the post is skipped only when the
                // fragment has no arguments Bundle at all.
                if (score != null) {
                    SurveySatisfactionRepository().postSurveySatisfaction(
                        "$USER_SATISFACTION${PrefUtils.getKeySurveySatisfactionDate(
                            App.context
                        )}", score, ""
                    )
                }
                // This runs whether or not a post was made, so the user always moves on to page 3.
                openNextPage()
            }
            surveySatisfactionDialog2SendButton?.setOnClickListener {
                // ユーザーがコメントを記入して送信ボタンを送った際の処理
                val score = arguments?.getInt(SCORE_BUNDLE_KEY)
                if (score != null) {
                    // The comment is cut to its first 1000 characters: 1500 typed characters send
                    // characters 0 to 999, 20 send all 20, and null text sends an empty string.
                    val length = surveySatisfactionEditTextView.text?.length ?: 0
                    val subSequence = surveySatisfactionEditTextView.text?.subSequence(
                        0,
                        min(length, 1000)
                    )?.toString()
                        ?: ""
                    SurveySatisfactionRepository().postSurveySatisfaction(
                        "$USER_SATISFACTION${PrefUtils.getKeySurveySatisfactionDate(
                            App.context
                        )}", score, subSequence
                    )
                }
                openNextPage()
            }
        }
        return dialog
    }

    private fun openNextPage() {
        try {
            SurveySatisfactionPage3DialogFragment()
                .show(parentFragmentManager, "SurveySatisfactionPage1DialogFragment")

            // フラグメントがアタッチされたらこのダイアログを閉じる
            parentFragmentManager.addFragmentOnAttachListener(object : FragmentOnAttachListener {
                // The listener is registered after show(), and because show commits its
                // transaction asynchronously, page 3's attach still reaches it. It removes itself
                // on the first attach and dismisses only while this dialog is still added.
                override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
                    fragmentManager.removeFragmentOnAttachListener(this)
                    if (isAdded) {
                        dismiss()
                    }
                }
            })
        } catch (e: java.lang.IllegalStateException) {
            // An IllegalStateException from show or from the manager, for example after state has
            // been saved, is printed, and this dialog stays open.
            e.printStackTrace()
        }
    }

    companion object {
        const val USER_SATISFACTION = "user_satisfaction"
        const val SCORE_BUNDLE_KEY = "SCORE_BUNDLE_KEY"
    }
}
