/*
 * First page of the satisfaction survey, shown as a non-cancelable, full-screen, transparent
 * dialog with four rating buttons. Each button opens page 2 with a score and then sends an
 * analytics event labeled with that rating. Before the event is sent, the login state, days since
 * registration and user ID are set as analytics values when they are available. Page 2 is shown
 * through the parent fragment manager, and this page dismisses itself once the next fragment
 * attaches there or when showing fails.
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
import jp.co.garlalio.minkara.minkara.databinding.SurveySatisfactionPage1DialogFragmentBinding
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkarakt.model.MembersUtil

class SurveySatisfactionPage1DialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), theme)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isCancelable = false
        val binding = DataBindingUtil.inflate<SurveySatisfactionPage1DialogFragmentBinding>(
            activity?.applicationContext?.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater, R.layout.survey_satisfaction_page_1_dialog_fragment, null, false
        )
        binding?.root?.let {
            dialog.setContentView(it)
        }

        // Buttons map to scores from best to worst: button 1 gives 4, button 2 gives 3, button 3
        // gives 2 and button 4 gives 1. In each handler the page is opened before the event is
        // sent.
        binding?.surveySatisfactionDialogButton1?.setOnClickListener {
            openNextPage(4)
            val gaLabel = getString(R.string.survey_satisfaction_excellent)
            sendGaAction(gaLabel)
        }

        binding?.surveySatisfactionDialogButton2?.setOnClickListener {
            openNextPage(3)
            val gaLabel = getString(R.string.survey_satisfaction_good)
            sendGaAction(gaLabel)
        }

        binding?.surveySatisfactionDialogButton3?.setOnClickListener {
            openNextPage(2)
            val gaLabel = getString(R.string.survey_satisfaction_poor)
            sendGaAction(gaLabel)
        }

        binding?.surveySatisfactionDialogButton4?.setOnClickListener {
            openNextPage(1)
            val gaLabel = getString(R.string.survey_satisfaction_worst)
            sendGaAction(gaLabel)
        }

        return dialog
    }

    private fun sendGaAction(gaLabel: String) {
        // ログインしているかどうか判定
        val isLogin = PrefUtils.isLogin(context)
        // Login state is read again on each send, so it follows the current preference rather than
        // the state when the dialog opened.
        AnalyticsUtils.setLoginState(context, isLogin)

        // 会員登録からの日数を計算してセットする
        val days = MembersUtil.getMembersDays(isLogin)
        // No elapsed-days value is set when getMembersDays returns null; otherwise the number is
        // sent as a string.
        days?.let {
            AnalyticsUtils.setElapsedDayFromRegistration(context, it.toString())
        }

        // ログインユーザーのIDを取得
        val userId = PrefUtils.getUserId(context)
        // A null or empty user ID leaves the browsing user ID unset.
        if(!userId.isNullOrEmpty()) {
            AnalyticsUtils.setBrowsingUserId(context, userId)
        }

        // UA送信
        AnalyticsUtils.sendAction(
            activity,
            getString(R.string.event_category_user_satisfaction),
            getString(R.string.event_action_user_satisfaction),
            gaLabel,
            null
        )
    }

    /**
     * The score reaches page 2 under SCORE_BUNDLE_KEY as an Int from 1 to 4.
     */
    private fun openNextPage(score: Int) {
        try{
            val fm = parentFragmentManager
            val ft = SurveySatisfactionPage2DialogFragment()
            val bundle = Bundle()
            bundle.putInt("SCORE_BUNDLE_KEY", score)
            ft.arguments = bundle
            // show commits asynchronously, so page 1 is dismissed from the attach listener, not
            // right away. The listener removes itself on the next fragment attached to this
            // manager, and isAdded guards against dismissing twice.
            ft.show(fm, "SurveySatisfactionPage2DialogFragment")
            // Despite its name, this holds this fragment, so the isAdded check below tests page 1
            // and not the activity.
            val activity = this
            fm.addFragmentOnAttachListener(object : FragmentOnAttachListener {
                override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
                    fragmentManager.removeFragmentOnAttachListener(this)
                    if(activity.isAdded) {
                        dismiss()
                    }
                }
            })
        } catch(e: java.lang.IllegalStateException) {
            e.printStackTrace()
            if (isAdded) {
                dismiss()
            }
        }
    }
}
