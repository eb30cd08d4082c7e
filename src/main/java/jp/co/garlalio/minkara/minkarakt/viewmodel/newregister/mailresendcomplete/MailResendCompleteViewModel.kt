/*
 * Backs the screen shown after a registration mail has been resent. Its one action, closing,
 * records an analytics click and asks the navigator to close the screen. `application` must be
 * assigned before the ON_CREATE callback, which captures the application context that onClickClose
 * relies on.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.mailresendcomplete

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
import jp.co.garlalio.minkara.minkarakt.view.newregister.mailresendcomplete.MailResendCompleteNavigator
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.BaseViewModel

class MailResendCompleteViewModel @Inject constructor(
        private val membersRepository: MembersRepository)
    : BaseViewModel<MailResendCompleteNavigator>(), LifecycleObserver {
    /**
     * Must be assigned before ON_CREATE fires, since onCreate reads it.
     */
    lateinit var application: Application
    lateinit var lifecycle: Lifecycle

    private lateinit var mContext: Context

    var newRegister: ObservableField<NewRegisterRequest> = ObservableField(NewRegisterRequest())

    private val TAG = "MailResendCompleteViewModel"

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        mContext = application.applicationContext
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }

    fun onClickClose() {
        Log.d(TAG, "onClickClose")

        // Reads mContext set in onCreate; calling onClickClose before ON_CREATE would throw
        // UninitializedPropertyAccessException.
        AnalyticsUtils.click(mContext, mContext.getString(R.string.event_label_mail_resend_complete_close))

        navigator?.close()
    }
}
