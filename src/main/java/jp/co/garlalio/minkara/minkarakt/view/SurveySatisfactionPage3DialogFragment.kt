/*
 * Shows the last survey page as a full-screen, transparent dialog. It closes on a tap anywhere on
 * its content or by itself DISMISS_TIME milliseconds after onCreateDialog runs, whichever comes
 * first.
 */
package jp.co.garlalio.minkara.minkarakt.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.databinding.SurveySatisfactionPage3DialogFragmentBinding

class SurveySatisfactionPage3DialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // isCancelable is left at its default here, so unlike page 2 this page can also be closed
        // with back.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val inflater =
            activity?.applicationContext?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: SurveySatisfactionPage3DialogFragmentBinding? =
            DataBindingUtil.inflate(
                inflater,
                R.layout.survey_satisfaction_page_3_dialog_fragment,
                null,
                false
            )
        binding?.apply {
            root?.let { view ->
                view.setOnClickListener {
                    // The isAdded check stops a second close, from the timer or a repeated tap,
                    // from calling dismiss on a fragment that is already gone.
                    if (isAdded) {
                        dismiss()
                    }
                }
                dialog.setContentView(view)
            }
        }

        // The Handler uses the looper of the thread that calls onCreateDialog. The timer still
        // fires if the user taps first, and may fire after the activity has saved its state.
        Handler().postDelayed(
            {
                if (isAdded) {
                    // dismissAllowingStateLoss lets the delayed close still commit when the
                    // activity has already saved its state, where a plain dismiss would throw.
                    dismissAllowingStateLoss()
                }
            },
            DISMISS_TIME
        )
        return dialog
    }

    companion object {
        /**
         * This is 2000 ms, so the page stays up for two seconds unless it is tapped.
         */
        const val DISMISS_TIME = 2000L
    }
}
