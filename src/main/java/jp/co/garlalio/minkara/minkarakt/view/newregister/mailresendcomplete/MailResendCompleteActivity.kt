/*
 * Shows the screen that follows an authentication mail resend, choosing the header, message and
 * image by whether the KEY_PREVIOUS_SCREEN extra equals "LoginForgotActivity". onCreate gives a
 * MailResendCompleteViewModel this activity's lifecycle, application and itself as navigator
 * before binding the layout. close() is the MailResendCompleteNavigator callback; it sets the
 * shared NewRegisterBaseActivity.closeFlag and then finishes.
 */
package jp.co.garlalio.minkara.minkarakt.view.newregister.mailresendcomplete

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.databinding.MailResendCompleteActivityBinding
import jp.co.garlalio.minkara.minkarakt.view.base.BaseActivity
import jp.co.garlalio.minkara.minkarakt.view.base.DaggerFactory
import jp.co.garlalio.minkara.minkarakt.view.newregister.NewRegisterBaseActivity
import jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.mailresendcomplete.MailResendCompleteViewModel

/**
 * 認証メール再送完了画面
 */
class MailResendCompleteActivity : BaseActivity(),MailResendCompleteNavigator {

    lateinit var viewModel: MailResendCompleteViewModel

    /**
     * A missing extra gives null, which does not equal the string, so it falls to the register
     * name, the same as any other value.
     */
    override fun getScreenName(): String {
        return if (intent.getStringExtra("KEY_PREVIOUS_SCREEN") ==
            "LoginForgotActivity"){
            getString(R.string.screen_MailResendCompleteActivity_login)
        }else{
            getString(R.string.screen_MailResendCompleteActivity_register)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model's collaborators are assigned as fields after it is obtained, so each must
        // be set before the layout can use it.
        viewModel = ViewModelProviders.of(this, DaggerFactory(this, application)).get(MailResendCompleteViewModel::class.java)
        viewModel.lifecycle = lifecycle
        viewModel.application = application
        // The observer is registered only after lifecycle and application are set, so events do
        // not reach a half-configured view model.
        lifecycle.addObserver(viewModel)
        viewModel.navigator = this
        // Binding comes after navigator is set, so anything the layout triggers on the view model
        // already has this activity to call back.
        val binding: MailResendCompleteActivityBinding = DataBindingUtil.setContentView(this, R.layout.mail_resend_complete_activity)
        binding.viewModel = viewModel
        changeView()
    }

    private fun changeView() {
        val backButton = findViewById<View>(R.id.header_btn) as ImageButton
        val headerTitle = findViewById<View>(R.id.header_text) as TextView
        val message = findViewById<View>(R.id.mail_resend_complete_title) as TextView
        val image = findViewById<View>(R.id.mail_resend_image) as ImageView
        // Only the login-forgot path changes anything: the back button is hidden and the login
        // texts and image replace the layout's own; every other value keeps the layout as
        // inflated.
        if (intent.getStringExtra("KEY_PREVIOUS_SCREEN") ==
            "LoginForgotActivity"
        ){
            backButton.visibility = View.GONE
            headerTitle.text = getString(R.string.login_resend_complete_top_title)
            message.text = getString(R.string.login_resend_complete_top_text)
            image.setImageResource(R.drawable.img_mint_send_mail)
        }
    }

    override fun close() {
        // closeFlag is shared static state; MemberRegistrationActivity sets it back to false in
        // its onStart.
        NewRegisterBaseActivity.closeFlag = true
        finish()
    }
}
