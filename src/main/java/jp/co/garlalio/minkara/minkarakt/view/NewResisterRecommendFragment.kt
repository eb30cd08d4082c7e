/*
 * Builds a non-cancelable, full-screen, transparent dialog that recommends new registration. Its
 * layout is inflated through data binding and gets a NewResisterRecommendViewModel from a
 * DaggerFactoryForFragment. The view model is then given the application and told to load before
 * the view is attached to the dialog. The login text dismisses the dialog, sends an analytics
 * event with the view model's number and starts new registration; the close control only
 * dismisses.
 */
package jp.co.garlalio.minkara.minkarakt.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.databinding.FragmentNewResisterRecommendBinding
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.view.base.DaggerFactoryForFragment
import jp.co.garlalio.minkara.minkarakt.viewmodel.NewResisterRecommendViewModel

/**
 * 新規登録おすすめポップアップ
 */
class NewResisterRecommendFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), theme)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With cancelation off, back press and outside touches do not close the dialog; only the
        // two click handlers below do.
        isCancelable = false
        val binding = DataBindingUtil.inflate<FragmentNewResisterRecommendBinding>(
            activity?.applicationContext?.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater, R.layout.fragment_new_resister_recommend, null, false
        )

        activity?.let {
            val factory = DaggerFactoryForFragment(
                this,
                it.application
            )
            binding?.viewModel = ViewModelProviders.of(this, factory)[NewResisterRecommendViewModel::class.java]
        }

        // Application is set on the view model instance bound just above, and this happens before
        // load is called on it.
        activity?.let { activity ->
            binding?.viewModel?.let {
                it.application = activity.application
            }
        }

        binding?.viewModel?.load()

        binding?.root?.let {
            dialog.setContentView(it)
        }

        binding?.newResisterRecommendLoginText?.setOnClickListener{
            // Dismissing with state loss allowed lets the click close the dialog even after the
            // activity has saved its state.
            dismissAllowingStateLoss()
            // 新規登録へ
            binding.viewModel?.sendPushButtonGaEvent(binding.viewModel?.number)
            App.getInstance().startNewRegisterActivity()
        }

        binding?.newResisterRecommendClose?.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Applied after setContentView so the window fills the screen in both directions instead
        // of wrapping its content.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return dialog
    }
}
