/*
 * Base activity that the app's screens extend: it wires up shared startup work, page-view logging,
 * bus-driven error handling and a single tracked dialog. onCreate sets the URL and disables the
 * transition animation. It then starts an async security-provider install and observes
 * App.logoutData so that login and logout actions reach the overridable hooks. Each onResume
 * refreshes the EI cookie and sends page views unless a subclass flag suppresses them, then
 * subscribes to RxBus events; onPause disposes those subscriptions, so events are handled only
 * between the two. Subclasses feed the page-view logs by overriding the empty-string getters.
 */
package jp.co.garlalio.minkara.minkarakt.view.base

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.security.ProviderInstaller

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.state.SystemState
import jp.co.garlalio.minkara.minkara.util.CommonUtils
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.di.ActivityComponent
import jp.co.garlalio.minkara.minkarakt.di.ActivityModule
import jp.co.garlalio.minkara.minkarakt.extension.setupWindowInsets
import jp.co.garlalio.minkara.minkarakt.model.CrashlyticsUtil
import jp.co.garlalio.minkara.minkarakt.model.ErrorEvent
import jp.co.garlalio.minkara.minkarakt.model.GAScreenLogger
import jp.co.garlalio.minkara.minkarakt.model.PVInfoModel
import jp.co.garlalio.minkara.minkarakt.model.ReportEvent
import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.ThrowableEvent
import jp.co.garlalio.minkara.minkarakt.model.ULTLogger
import jp.co.garlalio.minkara.minkarakt.model.UpGradeEvent
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.LogoutActionModel
import jp.co.weltalin.android.customlog.CustomLogEICookieManager
import jp.co.weltalin.android.customlog.CustomLogEICookieManagerErrorInfo
import jp.co.weltalin.android.customlog.CustomLogEICookieManagerListener

import org.json.JSONException

/** 共通activityクラス */
abstract class BaseActivity : AppCompatActivity() {

    /** 操作不能なダイアログの表示状態 */
    var blockDialogIsShown = false
    /** エラー表示用トースト */
    private var errorToast: Toast? = null

    /** 投稿成功以外のイベントを保持 */
    private var resultEvent: Disposable? = null
    /** タイムアウト等のイベントを保持 */
    private var throwableEvent: Disposable? = null
    /** 強制アップグレードイベントを保持 */
    private var upGradeEvent: Disposable? = null
    /** クラッシュレポートイベントを保持 */
    private var reportEvent: Disposable? = null
    /** trueの場合、onResume()時にBase側でPV送信を行わない */
    protected var notSendPVonBase = false
    /** trueの場合、onResume()時にEIクッキーの更新を行わない */
    protected var isManuallyAdviewInit = false
    /**
     * Every getter here defaults to an empty string, so an activity that overrides none of them
     * sends empty fields to Google Analytics and, because sendYahooPV returns early on an empty
     * screen name, sends no Yahoo view log at all.
     */
    protected open fun getScreenName(): String = ""
    protected open fun getModelContents(): String = ""
    protected open fun getTabName(): String = ""
    protected open fun getPartsCategoryL(): String = ""
    protected open fun getPartsCategoryS(): String = ""
    protected open fun getNoteCategoryL(): String = ""
    protected open fun getNoteCategoryM(): String = ""
    protected open fun getNoteCategoryS(): String = ""
    protected open fun getContentsUserId(): String = ""
    protected open fun getUserCarId(): String = ""
    protected open fun getContentsId(): String = ""
    protected open fun getCarMaker(): String = ""
    protected open fun getCarMakerID(): String = ""
    protected open fun getCarModel(): String = ""
    protected open fun getCarModelID(): String = ""
    protected open fun getCarModelCode(): String = ""
    protected open fun getCarModelCodeID(): String = ""
    protected open fun getKeyword(): String = ""

    /**
     * Holds only the most recently shown dialog fragment; showDialogFragment replaces it and
     * dismissDialogFragment matches against its tag, so earlier dialogs are not tracked here.
     */
    private var dialog: jp.co.garlalio.minkara.minkara.CustomDialogFragment? = null

    /**
     * Set from App.logoutData in onCreate; the force-unwrap at observe throws if that shared value
     * is null.
     */
    private var logoutData: LogoutActionModel? = null

    /**
     * Runs the shared setup in a fixed order: URL, animation, provider install, login/logout
     * observer, then window insets, all after super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 通信URLのセット
        SystemState.setUrl()
        // Activityアニメーションの設定
        overridePendingTransition(0, 0)
        // OpenSSLのアップデート
        ProviderInstaller.installIfNeededAsync(
            this,
            object : ProviderInstaller.ProviderInstallListener{
                // Both provider callbacks are empty, so a failed install is not acted on, its
                // recovery intent is ignored, and the activity carries on either way.
                override fun onProviderInstallFailed(errorCode: Int, recoveryIntent: Intent?) {
                }

                override fun onProviderInstalled() {
                }
            })
        // ミンカラのアクションを受け付ける
        logoutData = App.logoutData
        // The two checks are independent string comparisons; an action matching neither constant
        // does nothing.
        logoutData!!.observe(this) { action ->
            if (action.action == "action.login_minkara") {
                onLoginMinkara()
            }
            if (action.action == "action.logout_minkara") {
                onLogoutMinkara()
            }
        }
        setupWindowInsets()
    }

    /**
     * update EI cookie for Yahoo PV log
     */
    private fun updateEICookie() {
        // get Customer ID for Yahoo EI cookie
        val manager = CustomLogEICookieManager(applicationContext)
        // Generation is asynchronous, so the sync is started only from the success callback; start
        // and failure callbacks do nothing, and a failed generation leaves the cookie unsynced.
        manager.setCustomLogEICookieManagerListener(object : CustomLogEICookieManagerListener {
            override fun onGenerateStart() {}
            override fun onGenerateSuccess() {
                // start Sync EI Cookie
                manager.startEICookieSync()
            }
            override fun onGenerateFail(e: CustomLogEICookieManagerErrorInfo) {}
        })
        // Generate EI cookie (Async only)
        manager.generateEICookie()
    }

    /**
     * Cookie refresh and page-view sending happen before subscribeEvent, and the two flags must be
     * set by a subclass before this point to take effect.
     */
    override fun onResume() {
        super.onResume()
        // Yahoo Analyticsのクッキー更新
        if(!isManuallyAdviewInit) {
            // Skipped when isManuallyAdviewInit is true.
            updateEICookie()
        }
        // PV情報の送還
        if(!notSendPVonBase) {
            // Skipped when notSendPVonBase is true, in which case the subclass calls sendPV
            // itself.
            sendPV()
        }
        // イベント通知の受け取りを開始
        subscribeEvent()
    }

    /**
     * Disposing here pairs with subscribeEvent in onResume, so a resumed activity gets fresh
     * subscriptions and a paused one handles no bus events.
     */
    override fun onPause() {
        super.onPause()
        // イベント通知の受け取りを中止
        disposeEvent()
    }

    override fun finish() {
        super.finish()
        // Activityアニメーションの設定
        overridePendingTransition(0, 0)
    }

    /**
     * DIコンポーネント取得
     *
     * @return DIコンポーネント
     */
    fun getInjector(): ActivityComponent {
            // The cast throws ClassCastException if the application is not App; each call asks the
            // app component for an activity component again rather than caching one.
            val app = applicationContext as App
            val appComponent = app.injector
            return appComponent.activityComponent(ActivityModule(this@BaseActivity))
        }

    /** ミンカラログイン時の処理、各Activityでオーバーライドし使用 */
    open fun onLoginMinkara() {
    }

    /** ミンカラログアウト時の処理、各Activityでオーバーライドし使用 */
    open fun onLogoutMinkara() {
    }

    /**
     * イベントの受け取りを設定します
     * ※ onResume()時に呼ばれます。
     * subscribeEvent()を使う場合は、disposeEvent()も実装してください。
     * disposeEvent()の処理はonPause()時に行われます。
     */
    open fun subscribeEvent() {
        // ErrorEvents are observed on the main thread. An event is dropped if the subscription is
        // null or disposed, if isIgnore is set, or if it has no response. A 403 shows a blocking
        // alert with the response message; any other code goes to showError as a toast, for
        // example code 500 with message "x" gives a toast "x".
        resultEvent = RxBus.filter(ErrorEvent::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                if(this@BaseActivity.resultEvent != null) {
                    if (!resultEvent!!.isDisposed) {
                        if (!event.isIgnore) {
                            event.response?.let {
                                // サーバー側でブロックされていたユーザだった場合、操作を受け付けない
                                if (event.code == 403) {
                                    if (!blockDialogIsShown) {
                                        // Set before the dialog is shown so that a second 403
                                        // arriving while it is open does not stack another dialog;
                                        // OK or cancel clears it again.
                                        blockDialogIsShown = true
                                        AlertDialog.Builder(
                                            this@BaseActivity,
                                            R.style.SimpleAppAlertDialogStyle
                                        )
                                            .setTitle(getString(R.string.common_check))
                                            .setMessage(it.message)
                                            .setPositiveButton(R.string.common_ok) { _, _ ->
                                                blockDialogIsShown = false
                                            }
                                            .setOnCancelListener {
                                                blockDialogIsShown = false
                                            }.show()
                                    }
                                } else {
                                    showError(it.message)
                                }
                            }
                        }
                    }
                }
            }
            // Unlike the other subscriptions, this one sets no subscribeOn or observeOn, so its
            // handler runs on whichever thread posts the ThrowableEvent.
            throwableEvent = RxBus.filter(ThrowableEvent::class.java)
                .subscribe { event ->
                    if(this@BaseActivity.throwableEvent != null) {
                        if (!throwableEvent!!.isDisposed) {
                            if (!event.isIgnore) {
                                showError(event.throwable)
                            }
                        }
                    }
                }
            // An empty str calls the default sendPlayStore overload; any other value is passed
            // through to it.
            upGradeEvent = RxBus.filter(UpGradeEvent::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    if (this@BaseActivity.upGradeEvent != null) {
                        if (!upGradeEvent!!.isDisposed) {
                            if (event.str == "") {
                                CommonUtils.sendPlayStore(this@BaseActivity)
                            } else {
                                CommonUtils.sendPlayStore(this@BaseActivity, event.str)
                            }
                        }
                    }
                }
            // The lambda parameter reportEvent shadows the field, which is why the guard qualifies
            // the field with this@BaseActivity. The second Consumer swallows stream errors, which
            // the other subscriptions do not handle.
            reportEvent = RxBus.filter(ReportEvent::class.java)
                .subscribe(Consumer { reportEvent ->
                    if (this@BaseActivity.reportEvent != null && !this@BaseActivity.reportEvent!!.isDisposed) {
                        // The crash report is tagged with this screen's name, which is empty
                        // unless a subclass overrides getScreenName.
                        CrashlyticsUtil.sendCrashReport(applicationContext, getScreenName(),reportEvent.innerMessage)
                    }
                }, Consumer {})

        }

    /**
     * イベントの受け取りを中止します。
     * ※ onPause()時に呼ばれます。
     */
    open fun disposeEvent() {
        // Safe calls are needed because the fields stay null until the first onResume; dispose
        // does not null them, so the handlers rely on the isDisposed checks instead.
        resultEvent?.dispose()
        throwableEvent?.dispose()
        upGradeEvent?.dispose()
        reportEvent?.dispose()
    }

    /**
     * エラーの表示 : エラーメッセージ版
     *
     * @param msg エラーメッセージ
     */
    open fun showError(msg: String) {
        // Empty messages show nothing, so an ErrorEvent whose response has an empty message
        // produces no toast.
        if (!StringUtils.isEmpty(msg)) {
            showToast(msg)
        }
    }

    /**
     * エラーの表示 : 例外別の文言変更版
     *
     * @param throwable 例外
     */
    open fun showError(throwable: Throwable) {
        // Rethrowing lets the catch clauses dispatch on the exception type, and the first match
        // wins. UnknownHostException gives the not-connected text, SocketTimeoutException the
        // connection text, and JSONException the parse text; every other Exception or Throwable
        // falls back to the connection text.
        try {
            throw throwable
        } catch (ex: UnknownHostException) {
            showToast(getString(R.string.common_not_connected))
        } catch (ex: SocketTimeoutException) {
            showToast(getString(R.string.common_toast_err_connect))
        } catch (ex: JSONException) {
            showToast(getString(R.string.common_toast_err_parse))
        } catch (ex: Exception) {
            showToast(getString(R.string.common_toast_err_connect))
        } catch (ex: Throwable) {
            showToast(getString(R.string.common_toast_err_connect))
        }
    }

    /**
     * トーストの処理
     *
     * @param message メッセージ
     */
    private fun showToast(message: String) {
        // Cancelling the previous toast makes rapid successive errors replace one another instead
        // of queuing.
        if (errorToast != null) {
            errorToast?.cancel()
        }
        errorToast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        errorToast?.show()
    }

    // #region PVログ
    /** PV情報の送信を行います（ミンカラ
     * & Googleアナリティクス） */
    protected fun sendPV() {

        //yahooのPV送信
        sendYahooPV()

        // The Yahoo log is already sent synchronously above. The Google Analytics call is posted
        // to App.pvHandler when one exists; otherwise it runs directly on the calling thread,
        // which is the main thread when called from onResume.
        val pvHandler = App.pvHandler
        if (pvHandler != null) {
            pvHandler.post {
                GAScreenLogger.sendGoogleAnalyticsPVAction(
                    this@BaseActivity,
                    javaClass.name,
                    null,
                    applicationContext,
                    getScreenName(),
                    getCarMaker(),
                    getCarMakerID(),
                    getCarModel(),
                    getCarModelID(),
                    getCarModelCode(),
                    getCarModelCodeID(),
                    getModelContents(),
                    partsCategoryL = getPartsCategoryL(),
                    partsCategoryS = getPartsCategoryS(),
                    noteCategoryL = getNoteCategoryL(),
                    noteCategoryM = getNoteCategoryM(),
                    noteCategoryS = getNoteCategoryS(),
                    contentsUserId = getContentsUserId(),
                    userCarId = getUserCarId(),
                    contentsId = getContentsId()
                )
            }
        } else {
            GAScreenLogger.sendGoogleAnalyticsPVAction(
                this@BaseActivity,
                javaClass.name,
                null,
                applicationContext,
                getScreenName(),
                getCarMaker(),
                getCarMakerID(),
                getCarModel(),
                getCarModelID(),
                getCarModelCode(),
                getCarModelCodeID(),
                getModelContents(),
                partsCategoryL = getPartsCategoryL(),
                partsCategoryS = getPartsCategoryS(),
                noteCategoryL = getNoteCategoryL(),
                noteCategoryM = getNoteCategoryM(),
                noteCategoryS = getNoteCategoryS(),
                contentsUserId = getContentsUserId(),
                userCarId = getUserCarId(),
                contentsId = getContentsId()
            )
        }
    }

    /** PV情報の送信を行います（Yahoo） */
    private fun sendYahooPV() {
        // The Yahoo view log requires a screen name; with an empty one nothing is sent.
        if (StringUtils.isEmpty(getScreenName())) {
            return
        }

        // The PVInfoModel arguments list each ID before its name, the reverse of the Google
        // Analytics call, and add the tab name, the stored user ID from PrefUtils and the keyword;
        // the last two arguments are null.
        ULTLogger.sendViewLog(applicationContext, PVInfoModel(getScreenName(), javaClass.simpleName,
            getTabName(), getCarMakerID(), getCarMaker(), getCarModelID(), getCarModel(), getCarModelCodeID(), getCarModelCode(),
            getModelContents(), getPartsCategoryL(), getPartsCategoryS(), getNoteCategoryL(), getNoteCategoryM(), getNoteCategoryS(),
            getContentsUserId(), getUserCarId(), getContentsId(), PrefUtils.getUserId(applicationContext), getKeyword(),
            null, null))
    }
    // #endregion

    // #region ダイアログ

    fun showDialogFragment(id: Int) {
        // The previous dialog is dismissed and cleared first, so at most one dialog fragment is
        // tracked at a time.
        dialog?.dismiss()
        dialog = null
        dialog = jp.co.garlalio.minkara.minkara.CustomDialogFragment().apply {
            setCustomDialogFragmentListener(
                object : jp.co.garlalio.minkara.minkara.CustomDialogFragment.CustomDialogFragmentListener {
                    // The listener delegates to this activity, so a subclass supplies the dialog
                    // for an id by overriding onCreateDialog(id) and handles cancellation through
                    // onCancelDialog.
                    override fun onCreateDialog(id: Int): Dialog {
                        return this@BaseActivity.onCreateDialog(id)
                    }

                    override fun onCancelDialog(id: Int) {
                        this@BaseActivity.onCancelDialog(id)
                    }
                }
            )
        }
        // The id goes into the arguments under "KeyDialogId" and also becomes the fragment tag as
        // a string, which dismissDialogFragment parses back.
        val args = Bundle()
        args.putInt("KeyDialogId", id)
        dialog?.arguments = args
        dialog?.show(this.supportFragmentManager, id.toString())
    }

    /**
     * ダイアログをダイアログIDで閉じる
     *
     * @param id 閉じたいダイアログのダイアログID
     */
    fun dismissDialogFragment(id: Int) {
        // A null or non-numeric tag yields null, which never equals an Int id. For example, a
        // dialog shown with id 5 has tag "5", so dismissDialogFragment(3) leaves it open and
        // dismissDialogFragment(5) closes and clears it.
        val isEqual = dialog?.tag?.toIntOrNull() == id
        if (isEqual) {
            dialog?.dismiss()
            dialog = null
        }
    }

    // #endregion

    /** ダイアログがキャンセルされたとき */
    open fun onCancelDialog(id: Int) {

    }

}
