/*
 * Drives the car-registration step of new member sign-up: the user picks a car, registers it, or
 * skips. Clicks are guarded by mIsProcessing, which also drives isClickable and the navigator's
 * button state while a request runs. Registering saves the auth ticket from the stored login
 * cookie, posts the chosen car through userCarRepository, and on success falls through to
 * finishRegist. Skipping calls finishRegist directly, which records register step 3 and closes the
 * screen whether the call completes or fails. The lifecycle callbacks must run before any click,
 * because onCreate sets the context the handlers use.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.registercar

import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.json.JSONObject

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.bean.BelovedCarPostBean
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.Log
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkarakt.model.repository.MembersRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.UserCarRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.members.NewRegisterRequest
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.members.NewRegisterResponse
import jp.co.garlalio.minkara.minkarakt.view.newregister.registercar.RegisterCarNavigator
import jp.co.garlalio.minkara.minkarakt.view.selectcar.SelectCarActivity
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.BaseViewModel

class RegisterCarViewModel @Inject constructor(private val membersRepository: MembersRepository, private val userCarRepository: UserCarRepository) :
        BaseViewModel<RegisterCarNavigator>(), LifecycleObserver {
    /**
     * Assigned only in onCreate from application, so application must be set before ON_CREATE and
     * no click handler may run earlier.
     */
    private lateinit var mContext: Context
    /**
     * 処理中フラグ
     */
    private var mIsProcessing = false
    /**
     * 登録時使用リクエストBeanクラス
     */
    var newRegister: ObservableField<NewRegisterRequest> = ObservableField(NewRegisterRequest())

    var isChecked = ObservableBoolean()
    /**
     * Kept equal to the inverse of mIsProcessing everywhere in this class, so bound buttons are
     * disabled while a request is in flight.
     */
    var isClickable = ObservableBoolean()
    /**
     * アプリケーション Context
     */
    lateinit var application: Application
    lateinit var lifecycle: Lifecycle

    private val TAG: String = "RegisterCarViewModel"

    /**
     * Enables the buttons once the context is available.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public fun onCreate() {
        mContext = application.applicationContext
        isClickable.set(true)

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public fun onResume() {

    }

    fun onClickChooseCar() {
        Log.d(TAG, "onClickChooseCar")
        // Ignored while a register or skip request is running, so the picker cannot open
        // mid-request.
        if (!mIsProcessing) {
            // 「車種を選ぶ」をクリック（FireBaseAnalytics：登録画面「車種を選ぶ」クリック（ONにした時））
            AnalyticsUtils.click(mContext, mContext.getString(R.string.event_label_register_car_choose))
            navigator?.start(SelectCarActivity::class.java)
        }
    }

    /**
     * Locks the buttons first so a second tap cannot start a second update before the first one
     * finishes.
     */
    fun onClickRegisterCar() {
        Log.d(TAG, "onClickRegisterCar");
        if (!mIsProcessing) {
            // ボタンステータス制御
            mIsProcessing = true
            navigator?.onClickButton(R.id.start_register, mIsProcessing)
            isClickable.set(!mIsProcessing)

            // 「登録する」をクリック（FireBaseAnalytics：登録画面「登録する」クリック）
            AnalyticsUtils.click(mContext, mContext.getString(R.string.event_label_register_car_start))

            // The navigator's extras carry the picked car under KEY_CAR_MODEL, KEY_BRAND_ID,
            // KEY_MODEL_ID and KEY_MODEL_CODE, which updateCarInfo reads.
            updateCarInfo(navigator!!.getExtra())
        }
    }

    fun onClickNotRegister() {
        Log.d(TAG, "onClickNotRegister");
        if (!mIsProcessing) {
            // ボタンステータス制御
            mIsProcessing = true
            navigator?.onClickButton(R.id.start_without_register, mIsProcessing)
            isClickable.set(!mIsProcessing)

            // 「今は登録しない」をクリック（FireBaseAnalytics：登録画面「今は登録しない」クリック）
            AnalyticsUtils.click(mContext, mContext.getString(R.string.event_label_register_car_skip))
            // Skips the car update and goes straight to completing the sign-up step, keeping the
            // buttons locked until finishRegist resets them.
            finishRegist(R.id.start_without_register)
        }
    }

    // ユーザーの所有車の情報をセットする
    fun setMyCarInfo(context: Context, maker: String, model: String, name: String, makerId: String, modelId: String, modelCode: String, imageUrl: String): Unit {
        membersRepository.setMyCarInfo(context, maker, model, name, makerId, modelId, modelCode)
    }

    // ユーザーの所有車の情報を取得する
    fun getMyCarInfo(context: Context): Observable<Array<String>> {
        return membersRepository.getMyCarInfo(context)
    }

    private fun setInterestCarInfo(context: Context, brand: String, model: String, path: String, brandId: String, modelId: String, modelCodeId: String): Unit {
        membersRepository.setInterestCarInfo(context, brand, model, path, brandId, modelId, modelCodeId)
    }

    /**
     * Reads the login cookie response, stores its fields as the auth ticket, then sends the car
     * post on the io scheduler with results handled on the main thread.
     */
    private fun updateCarInfo(extra: Bundle) {
        val applicationContext = application.applicationContext
        var result: NewRegisterResponse? = null
        // NewRegisterResponseを取得
        membersRepository.getLoginCookie(applicationContext)?.subscribe { result = it }
        val authticket = JSONObject()
        authticket.put("i", result?.i)
        authticket.put("u", result?.u)
        authticket.put("uh", result?.uh)
        authticket.put("te", result?.te)
        authticket.put("ud", result?.ud)
        authticket.put("h", result?.h)
        authticket.put("encrypted", result?.encrypted)
        PrefUtils.saveAuthticket(applicationContext, authticket)

        val bean = BelovedCarPostBean()
        bean.userId = result?.i
        // For a model value of "X" the comment becomes "Xに乗っています。"; a missing key is concatenated
        // as the text "null".
        bean.comment = extra.getString("KEY_CAR_MODEL") + "に乗っています。"
        bean.ownershipId = "10" // ハードコード
        bean.makerId = extra.getString("KEY_BRAND_ID")
        bean.modelId = extra.getString("KEY_MODEL_ID")
        bean.modelCodeId = extra.getString("KEY_MODEL_CODE")
        bean.postAlbum = "1"///ハードコード
        bean.nickname = ""
        val observable = userCarRepository.updateUserCar(applicationContext, bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            Log.d(TAG, "API【updateCarInfo】" + it)
            // Only a non-null body whose status equals RESULT_STATUS_REGULAR counts as success and
            // moves on to finishing the step.
            if (it.body() != null && it.body()!!.status == WebAPIConst.RESULT_STATUS_REGULAR) {
                finishRegist(R.id.start_register)

            } else {
                // With no body or no messages, a map holding one empty-string entry is still
                // pushed, so the error observer always receives a value.
                val map = it.body()?.disp_messages ?: mapOf("" to "")
                displayErrorText.onNext(map)
                // Unlocks the buttons so the user can retry or skip after a failed update.
                mIsProcessing = false
                navigator?.onClickButton(R.id.start_register, mIsProcessing)
                isClickable.set(!mIsProcessing)
            }
        }, {
            Log.e(TAG, "API【updateCarInfo】" + it)
            // Network or parsing errors go to displayThrowable rather than displayErrorText, then
            // the buttons are unlocked the same way.
            displayThrowable.onNext(it)
            mIsProcessing = false
            navigator?.onClickButton(R.id.start_register, mIsProcessing)
            isClickable.set(!mIsProcessing)
        })


    }

    /**
     * viewId names the button that started the flow, so the navigator restores that button's state
     * when the request ends.
     */
    private fun finishRegist(viewId: Int) {
        val requestHeaderWithLoginCookie = this.newRegister.get()?.getRequestHeaderWithLoginCookie(membersRepository, mContext)
        val observable = membersRepository.finishRegist(requestHeaderWithLoginCookie!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // Emitted values are ignored; only termination matters, and the error and completion
        // handlers do the same work.
        observable.subscribe({
        }, {
            Log.e(TAG, "API【finishRegist】" + it)
            // The step is recorded as 3 and the screen closed even when the request fails, so a
            // failure never leaves the user on this screen.
            membersRepository.setRegisterStep(mContext, 3)
            navigator?.close()
            mIsProcessing = false
            navigator?.onClickButton(viewId, mIsProcessing)
            isClickable.set(!mIsProcessing)
        }, {
            Log.d(TAG, "API【finishRegist】")
            membersRepository.setRegisterStep(mContext, 3)
            navigator?.close()
            mIsProcessing = false
            navigator?.onClickButton(viewId, mIsProcessing)
            isClickable.set(!mIsProcessing)
        })
    }
}
