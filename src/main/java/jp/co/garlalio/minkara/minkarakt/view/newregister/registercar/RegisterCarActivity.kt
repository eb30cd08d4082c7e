/*
 * Shows the user's car during new registration and lets them pick or change it. On create, the
 * view model supplies the current car, which fills the labels and the mExtra bundle. A picker
 * started through start returns a new car to onActivityResult, which stores it through the view
 * model and refreshes the labels. changeViews reads the maker label's visibility, so it must run
 * after setMyCar. Both error streams are disposed when the lifecycle reaches ON_DESTROY.
 */
package jp.co.garlalio.minkara.minkarakt.view.newregister.registercar

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.databinding.RegisterCarActivityBinding
import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkarakt.view.base.DaggerFactory
import jp.co.garlalio.minkara.minkarakt.view.newregister.NewRegisterBaseActivity
import jp.co.garlalio.minkara.minkarakt.view.selectcar.SelectCarActivity
import jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.registercar.RegisterCarViewModel

class RegisterCarActivity: NewRegisterBaseActivity(), RegisterCarNavigator {

    private val TAG = "RegisterCarActivity"
    /**
     * Sent with every start call and checked in onActivityResult, so only replies to this screen's
     * own request are handled.
     */
    private val REQUEST_CODE = 1

    override fun getScreenName(): String
        = getString(R.string.screen_RegisterCarActivity)

    override fun close() {
        // closeFlag is set before finish so it already holds the new value when the base class
        // runs its own teardown.
        closeFlag = true
        finish()
    }

    /**
     * Any class passed in is launched with the new-register select type and expects a result under
     * REQUEST_CODE.
     */
    override fun start(cls: Class<*>) {
        val intent = Intent(this, cls)
        intent.putExtra("extra-key-select-type", SelectCarActivity.SELECT_TYPE_NEW_REGISTER)
        startActivityForResult(intent, REQUEST_CODE)
    }

    /**
     * mExtra is lateinit, so calling this before car info or a picker result arrives throws
     * UninitializedPropertyAccessException.
     */
    override fun getExtra(): Bundle {
        return mExtra
    }

    lateinit var mExtra: Bundle

    /**
     * isProcess true applies the pressed colours and drawables and false restores the idle ones.
     * start_register styles itself by id, start_without_register styles its separate text and icon
     * views, and any other id does nothing.
     */
    override fun onClickButton(id: Int, isProcess: Boolean) {

        when(id){
            R.id.start_register ->
            {
                if(isProcess) {
                    findViewById<TextView>(id)
                            .setBackgroundResource(R.drawable.orange_btn_color_on)

                    findViewById<TextView>(id)
                            .setTextColor(ContextCompat.getColor(this, R.color.sns_login_text_hover))
                }
                else{
                    findViewById<TextView>(id)
                            .setBackgroundResource(R.drawable.orange_btn_color_onoff)

                    findViewById<TextView>(id)
                            .setTextColor(ContextCompat.getColor(this, R.color.text_btn_color_onoff))
                }
            }
            R.id.start_without_register ->
            {
                if(isProcess) {
                    findViewById<TextView>(R.id.start_without_register_text)
                            .setTextColor(ContextCompat.getColor(this, R.color.sns_login_text_hover))

                    findViewById<ImageView>(R.id.start_without_register_icon)
                            .setImageResource(R.drawable.icon_arrow_right_20_on)
                }
                else{

                    findViewById<TextView>(R.id.start_without_register_text)
                            .setTextColor(ContextCompat.getColor(this, R.color.text_btn_color_onoff))

                    findViewById<ImageView>(R.id.start_without_register_icon)
                            .setImageResource(R.drawable.btn_new_register_next_onoff)

                }
            }
        }
    }

    lateinit var viewModel: RegisterCarViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // lifecycle and application are assigned before the view model is registered as an
        // observer and given this activity as its navigator.
        viewModel = ViewModelProviders.of(this, DaggerFactory(this, application)).get(RegisterCarViewModel::class.java)

        viewModel.lifecycle = lifecycle
        viewModel.application = application

        lifecycle.addObserver(viewModel)
        viewModel.navigator = this

        // The layout is inflated here, so every findViewById call must come after this line.
        val binding: RegisterCarActivityBinding = DataBindingUtil.setContentView(this, R.layout.register_car_activity)
        binding.setViewModel(viewModel)

        tvMyCarMaker = findViewById(R.id.car_maker)
        tvMyCarModel = findViewById(R.id.car_model)

        // A null result means no subscription, so mExtra and the labels keep their initial state.
        val myCars = viewModel.getMyCarInfo(this)

        myCars?.subscribe { car ->
            setMyCar(car)
            // Each emission builds a fresh bundle from array positions 0 to 5: maker, model, name,
            // brand id, model id and model code.
            mExtra = Bundle()
            mExtra.putString("KEY_CAR_MAKER", car[0])
            mExtra.putString("KEY_CAR_MODEL", car[1])
            mExtra.putString("KEY_CAR_NAME", car[2])
            mExtra.putString("KEY_BRAND_ID", car[3])
            mExtra.putString("KEY_MODEL_ID", car[4])
            mExtra.putString("KEY_MODEL_CODE", car[5])
        }

        changeViews()


        val errorTextSubscription = viewModel.displayErrorText.subscribe { map ->
            var message: Any = ""
            for (key in map.keys) {
                message = map[key]!!
            }
            val _message = message as String

            if (!StringUtils.isEmpty(_message))
                showError(_message)
            else
                showError(getString(R.string.common_toast_err_connect))
        }
        val throwableSubscription = viewModel.displayThrowable.subscribe { throwable ->
            showError(throwable)
        }

        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroyEvent() {
                errorTextSubscription.dispose()
                throwableSubscription.dispose()
            }
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The reply is ignored unless it answers REQUEST_CODE with RESULT_OK and carries data.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {

            val maker = data.getStringExtra("KEY_CAR_MAKER")
            val model = data.getStringExtra("KEY_CAR_MODEL")
            val name = data.getStringExtra("KEY_CAR_NAME")
            data.getStringExtra("KEY_IMAGE_URL")
            val extras = data.extras
            // The returned extras replace mExtra whole and are saved, with "" used for any missing
            // key.
            if(extras != null) {
                mExtra = extras
                viewModel.setMyCarInfo(this,
                        mExtra.getString("KEY_CAR_MAKER", ""),
                        mExtra.getString("KEY_CAR_MODEL", ""),
                        mExtra.getString("KEY_CAR_NAME", ""),
                        mExtra.getString("KEY_BRAND_ID", ""),
                        mExtra.getString("KEY_MODEL_ID", ""),
                        mExtra.getString("KEY_MODEL_CODE", ""),
                        mExtra.getString("KEY_IMAGE_URL", ""))
            }

            try {
                // requireNoNulls throws if maker, model or name is absent. The catch then leaves
                // the labels unchanged, though mExtra and the saved info were already updated.
                val car = listOf<String?>(maker, model, name).requireNoNulls().toTypedArray()
                setMyCar(car)

                changeViews()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    private lateinit var tvMyCarMaker: TextView
    private lateinit var tvMyCarModel: TextView

    /**
     * car needs at least three entries. Given ["M", "X", "Y"], the maker label shows "M" and the
     * model label shows "X [Y]" in bold.
     */
    private fun setMyCar(car: Array<String>) {


        if (!StringUtils.isEmpty(car[0])) {
            tvMyCarMaker.visibility = View.VISIBLE
            tvMyCarMaker.text = car[0]
        } else {
            tvMyCarMaker.visibility = View.GONE
            tvMyCarMaker.text = ""
        }

        if (!StringUtils.isEmpty(car[1])) {
            tvMyCarModel.visibility = View.VISIBLE
            tvMyCarModel.setTextColor(Color.WHITE)
            tvMyCarModel.text = car[1]
            tvMyCarModel.typeface = Typeface.DEFAULT_BOLD
        } else {
            // The model label never hides; without a model it shows placeholder text in the normal
            // typeface.
            tvMyCarModel.visibility = View.VISIBLE
            tvMyCarModel.text = getString(R.string.register_car_text_default)
            tvMyCarModel.typeface = Typeface.DEFAULT
        }

        // The bracketed name is also appended to the placeholder when the model is empty, and it
        // turns that text bold.
        if (!StringUtils.isEmpty(car[2])) {

            // Names starting with "該当なし" (not applicable) are not appended
            if(!car[2].startsWith("該当なし")) {
                tvMyCarModel.visibility = View.VISIBLE
                tvMyCarModel.text = tvMyCarModel.text.toString() + " [" + car[2]+"]"
                tvMyCarModel.typeface = Typeface.DEFAULT_BOLD
            }
        }
    }

    /**
     * A GONE maker label means no car is chosen, so the register button is hidden and the select
     * prompt is shown instead of the re-select one.
     */
    private fun changeViews(){

        val startRegister: TextView = findViewById(R.id.start_register)
        val registerCarSelect: TextView = findViewById(R.id.register_car_select)
        if(tvMyCarMaker.visibility == View.GONE) {

            // This typeface overrides whatever setMyCar applied to the model label.
            tvMyCarModel.typeface = Typeface.DEFAULT
            startRegister.visibility = View.GONE
            registerCarSelect.text = getText(R.string.register_car_select)
        } else {

            tvMyCarModel.typeface = Typeface.DEFAULT_BOLD
            startRegister.visibility = View.VISIBLE
            registerCarSelect.text = getText(R.string.register_car_re_select)
        }
    }
}
