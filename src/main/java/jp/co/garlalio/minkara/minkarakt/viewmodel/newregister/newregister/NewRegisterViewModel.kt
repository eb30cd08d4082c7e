/*
 * Drives the new-registration screen. Click handlers log, send analytics and forward to the
 * navigator, while onCreate and checkEmailForSNS start repository calls whose results choose the
 * next screen. The host must set application before the ON_CREATE event, because onCreate derives
 * the context that every click handler reads. On create, stored credentials are replayed through a
 * login call that either opens nickname registration or logs the stored session out. An email
 * passed to checkEmailForSNS either clears the shared newRegister request's OAuth fields or
 * submits the request through newRegist. On success newRegist saves credentials and routes by
 * response message keys; on failure it forwards the error messages to displayErrorText.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.newregister

import android.app.Application
import android.content.Context

import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.TermsFlagment
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.Log
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkara.util.URLUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.model.FragmentToActivityModel
import jp.co.garlalio.minkara.minkarakt.model.repository.MembersRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.members.NewRegisterRequest
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.members.NewRegisterResponse
import jp.co.garlalio.minkara.minkarakt.view.newregister.mailawait.MailAwaitActivity
import jp.co.garlalio.minkara.minkarakt.view.newregister.newregister.NewRegisterNavigator
import jp.co.garlalio.minkara.minkarakt.view.newregister.registernickname.RegisterNicknameActivity
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.BaseViewModel

class NewRegisterViewModel @Inject constructor(private val membersRepository: MembersRepository) : BaseViewModel<NewRegisterNavigator>(), LifecycleObserver {

    lateinit var application: Application
    /**
     * Assigned only in onCreate, so calling a click handler before ON_CREATE throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    lateinit var lifecycle: Lifecycle

    /**
     * Request shared by checkEmailForSNS and newRegist. This class writes only mailAddress,
     * password and the four OAuth fields, and it clears the OAuth fields on an empty email or a
     * failed registration.
     */
    var newRegister = ObservableField<NewRegisterRequest>(NewRegisterRequest())
    private val tag = "NewRegisterViewModel"

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        context = application.applicationContext
        checkNickNameChanged()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }

    fun onClickClose() {
        Log.d(tag, "onClickClose")
        AnalyticsUtils.click(context, context.getString(R.string.event_label_new_register_close))
        navigator?.close()
    }

    fun onClickYahooLogin() {
        Log.d(tag, "onClickYahooLogin")
        AnalyticsUtils.sendEventActionNewRegisterStartClickYid(context, context.getString(R.string.ga_event_label_new_register_ver3_top))
        navigator?.initYahooLogin()
    }

    fun onClickTermsText() {
        Log.d(tag, "onClickTermsText")
        val fragment = TermsFlagment()
        App.instance.startActivity(context, FragmentToActivityModel(fragment, 0 , null, false))
    }

    fun onClickPolicy() {
        Log.d(tag, "onClickPolicy")
        URLUtils.startContentDetailWithUrl(context, "https://www.lycorp.co.jp/ja/company/privacypolicy/",false, 0)
    }

    fun onClickPrivacyCenter() {
        URLUtils.startContentDetailWithUrl(context, "https://privacy.lycorp.co.jp/ja/",false,0)
    }

    fun onClickLogin() {
        Log.d(tag, "onClickLogin")
        AnalyticsUtils.click(context, context.getString(R.string.event_label_new_register_login))
        // Makes the same navigator call as onClickYahooLogin; only the analytics event differs.
        navigator?.initYahooLogin()
    }

    fun setYahooLoginInfo(state: String, nonce: String) {
        // Fire-and-forget: the save runs on the io scheduler, and neither completion nor error is
        // handled here.
        membersRepository.setYahooLoginInfo(application.applicationContext, state, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }

    fun getYahooLoginInfo(): Array<String> {
        var arrayOfString: Array<String>? = null
        // The array is captured inside the subscribe callback, so it is set only when the source
        // emits before subscribe returns. Otherwise, or when the repository returns null, the
        // non-null assertion below throws.
        membersRepository.getYahooLoginInfo(application.applicationContext)?.subscribe{ it ->
            arrayOfString = it }
        return arrayOfString!!
    }

    fun checkEmailForSNS(email: String) {
        // An empty email hides the SNS login option and resets the address and all four OAuth
        // fields, so a later submission carries no leftover OAuth data.
        if (StringUtils.isEmpty(email)) {
            navigator?.goneSNSLogin()
            newRegister.get()?.mailAddress = ""
            newRegister.get()?.oauthProviderType = null
            newRegister.get()?.oauthProviderAccount = null
            newRegister.get()?.oauthToken = null
            newRegister.get()?.oauthTokenSecret = null
        } else {
            newRegist()
        }
    }

    private fun checkNickNameChanged() {
        val context = application.applicationContext
        // The login check runs only when both a mail address and a password are stored; if either
        // is missing, nothing happens.
        PrefUtils.getMailAddress(context)?.let { mailAddress ->
            PrefUtils.getPassWord(context)?.let { passWord ->
                membersRepository.login(context, mailAddress, passWord)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            Log.d(tag, "API【login】$response")

                            // Any status other than the regular one is ignored. With a regular
                            // status, a user key hash prefixed with NewUser_ opens
                            // RegisterNicknameActivity, and any other hash calls
                            // PrefUtils.setLogout.
                            if (response.body()?.status == WebAPIConst.RESULT_STATUS_REGULAR) {
                                val userKeyHash = response.body()?.uh!!
                                if (userKeyHash.startsWith("NewUser_")) {
                                    navigator?.start(RegisterNicknameActivity::class.java)
                                } else {
                                    PrefUtils.setLogout(context)
                                }
                            }
                        }, { e ->
                            Log.e(tag, "API【login】$e")
                            // A failed login request closes the screen.
                            navigator?.close()
                        })
            }
        }
    }

    private fun newRegist() {
        val context = application.applicationContext
        // A new random 20-character password is generated for each attempt and stored in the
        // request. It is written to preferences only after a 200 or 201 response.
        val password = StringUtils.createRandomString(20)
        newRegister.get()?.password = password
        // Headers are built by the request itself with the repository's help; the assertion throws
        // if newRegister holds null.
        val hashMap = newRegister.get()?.getRequestHeader(membersRepository, context)!!
        val newRegistResponse =
                membersRepository.newRegist(hashMap, newRegister.get()!!)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
        newRegistResponse
                .subscribe({ response ->
                    Log.d(tag, "API【newRegist】" + response.raw())

                    // Both 200 and 201 count as success and go through the same persistence steps;
                    // only 201 also calls setRegisterDay.
                    if (response.code() == 200 || response.code() == 201) {
                        membersRepository.setLoginCookie(context, response.body()!!)
                        membersRepository.setMailAddress(context, newRegister.get()!!.mailAddress)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe()
                        membersRepository.setPassWord(context, password)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe()
                        // The register step is reset to 0 directly, unlike the two saves above,
                        // which run on the io scheduler.
                        membersRepository.setRegisterStep(context, 0)

                        if (response.code() == 201) {
                            membersRepository.setRegisterDay()
                        }

                        val messages = response.body()?.messages
                        val messageKey = messages?.keys
                        // Every key in the message map is checked in iteration order, so a body
                        // with several recognised keys triggers several navigator calls. Unknown
                        // keys are ignored, and an empty or missing map navigates nowhere.
                        messageKey?.run { for (key in this) {
                            when (key) {
                                "2001" -> {
                                    navigator?.onLoginSuccess()
                                }
                                "2002" -> {
                                    navigator?.start(RegisterNicknameActivity::class.java)
                                }
                                "2003" -> {
                                    navigator?.start(MailAwaitActivity::class.java)
                                }
                                "2011" -> {
                                    navigator?.start(RegisterNicknameActivity::class.java)
                                }
                                "2012" -> {
                                    navigator?.start(MailAwaitActivity::class.java)
                                }
                            }
                        }}
                    } else {
                        // A failed registration drops the OAuth data so that a retry is sent
                        // without it; mailAddress and the generated password stay in the request.
                        newRegister.get()?.oauthProviderType = null
                        newRegister.get()?.oauthProviderAccount = null
                        newRegister.get()?.oauthToken = null
                        newRegister.get()?.oauthTokenSecret = null
                        // The error body is parsed into the same NewRegisterResponse shape. A null
                        // messages map emits nothing, so the screen shows no error text.
                        val newRegistrationResponse = Gson().fromJson(response.errorBody()!!.string(), NewRegisterResponse::class.java)
                        val messages = newRegistrationResponse.messages
                        messages?.run { displayErrorText.onNext(this) }
                    }
                }, { e ->
                    Log.e(tag, "API【newRegist】$e")
                    // Transport or parsing failures go to displayThrowable rather than
                    // displayErrorText.
                    displayThrowable.onNext(e)
                })
    }
}
