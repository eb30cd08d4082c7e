/*
 * Shows the password-reset confirmation screen by binding a LoginForgotViewModel to its layout and
 * acting as that model's MailResendNavigator. onCreate gets the model from a DaggerFactory, gives
 * it the lifecycle, the application and this activity as navigator, and then binds it to the
 * layout. Error maps and throwables from the model go to showError, and both subscriptions are
 * disposed on destroy. Of the navigator callbacks, only start and onClickButton act here;
 * displayErrorText, onClickCheckIcon and setCheckIcon are empty.
 */
package jp.co.garlalio.minkara.minkarakt.view.newregister.loginforgot

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.databinding.LoginForgotActivityBinding
import jp.co.garlalio.minkara.minkarakt.view.base.BaseActivity
import jp.co.garlalio.minkara.minkarakt.view.base.DaggerFactory
import jp.co.garlalio.minkara.minkarakt.view.newregister.mailresend.MailResendNavigator
import jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.loginforgot.LoginForgotViewModel

/**
 * LoginForgotActivityクラス
 * パスワードリセットの確認・完了画面のActivityクラス
 */
class LoginForgotActivity : BaseActivity(), MailResendNavigator {
    lateinit var viewModel: LoginForgotViewModel
    override fun getScreenName(): String
        = getString(R.string.screen_LoginForgotActivity)

    override fun start(cls: Class<*>) {
        val intent = Intent(this, cls)
        // The started activity can read this extra to learn which screen opened it.
        intent.putExtra("KEY_PREVIOUS_SCREEN", "LoginForgotActivity")
        startActivity(intent)
    }

    override fun displayErrorText(msg: String) {}

    override fun onClickCheckIcon() {}

    override fun setCheckIcon(flg: Boolean) {}

    /**
     * Restyles only the enter button, using the _on background and hover text colour while
     * isProcess is true and the _onoff pair otherwise; any other id is ignored.
     */
    override fun onClickButton(id: Int, isProcess: Boolean) {
        if(id == R.id.enter) {
            if(isProcess) {
                findViewById<TextView>(id).setBackgroundResource(R.drawable.blue_btn_color_on)
                findViewById<TextView>(id).setTextColor(ContextCompat.getColor(this, R.color.sns_login_text_hover))
            }else {
                findViewById<TextView>(id).setBackgroundResource(R.drawable.blue_btn_color_onoff)
                findViewById<TextView>(id).setTextColor(ContextCompat.getColor(this, R.color.text_btn_color_onoff))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // DaggerFactory builds the model, and ViewModelProviders returns the same instance to this
        // activity across configuration changes.
        viewModel = ViewModelProviders.of(this, DaggerFactory(this, application)).get(LoginForgotViewModel::class.java)
        viewModel.run {
            lifecycle = this@LoginForgotActivity.lifecycle
            application = this@LoginForgotActivity.application
            // The model is registered as an observer so it gets this activity's lifecycle events,
            // and it is set as navigator so it can call start and onClickButton.
            this@LoginForgotActivity.lifecycle.addObserver(this)
            navigator = this@LoginForgotActivity
        }

        val binding = DataBindingUtil.setContentView<LoginForgotActivityBinding>(this, R.layout.login_forgot_activity)
        binding.setViewModel(viewModel)

        // Each key of an emitted map produces its own showError call with that key's value.
        val errorTextSubscription = viewModel.displayErrorText.subscribe { map ->
            map.keys.forEach { key ->
                showError(map[key]!!)
            }
        }
        val throwableSubscription = viewModel.displayThrowable.subscribe {throwable ->
            showError(throwable)
        }

        // Disposing on ON_DESTROY stops the model's streams from calling showError on a destroyed
        // activity.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroyEvent() {
                errorTextSubscription.dispose()
                throwableSubscription.dispose()
            }
        })
    }
}
