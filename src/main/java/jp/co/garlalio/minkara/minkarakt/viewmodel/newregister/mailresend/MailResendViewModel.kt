/*
 * Backs the mail-resend screen. When the user taps resend, it sends the registration request in
 * newRegister again, with a password that is either the saved one or a freshly generated one. On a
 * 200 or 201 response it stores the login cookie, mail address, password and register step, then
 * opens the completion screen. Both `application` and the ON_CREATE callback must run before any
 * click, because onCreate sets mContext, which the analytics call and the request header read.
 * mIsProcessing blocks overlapping requests: it is set on tap, cleared in both subscribe
 * callbacks, and mirrored into isClickable and the navigator's progress state.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.mailresend

import android.annotation.SuppressLint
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
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkarakt.model.repository.MembersRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.members.NewRegisterRequest
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.members.NewRegisterResponse
import jp.co.garlalio.minkara.minkarakt.view.newregister.mailresend.MailResendNavigator
import jp.co.garlalio.minkara.minkarakt.view.newregister.mailresendcomplete.MailResendCompleteActivity
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.BaseViewModel

class MailResendViewModel @Inject constructor(
        private val membersRepository: MembersRepository)
    : BaseViewModel<MailResendNavigator>(), LifecycleObserver {
    lateinit var application: Application
    lateinit var lifecycle: Lifecycle

    private lateinit var mContext: Context
    /**
     * Set to true on tap and cleared only inside the subscribe callbacks, so a second tap while a
     * request is in flight is ignored.
     */
    private var mIsProcessing: Boolean = false

    /**
     * Holds the request sent on resend; newRegist overwrites its password and reads its
     * mailAddress on success.
     */
    var newRegister: ObservableField<NewRegisterRequest> = ObservableField(NewRegisterRequest())
    var isClickable = ObservableBoolean()

    private val TAG = "MailResendViewModel"

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        mContext = application.applicationContext
        isClickable.set(true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }

    fun onClickResend() {
        Log.d(TAG, "onClickResend")
        if (!mIsProcessing) {
            mIsProcessing = true

            AnalyticsUtils.click(mContext, mContext.getString(R.string.event_label_mail_resend_resend))

            // 再送処理
            newRegist()

            // Here mIsProcessing is true, so the navigator is told a request is in progress and
            // isClickable becomes false, disabling the button until a callback resets it.
            navigator?.onClickButton(R.id.enter, mIsProcessing)
            isClickable.set(!mIsProcessing)
        }
    }

    fun onClickCheckIcon() {
        Log.d(TAG, "onClickCheckIcon")
        navigator?.onClickCheckIcon()
    }

    /**
     * 新規登録
     */
    @SuppressLint("CheckResult")
    private fun newRegist() {
        val tempContext = application.applicationContext
        // 新規登録
        val password =
                if (PrefUtils.getIsSavePassWord(tempContext)) {
                    PrefUtils.getPassWord(tempContext)
                } else {
                    // With no saved password, a random 20-character string is sent and later saved
                    // through setPassWord, so the stored password matches the one registered.
                    StringUtils.createRandomString(20)
                }
        newRegister.get()?.password = password
        // The !! throws if getRequestHeader returns null or the field holds no request.
        val header = newRegister.get()?.getRequestHeader(membersRepository, mContext)!!
        val observable = membersRepository.newRegist(header, newRegister.get()!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({
            response ->
                Log.d(TAG, "API【newRegist】${response.raw()}")

                // Only 200 and 201 count as success; every other HTTP status goes to the
                // error-body branch, while transport failures reach the second lambda instead.
                if (response.code() == 200 || response.code() == 201) {
                    // 200(OK) ・ 201(Created)
                    // 登録をSharedに保持
                    membersRepository.setLoginCookie(tempContext, response.body()!!)
                    // These saves run on the io scheduler with no handlers, so navigation on the
                    // next lines does not wait for them to finish.
                    membersRepository.setMailAddress(tempContext, newRegister.get()!!.mailAddress)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe()
                    membersRepository.setPassWord(tempContext, password)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe()
                    membersRepository.setRegisterStep(tempContext, 0)
                    navigator?.start(MailResendCompleteActivity::class.java)
                } else {
                    // Parses the error body as a NewRegisterResponse and shows its messages only
                    // when present; the check icon is cleared in either case.
                    val msgError = Gson().fromJson((response.errorBody()!!.string()), NewRegisterResponse::class.java).messages
                    if (msgError != null) {
                        displayErrorText.onNext(msgError)
                    }
                    navigator?.setCheckIcon(false)
                }
                // Reset in both the success and failure branches so the button becomes clickable
                // again and the progress display ends.
                mIsProcessing = false
                // プログレス表示
                navigator?.onClickButton(R.id.enter, mIsProcessing)
                isClickable.set(!mIsProcessing)
            },{
                error ->
                // エラー
                Log.e(TAG, "API【newRegist】$error")
                // エラーメッセージ
                displayThrowable.onNext(error)
                // A thrown error also resets the processing state; without this, the button would
                // stay disabled after a network failure.
                mIsProcessing = false
                // プログレス表示
                navigator?.onClickButton(R.id.enter, mIsProcessing)
                isClickable.set(!mIsProcessing)
            })
    }
}
