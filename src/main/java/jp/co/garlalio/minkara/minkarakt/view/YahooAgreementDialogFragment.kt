/*
 * Builds a full-screen agreement dialog that cannot be cancelled, from a data-bound layout, and
 * wires it to a view model. The view model drives the dialog through three subjects: one closes
 * it, one may open a follow-up agreement dialog, and one shows a connection error alert. Button
 * taps call the view model's post methods. A bordered area expands or collapses a data-handling
 * section, and two links open external pages. All subscriptions go into one set, which is cleared
 * when the view is destroyed.
 */
package jp.co.garlalio.minkara.minkarakt.view

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.databinding.FragmentYahooAgreementBinding
import jp.co.garlalio.minkara.minkara.util.URLUtils
import jp.co.garlalio.minkara.minkarakt.view.base.DaggerFactoryForFragment
import jp.co.garlalio.minkara.minkarakt.viewmodel.YahooAgreementViewModel
import rx.subscriptions.CompositeSubscription

class YahooAgreementDialogFragment: DialogFragment() {
    /**
     * True while the data-handling section is expanded. The border-area listener reads it to
     * choose the direction of the toggle, then flips it.
     */
    var isOpen = false
    /**
     * When this is 1, a show event does not open the follow-up agreement dialog. A null value or
     * any other number lets it open.
     */
    var status: Int? = null
    /**
     * Collects every subscription made in onCreateDialog so that onDestroyView can drop them
     * together.
     */
    private val subscriptions = CompositeSubscription()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), theme)
        // The no-title feature has to be requested before the content view is set further down.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps do not close the dialog. In this code it closes through
        // the view model's dismiss event.
        isCancelable = false

        val binding = DataBindingUtil.inflate<FragmentYahooAgreementBinding>(
            activity?.applicationContext?.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater,
            R.layout.fragment_yahoo_agreement, null, false)
        // ViewModelの設定
        activity?.application?.let {application ->
            binding?.let {
                // The view model comes from a provider scoped to this fragment, so the subjects
                // subscribed below belong to that instance.
                binding.viewModel = ViewModelProviders.of(this, DaggerFactoryForFragment(this, application)).get(
                    YahooAgreementViewModel::class.java)
            }
        }

        // ViewModelの設定
        activity?.let { activity ->
            binding?.viewModel?.let {
                it.application = activity.application
            }
        }

        binding?.viewModel?.dismissPublishSubject?.subscribe {
            dismiss()
        }?.let { subscriptions.add(it) }
        binding?.viewModel?.showYIdPublishSubject?.subscribe {
            // For example, status 1 suppresses the dialog, while null or 2 shows it on each event.
            if (status != 1) {
                YIdAgreementDialogFragment().show(parentFragmentManager, "YIdAgreementDialogFragment")
            }
        }?.let { subscriptions.add(it) }
        binding?.viewModel?.showErrorDialogSubject?.subscribe {
            // Returns without an alert if the fragment is no longer attached to an activity.
            activity?:return@subscribe
            val dialog = AlertDialog.Builder(activity)
                .setMessage(R.string.common_toast_err_connect)
                .setPositiveButton(R.string.common_ok, null)
                .create()
            dialog.show()
        }?.let { subscriptions.add(it) }


        binding?.root?.let { dialog.setContentView(it) }

        binding?.effectLinkText?.setOnClickListener {
            URLUtils.startContentDetailWithUrl(context, "https://privacy.weltalin.co.jp/notice/202304.html", true, 0)
        }
        binding?.yahooAgreementButton?.setOnClickListener {
            binding.viewModel?.postAgreementPrivacyPolicy()
        }
        binding?.denyText?.setOnClickListener {
            binding.viewModel?.postAgreementHidden()
        }
        binding?.yahooAgreementBorderArea?.setOnClickListener {
            // When the section is open, it collapses: the arrow points down and the six
            // data-handling views are hidden. Otherwise the arrow points up and those views are
            // shown. If a drawable fails to load, the arrow keeps its old image but the visibility
            // still toggles.
            if (isOpen) {
                val drawable = context?.getDrawable(R.drawable.btn_arrow_down)
                if (drawable != null) {
                    binding.arrowDownImage.setImageDrawable(drawable)
                }
                binding.dataHandlingTitle1Text.visibility = View.GONE
                binding.dataHandlingTitle2Text.visibility = View.GONE
                binding.dataHandlingBody1Text.visibility = View.GONE
                binding.dataHandlingBody2Text.visibility = View.GONE
                binding.dataHandlingLinkText.visibility = View.GONE
                binding.dataHandlingAreaBottomSpace.visibility = View.GONE
            } else {
                val drawable = context?.getDrawable(R.drawable.btn_arrow_up)
                if (drawable != null) {
                    binding.arrowDownImage.setImageDrawable(drawable)
                }
                binding.dataHandlingTitle1Text.visibility = View.VISIBLE
                binding.dataHandlingTitle2Text.visibility = View.VISIBLE
                binding.dataHandlingBody1Text.visibility = View.VISIBLE
                binding.dataHandlingBody2Text.visibility = View.VISIBLE
                binding.dataHandlingLinkText.visibility = View.VISIBLE
                binding.dataHandlingAreaBottomSpace.visibility = View.VISIBLE
            }
            isOpen = !isOpen
        }
        binding?.dataHandlingLinkText?.setOnClickListener {
            val uri = Uri.parse("https://privacy.weltalin.co.jp/notice/202304_succession.html")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
        // Sizes the window to fill the screen after the content is set, matching the full-screen
        // flag above.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return dialog
    }

    override fun onDestroyView() {
        // clear unsubscribes everything collected but leaves the set usable, so a later
        // onCreateDialog can add to it again.
        subscriptions.clear()
        super.onDestroyView()
    }
}
