/*
 * Drives the nickname step of registration. Each edit to the nickname field calls
 * viewModel.checkNickName, and the view model answers through the navigator methods setCheckIcon
 * or displayErrorText. Those switch the field border, the check icon and the Next button between
 * an OK look and an NG look. The Next button's tag records whether it is enabled, and
 * isNextBtnEnable reads that tag. The view model's error streams are shown with showError until
 * the activity is destroyed.
 */
package jp.co.garlalio.minkara.minkarakt.view.newregister.registernickname

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.databinding.RegisterNicknameActivityBinding
import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkarakt.view.base.DaggerFactory
import jp.co.garlalio.minkara.minkarakt.view.newregister.NewRegisterBaseActivity
import jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.registernickname.RegisterNicknameViewModel

class RegisterNicknameActivity : NewRegisterBaseActivity(), RegisterNicknameNavigator, TextWatcher {

    lateinit var viewModel: RegisterNicknameViewModel
    /**
     * Marker values stored in the tags of mCheckIcon and mNextBtn, which are compared by equality
     * to read back the current validation state.
     */
    private val TAG_OK = "TAG_OK"
    private val TAG_NG = "TAG_NG"
    private var mNickNameEdit: EditText? = null
    private var mCheckIcon: ImageView? = null
    private var mCheckProgress: ProgressBar? = null
    private var mBgShape: GradientDrawable? = null
    private var mBalloon: RelativeLayout? = null
    private var mBalloonText: TextView? = null
    private var mNextBtn: RelativeLayout? = null
    private var mNextText: TextView? = null
    private var mNextIcon: ImageView? = null

    override fun getScreenName(): String { return this.getString(R.string.screen_RegisterNicknameActivity) }

    override fun close() {
        closeFlag = true
        finish()
    }

    override fun start(cls: Class<*>) {
        startActivity(Intent(this, cls))
        // Hides the error balloon after the next screen is launched, so it is not still showing
        // when this screen returns.
        mBalloon?.visibility = View.GONE
    }

    override fun back() { finish() }

    override fun displayErrorText(msg: String) {
        mBalloon?.visibility = View.VISIBLE
        mBalloonText?.text = msg
        // Besides showing the message, this switches to the NG state, which also disables Next.
        setNgViews()
    }

    override fun setCheckIcon(flg: Boolean) {
        if(flg) setOkViews()
        else    setNgViews()
    }

    override fun onClickCheckIcon() {
        // Acts only while the icon shows the clear button. Clearing the text fires
        // afterTextChanged, which hides the icon, shows progress and starts a new check.
        if (mCheckIcon?.tag == TAG_NG) {
            mCheckIcon?.visibility = View.GONE
            mBgShape?.setStroke(0,Color.GREEN)
            mNickNameEdit?.text?.clear()
            mNextBtn?.tag = TAG_NG
            mBalloon?.visibility = View.GONE
        }
    }

    /**
     * The tag is set only by onCreate, setOkViews, setNgViews and onClickCheckIcon, so it is the
     * single source of the enabled state.
     */
    override fun isNextBtnEnable(): Boolean { return mNextBtn?.tag == TAG_OK}

    override fun onClickButton(id: Int, isProcess: Boolean) {
        if (id == R.id.nick_name_next_btn) {
            // A true isProcess shows the pressed drawables. A false one restores the on/off
            // selector drawables, as setOkViews does. Other ids are ignored.
            if (isProcess) {
                findViewById<RelativeLayout>(id).setBackgroundResource(R.drawable.btn_blue_353_on)
                findViewById<TextView>(R.id.nick_name_next_text)
                        .setTextColor(ContextCompat.getColor(this, R.color.sns_login_text_hover))
                findViewById<ImageView>(R.id.nick_name_next_icon).setImageResource(R.drawable.icon_arrow_right_20_on)
            } else {
                val xml = resources.getXml(R.color.text_btn_color_onoff)
                val list = ColorStateList.createFromXml(resources, xml)
                findViewById<RelativeLayout>(id)
                        .setBackgroundResource(R.drawable.btn_new_register_blue_onoff)
                findViewById<TextView>(R.id.nick_name_next_text).setTextColor(list)
                findViewById<ImageView>(R.id.nick_name_next_icon)
                        .setImageResource(R.drawable.btn_new_register_next_onoff)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, DaggerFactory(this, application))
                .get(RegisterNicknameViewModel::class.java)
        // The view model gets the lifecycle, application and navigator before binding, so its
        // callbacks can reach this activity.
        viewModel.lifecycle = lifecycle
        viewModel.application = application
        lifecycle.addObserver(viewModel)
        viewModel.navigator = this
        val binding: RegisterNicknameActivityBinding = DataBindingUtil.setContentView(this, R.layout.register_nickname_activity)
        binding.viewModel = viewModel

        mNickNameEdit = findViewById(R.id.nick_name_edit)
        mCheckIcon = findViewById(R.id.nick_name_check_icon)
        mCheckProgress = findViewById(R.id.nick_name_check_progress)
        // The layout must give the nickname field a GradientDrawable background, because this cast
        // would otherwise throw.
        mBgShape = mNickNameEdit!!.background as GradientDrawable
        mBalloon = findViewById(R.id.nick_name_balloon)
        mBalloonText = findViewById(R.id.nick_name_balloon_text)
        mNextBtn = findViewById(R.id.nick_name_next_btn)
        // Next starts disabled until a check succeeds.
        mNextBtn?.tag = TAG_NG
        mNextText = findViewById(R.id.nick_name_next_text)
        mNextIcon = findViewById(R.id.nick_name_next_icon)

        mNickNameEdit?.addTextChangedListener(this)
        // A stroke width of 0 hides the border. setNgViews widens it to 4 in red.
        mBgShape?.setStroke(0,Color.GREEN)

        //Api通信で失敗した場合の処理
        val errorTextSubscription = viewModel.displayErrorText.subscribe { errorMap ->
            // the message of the last entry is shown
            var msg = ""
            // Each pass overwrites msg, so the map's iteration order decides the result. For
            // example, {a:"x", b:"y"} yields "y".
            for (key in errorMap.keys) {
                msg = errorMap[key]!!
            }
            // An empty or missing message falls back to the generic connection error text.
            if (!StringUtils.isEmpty(msg)) {
                showError(msg)
            }
            else
                showError(getString(R.string.common_toast_err_connect))
        }
        //Api処理に失敗した場合の処理
        val throwableSubscription = viewModel.displayThrowable.subscribe {throwable ->
            showError(throwable)
        }

        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroyEvent() {
                // Both subscriptions are disposed when the activity is destroyed, so neither
                // stream calls back into a dead activity.
                errorTextSubscription.dispose()
                throwableSubscription.dispose()
            }
        })
    }

    // region  EditText callBack
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    /**
     * This runs on every edit, including the clear done by onClickCheckIcon.
     */
    override fun afterTextChanged(s: Editable?) {
        mCheckIcon?.visibility = View.GONE
        // Progress stays visible until the view model calls setCheckIcon or displayErrorText,
        // which both hide it.
        mCheckProgress?.visibility = View.VISIBLE
        viewModel.checkNickName()
    }
    // endregion

    // region  ViewSetting
    private fun setOkViews() {
        mBgShape?.setStroke(0,Color.GREEN)
        mCheckIcon?.visibility = View.VISIBLE
        mCheckIcon?.setImageResource(R.drawable.icon_validation_ok)
        mCheckIcon?.tag = TAG_OK
        mCheckProgress?.visibility = View.GONE
        // Only the OK path hides the balloon. The NG path leaves it as displayErrorText set it.
        mBalloon?.visibility = View.GONE

        val xml = resources.getXml(R.color.text_btn_color_onoff)
        val list = ColorStateList.createFromXml(resources, xml)

        mNextBtn?.tag = TAG_OK
        mNextBtn?.setBackgroundResource(R.drawable.btn_new_register_blue_onoff)
        mNextText?.setTextColor(list)
        mNextIcon?.setImageResource(R.drawable.btn_new_register_next_onoff)
    }

    private fun setNgViews() {
        // The 4-width red border marks the invalid state, and setOkViews resets the width to 0.
        mBgShape?.setStroke(4,Color.RED)
        mCheckIcon?.visibility = View.VISIBLE
        mCheckIcon?.setImageResource(R.drawable.btn_text_clear_onoff)
        mCheckIcon?.tag = TAG_NG
        mCheckProgress?.visibility = View.GONE

        mNextBtn?.tag = TAG_NG
        mNextBtn?.setBackgroundResource(R.drawable.btn_disabled)
        mNextText?.setTextColor(ContextCompat.getColor(this, R.color.v3_blue))
        mNextIcon?.setImageResource(R.drawable.icon_arrow_right_10_off)
    }
    // endregion
}
