/*
 * Runs the resend-mail screen: a MailResendViewModel is bound to the layout and drives the screen
 * through the MailResendNavigator callbacks implemented here. After binding, onCreate caches the
 * email field, its GradientDrawable background, the check icon and the error balloon. The
 * navigator methods use these views to draw a red border and clear icon for rejected input, a
 * hidden border and OK icon for accepted input, and balloon messages. Error keys from the model
 * choose between showError, the inline balloon and a generic connection message, and both
 * subscriptions are disposed on destroy.
 */
package jp.co.garlalio.minkara.minkarakt.view.newregister.mailresend

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.databinding.MailResendActivityBinding
import jp.co.garlalio.minkara.minkarakt.view.base.DaggerFactory
import jp.co.garlalio.minkara.minkarakt.view.newregister.NewRegisterBaseActivity
import jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.mailresend.MailResendViewModel

/**
 * MailResendActivityクラス
 * 再送信画面のActivityクラス
 */
class MailResendActivity : NewRegisterBaseActivity(), MailResendNavigator {

    /**
     * These tags, stored on the check icon, record which icon it shows, so onClickCheckIcon can
     * tell the clear icon from the OK icon.
     */
    private val checkOkTag = "checkOK"
    private val checkNgTag = "checkNG"

    lateinit var viewModel: MailResendViewModel

    // EditTextのボーダー制御のための変数
    private var mBackGround: LinearLayout? = null
    /**
     * These views stay null until onCreate looks them up; because of the ?. calls, navigator
     * callbacks made earlier change nothing.
     */
    private var mBalloon: RelativeLayout? = null
    private var mBalloonText: TextView? = null
    private var mEmailEdit: EditText? = null
    private var mCheckIcon: ImageView? = null
    /**
     * Changing this shape's stroke draws or hides the border, so the layout must give the email
     * field a GradientDrawable background or the cast in onCreate throws.
     */
    private var mBgShape: GradientDrawable? = null

    override fun getScreenName(): String
        = getString(R.string.screen_MailResendActivity)

    /**
     * After launching the next screen, the error balloon is hidden so no old message remains when
     * the user comes back.
     */
    override fun start(cls: Class<*>) {
        val intent = Intent(this, cls)
        this.startActivity(intent)
        (findViewById<View>(R.id.resend_balloon) as RelativeLayout).visibility = View.GONE
    }

    /**
     * Focus moves to the background container, so that tapping the email field again gives it
     * focus and the listener set in onCreate hides the balloon.
     */
    override fun displayErrorText(msg: String) {
        mBalloon?.visibility = View.VISIBLE
        mBalloonText?.text = msg
        mBackGround?.requestFocus()
    }

    /**
     * For true the border width is 0 and the OK icon shows; for false a 4-pixel red border and the
     * clear icon show; the tag records which state was set.
     */
    override fun setCheckIcon(flg: Boolean) {
        if (flg) {
            mBgShape?.setStroke(0, Color.GREEN)
            mCheckIcon?.visibility = View.VISIBLE
            mCheckIcon?.setImageResource(R.drawable.icon_validation_ok)
            mCheckIcon?.tag = checkOkTag
        } else {
            mBgShape?.setStroke(4, Color.RED)
            mCheckIcon?.visibility = View.VISIBLE
            mCheckIcon?.setImageResource(R.drawable.btn_text_clear_onoff)
            mCheckIcon?.tag = checkNgTag
        }
    }

    /**
     * Acts only while the clear icon is showing: it hides the icon and border, empties the field
     * and hides the balloon; tapping the OK icon does nothing.
     */
    override fun onClickCheckIcon() {
        if (mCheckIcon?.tag == checkNgTag) {
            mCheckIcon?.visibility = View.GONE
            mBgShape?.setStroke(0, Color.GREEN)
            mEmailEdit?.text?.clear()
            mBalloon?.visibility = View.GONE
        }
    }

    /**
     * Same enter-button styling as in LoginForgotActivity.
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

        viewModel = ViewModelProviders.of(this, DaggerFactory(this, application)).get(MailResendViewModel::class.java)
        viewModel.run {
            lifecycle = this@MailResendActivity.lifecycle
            application = this@MailResendActivity.application
            this@MailResendActivity.lifecycle.addObserver(this)
            navigator = this@MailResendActivity
        }

        val binding = DataBindingUtil.setContentView<MailResendActivityBinding>(this, R.layout.mail_resend_activity)
        binding.setViewModel(viewModel)

        // These lookups must follow setContentView, since findViewById searches the layout it
        // installed.
        mBackGround = findViewById<View>(R.id.resend_mail_background) as LinearLayout
        mEmailEdit = findViewById<View>(R.id.resend_mail_address_edit) as EditText
        mCheckIcon = findViewById<View>(R.id.resend_mail_address_check_icon) as ImageView
        // The !! and the cast throw if the field is missing or its background is not a
        // GradientDrawable.
        mBgShape = mEmailEdit!!.background as GradientDrawable
        mBalloon = findViewById<View>(R.id.resend_balloon) as RelativeLayout
        mBalloonText = findViewById<View>(R.id.resend_balloon_text) as TextView
        // 境界線を非表示にする
        mBgShape!!.setStroke(0, Color.GREEN)

        // EditTextがフォーカスされたら、バルーンテキストを非表示にする
        mEmailEdit?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if(hasFocus) {
                mBalloon?.visibility = View.GONE
            }
        }

        // Keys are routed one by one: 4001 goes to showError, 4002 to the inline balloon, and any
        // other key to the generic connection-error string, so a map with two keys yields two
        // messages.
        val errorTextSubscription = viewModel.displayErrorText.subscribe { map ->
            map.keys.forEach { key ->
                if(key == "4001") {
                    showError(map[key]!!)
                }else if(key == "4002") {
                    displayErrorText(map[key]!!)
                }else {
                    val errMsg = getString(R.string.common_toast_err_connect)
                    showError(errMsg)
                }
            }
        }

        val throwableSubscription = viewModel.displayThrowable.subscribe {throwable ->
            showError(throwable)
        }

        // Disposal on ON_DESTROY keeps the streams from touching this activity's views after it is
        // destroyed.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroyEvent() {
                errorTextSubscription.dispose()
                throwableSubscription.dispose()
            }
        })
    }
}
