/*
 * Shows a full-screen, non-cancelable agreement dialog whose terms must be scrolled to the end
 * before the agree button gets a click handler. Agreeing opens a login page through URLUtils and
 * closes the dialog. A YIdAgreementViewModel scoped to this fragment backs the layout, and its
 * dismissPublishSubject can close the dialog from the view model side. Declining calls
 * postAgreementHidden on that view model before closing, while the privacy, old privacy and help
 * links open pages without closing anything.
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
import jp.co.garlalio.minkara.minkara.databinding.FragmentYidAgreementBinding
import jp.co.garlalio.minkara.minkara.util.URLUtils
import jp.co.garlalio.minkara.minkarakt.view.base.DaggerFactoryForFragment
import jp.co.garlalio.minkara.minkarakt.view.scrollView.BottomDetectScrollView
import jp.co.garlalio.minkara.minkarakt.viewmodel.YIdAgreementViewModel
import rx.Subscription

class YIdAgreementDialogFragment : DialogFragment() {
    var isOpen: Boolean = false
    private var dismissSubscription: Subscription? = null

    /**
     * Unsubscribing before the view goes away stops a later emission of dismissPublishSubject from
     * calling dismiss on a torn-down dialog.
     */
    override fun onDestroyView() {
        dismissSubscription?.unsubscribe()
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            Dialog(requireActivity(), theme)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 外タッチで消えないようにする
        isCancelable = false

        val inflater =
            activity?.applicationContext?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: FragmentYidAgreementBinding? =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_yid_agreement,
                null,
                false
            )

        // ViewModel
        activity?.application?.let {
            // The provider is scoped to this fragment, so the view model lives in the fragment's
            // ViewModelStore rather than with each dialog instance.
            binding?.viewModel = ViewModelProviders.of(this, DaggerFactoryForFragment(this, it))
                .get(YIdAgreementViewModel::class.java)
        }
        // When activity is null, neither the view model nor its application is set, so every
        // binding?.viewModel call below does nothing.
        activity?.let {
            binding?.viewModel?.application = it.application
        }
        dismissSubscription = binding?.viewModel?.dismissPublishSubject?.subscribe {
            dismiss()
        }

        binding?.root?.let {
            dialog.setContentView(it)
        }

        // 画面スクロールで同意ボタンが活性化する処理
        binding?.body?.setScrollToBottomListener(object : BottomDetectScrollView.ScrollToBottomListener {
            // This code attaches no click handler to the agree button before the end of the terms
            // is shown (scrolled to, or fitting without scrolling), so agreeing requires seeing it.
            override fun onScrollToBottom(scrollView: BottomDetectScrollView) {
                // 利用規約の下段にスクロールしたらボタンを活性化
                binding.yidAgreeButton.setBackgroundResource(R.drawable.bg_yid_agreement_button)
                // If the bottom is reached again, this call only replaces the previous listener,
                // so a single tap still opens the login page once.
                binding.yidAgreeButton.setOnClickListener {
                    // ログインページを開いてダイアログを閉じる
                    URLUtils.startContentDetailWithUrl(
                        context,
                        "https://id.autoblog.example/smart/members/loginbyyahoo.aspx",
                        true,
                        0
                    )

                    dismiss()
                }
            }
        })
        // プライバシーポリシーを開く処理
        binding?.privacyPolicyText?.setOnClickListener {
            // None of the link handlers call dismiss, so the dialog is still there after the page
            // is opened.
            URLUtils.startContentDetailWithUrl(
                context,
                "https://www.lycorp.co.jp/ja/company/privacypolicy/",
                true, 0
            )
        }
        // 旧プライバシーポリシーを開く処理
        binding?.oldPrivacyPolicyText?.setOnClickListener {
            URLUtils.startContentDetailWithUrl(
                context,
                "https://www.lycorp.co.jp/assets/pdf/y_chapert1_ja.pdf",
                true,0
            )
        }
        binding?.helpText?.setOnClickListener {
            URLUtils.startContentDetailWithUrl(context,
                "https://help.autoblog.example/help/10/577/",
                true, 0
            )
        }
        // 同意しない処理
        binding?.yidDenyText?.setOnClickListener {
            // If no view model was set, a deny tap still closes the dialog without posting
            // anything.
            binding.viewModel?.postAgreementHidden()
            dismiss()
        }
        val dialogWindow = dialog.window
        // ここでワイドになる
        dialogWindow?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return dialog
    }
}
