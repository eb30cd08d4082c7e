/*
 * Shows the mail-verification waiting screen by binding a MailAwaitViewModel to its layout and
 * serving as that model's MailAwaitNavigator. onCreate gets the model from a DaggerFactory, gives
 * it the lifecycle, the application and this activity as navigator, and then binds it.
 */
package jp.co.garlalio.minkara.minkarakt.view.newregister.mailawait

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.databinding.MailAwaitActivityBinding
import jp.co.garlalio.minkara.minkarakt.view.base.DaggerFactory
import jp.co.garlalio.minkara.minkarakt.view.newregister.NewRegisterBaseActivity
import jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.mailawait.MailAwaitViewModel

/**
 * MailAwaitActivityクラス
 * メール認証待機画面のActivityクラス
 */
class MailAwaitActivity : NewRegisterBaseActivity(), MailAwaitNavigator {
    lateinit var viewModel: MailAwaitViewModel
    override fun getScreenName(): String
        = getString(R.string.screen_MailAwaitActivity)

    /**
     * Setting the shared closeFlag before finishing makes every other NewRegisterBaseActivity
     * screen finish in onStart when it returns to the foreground.
     */
    override fun close() {
        closeFlag = true
        finish()
    }

    /**
     * Unlike LoginForgotActivity.start, this adds no previous-screen extra.
     */
    override fun start(cls: Class<*>) {
        this.startActivity(Intent(this, cls))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(this, DaggerFactory(this, application)).get(MailAwaitViewModel::class.java)
        viewModel.run {
            lifecycle = this@MailAwaitActivity.lifecycle
            application = this@MailAwaitActivity.application
            this@MailAwaitActivity.lifecycle.addObserver(this)
            navigator = this@MailAwaitActivity
        }

        val binding = DataBindingUtil.setContentView<MailAwaitActivityBinding>(this, R.layout.mail_await_activity)
        binding.setViewModel(viewModel)
    }
}
