/*
 * Drives the nickname step of new-member registration: it binds the entered nickname and the Next
 * button state, checks the nickname with the server when asked, and on Next logs in with stored
 * credentials and then submits the nickname. On ON_CREATE it reads the saved registration step and
 * either verifies the account, stays, moves on to car registration or closes. A stored step value
 * links the flow: checkAuth writes 1 and a successful nickname change writes 2. The mIsProcessing
 * flag and isClickable together keep the Next button from starting a second login while one is
 * running.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.registernickname

import android.app.Application
import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.HttpURLConnection

import javax.inject.Inject

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.Log
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkarakt.model.repository.MembersRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.UserCarRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.members.NewRegisterRequest
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.members.NewRegisterResponse
import jp.co.garlalio.minkara.minkarakt.view.newregister.mailawait.MailAwaitActivity
import jp.co.garlalio.minkara.minkarakt.view.newregister.newregister.MemberRegistrationActivity
import jp.co.garlalio.minkara.minkarakt.view.newregister.registercar.RegisterCarActivity
import jp.co.garlalio.minkara.minkarakt.view.newregister.registernickname.RegisterNicknameNavigator
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.BaseViewModel

/**
 * ニックネーム登録画面 ViewModel
 */
class RegisterNicknameViewModel @Inject constructor(
    private val membersRepository: MembersRepository,
    private val userCarRepository: UserCarRepository
): BaseViewModel<RegisterNicknameNavigator>(), LifecycleObserver {

    lateinit var lifecycle: Lifecycle
    /**
     * Must be assigned before the ON_CREATE event, because onCreate reads its context and the
     * later calls rely on the mContext taken from it.
     */
    lateinit var application: Application
    /**
     * Set when Next starts a login and cleared when that request ends; while it is true, further
     * taps on Next return at once.
     */
    private var mIsProcessing: Boolean = false

    /**
     * ニックネームのデータbinding用フィールド
     */
    var newRegister: ObservableField<NewRegisterRequest> = ObservableField(NewRegisterRequest())

    /**
     * 次へボタン有効か
     */
    var isClickable : ObservableBoolean = ObservableBoolean()

    private val TAG = "RegisterNicknameViewModel"

    /**
     * context
     */
    private lateinit var mContext: Context

    /**
     * ニックネームチェックのdisposal
     */
    private var nicknameCheckDispose: ArrayList<Disposable>? = ArrayList()

    /**
     * ユーザーID
     */
    private var mUserId = ""

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Stored first because checkAuth, checkNickName, login and the API callbacks all read
        // mContext, which is lateinit and throws if it was never set.
        mContext = application.applicationContext
        isClickable.set(true)
        // The i value of the saved login cookie becomes mUserId, which checkNickName sends with
        // each nickname check; a null i throws here.
        application.applicationContext.let { context ->
            val registerStep = membersRepository.getRegisterStep(context)
            //ログインクッキー取得
            mUserId = newRegister.get()!!.getLoginCookie(membersRepository, context).i!!
            registerStep?.let {
                it.subscribe {
                    // Step 0 runs checkAuth, whose success stores step 1. Step 2 skips ahead to
                    // car registration and step 3 closes the screen. Step 1 and any other value
                    // leave the screen as it is.
                    when (it) {
                        0 -> checkAuth()
                        1 -> { /* 認証済みの場合はこの画面のまま */ }
                        2 -> navigator?.start(RegisterCarActivity::class.java)
                        3 -> navigator?.close()
                    }
                }
            }
        }
    }

    /**
     * 「次へ」押下時
     */
    fun onClickNext() {
        Log.d(TAG, "onClickNext")

        //ボタンの連打防止処理
        if (mIsProcessing) {
            return
        }
        // Every path that finishes the request sets this back to false. That includes a refused
        // nickname, login failure, login error, and both changeNickName callbacks.
        mIsProcessing = true

        //分析送信
        mContext.let {
            AnalyticsUtils.click(it, it.getString(R.string.event_label_register_nickname_next))
        }

        //entityのチェックを行う
        navigator!!.let {
            // A false isNextBtnEnable result ends the attempt before any request is made, so the
            // flag has to be cleared here as well.
            if (!it.isNextBtnEnable()) {
                mIsProcessing = false
                return
            }
        }

        //ニックネーム登録処理
        login()

        //UIの設定
        navigator?.onClickButton(R.id.nick_name_next_btn, mIsProcessing)
        // login only starts the request and its callbacks are delivered later on the main thread.
        // mIsProcessing is therefore still true here, and the button stays disabled until a
        // callback clears the flag.
        isClickable.set(!mIsProcessing)
    }

    /**
     * 小さなチェックアイコン押下時
     */
    fun onClickCheckIcon() {
        Log.d(TAG, "onClickCheckIcon")
        navigator?.onClickCheckIcon()
    }

    /**
     * ユーザーのステータスを取得する
     */
    private fun checkAuth() {
        // The header is built from the saved login cookie and is sent together with the stored
        // mail address.
        val header = mContext.let { newRegister.get()!!.getRequestHeaderWithLoginCookie(membersRepository, it) }
        var address: String? = ""
        membersRepository.getMailAddress(mContext)?.let {
            it.subscribe { address = it }
        }
        // The address holds whatever getMailAddress emitted during its subscription above. If
        // nothing was emitted by this point, the empty default is sent.
        membersRepository.checkAuth(header, address!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Log.d(TAG, "API【checkAuth】" + it.raw())
                // 200 stores step 1, so the next ON_CREATE stays on this screen. 403 deletes the
                // ticket, shows the server messages and returns to member registration. 400
                // returns there without a message. Any other code sends the user to the
                // activation-mail wait screen.
                when (it.code()) {
                    HttpURLConnection.HTTP_OK -> {
                        //登録ステップを認証済みに更新する
                        membersRepository.setRegisterStep(mContext, 1)
                    }
                    HttpURLConnection.HTTP_FORBIDDEN -> {
                        //チケットを削除し、エラーを表示して登録画面に戻す
                        PrefUtils.setDeleteTicket(mContext)
                        it.body()?.messages?.let { displayErrorText.onNext(it) }
                        navigator?.start(MemberRegistrationActivity::class.java)
                        navigator?.back()
                    }
                    HttpURLConnection.HTTP_BAD_REQUEST -> {
                        navigator?.start(MemberRegistrationActivity::class.java)
                        navigator?.back()
                    }
                    else-> { //未アクティベートの場合
                        navigator?.start(MailAwaitActivity::class.java)
                        navigator?.back()
                    }

                }
            }, {
                Log.e(TAG, "API【checkAuth】" + it)
                //Error Toast（エラーダイアログ）
                displayThrowable.onNext(it)
            })
    }


    /**
     * ニックネームの重複チェックを行う
     */
    fun checkNickName() {
        //disposalの初期化
        nicknameCheckDispose?.forEach {
            // Cancels earlier checks that may still be running, so an older answer cannot
            // overwrite the icon or error text for the current nickname.
            it.dispose()
        }
        val nickName = newRegister.get()?.handleName!!
        // The nickname is trimmed before sending, and the single scheduler runs these checks one
        // after another.
        membersRepository.checkNickName(nickName.trim(), mUserId)
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Log.d(TAG, "API【checkNickName】" + it.raw())
                var errMsg = ""
                // Only a body with status "2000" and result "1" counts as accepted. Anything else,
                // including a missing body, takes the error branch.
                if (it.body()?.status == "2000"
                    && it.body()?.result == "1") {
                            //error無し
                            navigator?.setCheckIcon(true)
                } else {
                    //error有り
                    it.body()?.disp_messages?.let { messages ->
                        for (key in messages.keys) {
                            // Each message overwrites errMsg, so the last key iterated wins. For
                            // example, with messages {a to "X", b to "Y"} iterated in that order,
                            // "Y" is shown.
                            errMsg = messages[key]!!
                        }
                    }
                    // When no display message was given, the code falls back to err and then to
                    // the generic failure string.
                    if (StringUtils.isEmpty(errMsg)) {
                        errMsg = it.body()?.err ?: ""
                    }
                    if (StringUtils.isEmpty(errMsg)) {
                        errMsg = mContext.getString(R.string.nick_name_api_failure)
                    }
                    navigator?.setCheckIcon(false)
                    navigator?.displayErrorText(errMsg)
                }
            }, {
                Log.e(TAG, "API【checkNickName】" + it)
                //Error Toast（エラーダイアログ）
                displayThrowable.onNext(it)
            })
            .let {
                //disposalに追加
                nicknameCheckDispose?.add(it)
            }
    }

    /**
     * ニックネーム変更処理を行う
     */
    fun changeNickName() {
        // Uses the same cookie-based header as checkAuth and submits the trimmed nickname. Both
        // callbacks below release the Next button.
        val header = mContext.let { newRegister.get()!!.getRequestHeaderWithLoginCookie(membersRepository, it) }
        val nickName = newRegister.get()?.handleName!!
        membersRepository.changeNickName(header, nickName.trim())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Log.d(TAG, "API【changeNickName】" + it.raw())
                when (it.code()) {
                    HttpURLConnection.HTTP_OK -> {
                        // The response body replaces the saved login cookie and step 2 is stored,
                        // so a later ON_CREATE jumps straight to car registration.
                        membersRepository.setLoginCookie(mContext, it.body()!!)
                        membersRepository.setRegisterStep(mContext, 2)
                        // YIDタグの送信
                        AnalyticsUtils.sendEventActionNewRegisterDoneYid(mContext, mContext.getString(R.string.ga_event_label_new_register_ver3))
                        navigator?.start(RegisterCarActivity::class.java)
                    }
                    else -> {
                        // Any status other than 200 shows the generic failure text and leaves the
                        // user on this screen to retry.
                        navigator?.displayErrorText(mContext.getString(R.string.nick_name_api_failure))
                    } //予期しないエラー
                }
                //処理終了
                mIsProcessing = false
                navigator?.onClickButton(R.id.nick_name_next_btn, mIsProcessing)
                isClickable.set(!mIsProcessing)
            }, {
                Log.e(TAG, "API【changeNickName】" + it)
                //Error Toast（エラーダイアログ）
                displayThrowable.onNext(it)
                //処理終了
                mIsProcessing = false
                navigator?.onClickButton(R.id.nick_name_next_btn, mIsProcessing)
                isClickable.set(!mIsProcessing)
            })
    }

    /**
     * ログイン処理
     */
    private fun login() {
        // Logs in with the mail address and password kept in preferences, not with anything typed
        // on this screen.
        val mailAddress = PrefUtils.getMailAddress(mContext)
        val password = PrefUtils.getPassWord(mContext)
        membersRepository.login(mContext, mailAddress, password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Log.d(TAG, "API【login】" + it)
                if (it.body() != null
                    && it.body()!!.status == WebAPIConst.RESULT_STATUS_REGULAR) {
                        //logincookieの保存
                        val response = NewRegisterResponse().apply {
                            h = it.body()?.h
                            i = it.body()?.i
                            te = it.body()?.te
                            u = it.body()?.u
                            ud = it.body()?.ud
                            uh = it.body()?.uh
                            encrypted = it.body()?.encrypted
                        }
                        membersRepository.setLoginCookie(mContext, response)
                        //ユーザーがNewUserかどうか
                        val newUserFlag: String = it.body()?.uh!!
                        // A uh value that begins with "NewUser_" goes straight to changeNickName.
                        // Otherwise the saved step decides: step 2 submits the nickname and every
                        // other step closes the screen.
                        if (newUserFlag.startsWith("NewUser_")) {
                            //ニックネームを登録する
                            changeNickName()
                        } else { //メールでのログインでNewUserで無い場合
                            membersRepository.getRegisterStep(mContext)?.let {
                                it.subscribe {
                                    when (it) {
                                        2 -> changeNickName()
                                        else -> navigator?.close()
                                    }
                                }
                            }
                        }
                    } else { //不明なエラーの場合
                        // A missing body or any other status shows the disp_messages, if present,
                        // then closes the screen and releases the button.
                        it.body()?.disp_messages?.let { displayErrorText.onNext(it) }
                    navigator?.close()
                    //処理終了
                    mIsProcessing = false
                    navigator?.onClickButton(R.id.nick_name_next_btn, mIsProcessing)
                    isClickable.set(!mIsProcessing)
                }
            }, {
                Log.e(TAG, "API【login】" + it)
                //Error Toast（エラーダイアログ）
                displayThrowable.onNext(it)
                //処理終了
                mIsProcessing = false
                navigator?.onClickButton(R.id.nick_name_next_btn, mIsProcessing)
                isClickable.set(!mIsProcessing)
            })
    }

    /**
     * Registered for ON_RESUME but does nothing. All setup happens in onCreate.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {

    }
}
