/*
 * Handles the screen shown while the user waits for the registration mail. Each of its two buttons
 * sends an analytics click and then hands control to the navigator, either to close the screen or
 * to open MailResendActivity. mContext is set in onCreate from application, so application must be
 * assigned and the create event delivered before either click.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.mailawait

import android.app.Application
import android.content.Context

import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import javax.inject.Inject

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.Log
import jp.co.garlalio.minkara.minkarakt.model.repository.MembersRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.members.NewRegisterRequest
import jp.co.garlalio.minkara.minkarakt.view.newregister.mailawait.MailAwaitNavigator
import jp.co.garlalio.minkara.minkarakt.view.newregister.mailresend.MailResendActivity
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.BaseViewModel

class MailAwaitViewModel @Inject constructor(private val membersRepository: MembersRepository) :
    BaseViewModel<MailAwaitNavigator>(), LifecycleObserver {

    private val TAG: String = "MailAwaitViewModel"
    private lateinit var mContext: Context
    lateinit var application: Application
    lateinit var lifecycle: Lifecycle

    /**  会員登録情報  */
    var newRegister: ObservableField<NewRegisterRequest> =
        ObservableField(NewRegisterRequest())

    /**
     * Called by the lifecycle once this object is observed. It stores the application context used
     * to look up analytics labels.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        mContext = application.applicationContext
    }

    /** 閉じるボタンクリック */
    fun onClickClose() {

        Log.d(TAG, "onClickClose")

        // イベント送信
        AnalyticsUtils.click(mContext, mContext.getString(R.string.event_label_mail_await_close))

        // If navigator is null, the click is still logged and sent, but the screen stays open.
        navigator?.close()
    }

    /** 認証メール再送信ボタンクリック */
    fun onClickResend() {

        // No busy flag guards this button, so each repeated tap sends another event and calls
        // navigator.start again.
        Log.d(TAG, "onClickResend")

        // イベント送信
        AnalyticsUtils.click(mContext, mContext.getString(R.string.event_label_mail_await_resend))

        // 画面遷移
        navigator?.start(MailResendActivity::class.java)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {

    }
}
