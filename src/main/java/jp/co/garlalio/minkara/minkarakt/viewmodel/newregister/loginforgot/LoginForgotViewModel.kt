/*
 * Drives the password-reissue screen. onClickResend ignores repeat taps, sends an analytics click
 * and calls passwordReminder. passwordReminder sends the mail address held in newRegister through
 * MembersRepository on an IO thread and handles the reply on the main thread. The mIsProcessing
 * flag is shared by the click handler and both callbacks, and each change to it is passed to the
 * navigator and to isClickable. onCreate must run before any click, because it sets mContext.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.loginforgot

import android.app.Application
import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.Log
import jp.co.garlalio.minkara.minkarakt.model.repository.MembersRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.members.NewRegisterRequest
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.members.NewRegisterResponse
import jp.co.garlalio.minkara.minkarakt.view.newregister.mailresend.MailResendNavigator
import jp.co.garlalio.minkara.minkarakt.view.newregister.mailresendcomplete.MailResendCompleteActivity
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.BaseViewModel

import retrofit2.Response

class LoginForgotViewModel @Inject constructor(private val membersRepository: MembersRepository) :
    BaseViewModel<MailResendNavigator>(),
    LifecycleObserver {

    private val TAG: String = "LoginForgotViewModel"
    private lateinit var mContext: Context
    lateinit var application: Application
    lateinit var lifecycle: Lifecycle
    /**
     * Set to true when a request starts and back to false only in the success or error callback,
     * so this view model has at most one reminder request in flight.
     */
    private var mIsProcessing = false

    /**  会員登録情報  */
    var newRegister: ObservableField<NewRegisterRequest> =
        ObservableField(NewRegisterRequest())
    /** 有効無効フラグ */
    var isClickable: ObservableBoolean = ObservableBoolean()

    /**
     * Runs on the owning lifecycle's create event. application must already be assigned, or
     * reading the lateinit throws. It also enables the button to start with.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        mContext = application.applicationContext
        isClickable.set(true)
    }

    /**
     * パスワード再発行クリック
     */
    fun onClickResend() {

        Log.d(TAG, "onClickResend")
        if (!mIsProcessing) {

            // 処理中
            mIsProcessing = true

            // イベント送信
            AnalyticsUtils.click(mContext, mContext.getString(R.string.event_label_login_forgot_send))

            //パスワード再発行
            passwordReminder()
            // Tells the navigator the button is busy (true) and disables it. The callbacks later
            // repeat the same pair with false.
            navigator?.onClickButton(R.id.enter, mIsProcessing)
            isClickable.set(!mIsProcessing)
        }
    }

    /**
     * パスワード再発行
     */
    private fun passwordReminder() {

        //APIコール
        val observable = membersRepository.passwordReminder(
            newRegister.get()?.getRequestHeader(membersRepository, mContext)!!,
            newRegister.get()!!.mailAddress
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Results arrive through the main-thread scheduler, so the UI updates in both callbacks
        // run on the main thread.
        observable.subscribe({ response: Response<NewRegisterResponse>
            ->
            Log.d(TAG, "API【passwordReminder】" + response.raw())

            // Only HTTP 200 counts as success. Any other code, such as 400, is parsed from the
            // error body as a NewRegisterResponse to read its messages.
            if (response.code() == 200) {

                // パスワード再発行完了画面遷移
                navigator?.start(MailResendCompleteActivity::class.java)

            } else {

                // エラー処理
                Gson().fromJson(response.errorBody()!!.string(), NewRegisterResponse::class.java).messages.let {
                    if (it != null) {
                        // Messages go to the base class's error-text subject only when the parsed
                        // response contains them. A response without messages shows nothing.
                        displayErrorText.onNext(it)
                    }
                }

            }

            // 処理完了
            mIsProcessing = false
            navigator?.onClickButton(R.id.enter, mIsProcessing)
            isClickable.set(!mIsProcessing)

        }, { throwable: Throwable ->
            Log.e(TAG, "API【passwordReminder】" + throwable)
            // Network or parsing failures go to the throwable subject instead of the text one. The
            // busy state is then cleared, just as after a normal reply.
            displayThrowable.onNext(throwable)

            // 処理完了
            mIsProcessing = false
            navigator?.onClickButton(R.id.enter, mIsProcessing)
            isClickable.set(!mIsProcessing)

        })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {

    }

}
