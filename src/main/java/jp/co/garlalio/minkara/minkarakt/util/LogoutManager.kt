/*
 * Runs a logout that first tries to unsubscribe this device from push notifications and then
 * clears local login state. startLogout starts a chain on the main-looper handler:
 * attemptUnsubscribe sends the request and arms a timeout, then the result or the timeout leads to
 * handleUnsubscribeResult or handleUnsubscribeFailure, which re-posts attemptUnsubscribe until
 * MAX_RETRY_COUNT attempts are used. The chain ends in proceedToLogout or failLogout, and both
 * clear isLogoutInProgress; cancelLogout clears it too and drops pending posts.
 * currentTimeoutRunnable marks the attempt whose result is still wanted.
 */
package jp.co.garlalio.minkara.minkarakt.util

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

import jp.co.garlalio.minkara.minkara.constants.WebAPIConst
import jp.co.garlalio.minkara.minkara.state.SystemState
import jp.co.garlalio.minkara.minkara.asynctask.PushNotificationTask
import jp.co.garlalio.minkara.minkara.util.GCMRegisterManager
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils
import jp.co.garlalio.minkara.minkarakt.extension.ExtFile
import jp.co.garlalio.minkara.minkarakt.model.MinkaraCookie

import org.json.JSONObject

import timber.log.Timber

/**
 * ログアウト処理を管理するクラス
 * プッシュ通知の購読解除をリトライ機能付きで実行する
 */
class LogoutManager(private val context: Context) {
    
    companion object {
        private const val TAG = "LogoutManager"
        /**
         * This counts attempts, not extra retries: retryCount reaches 5 on the fifth attempt, and
         * that attempt's failure ends the logout.
         */
        private const val MAX_RETRY_COUNT = 5
        /**
         * With 0 the retry is still posted to the handler rather than called directly, so it runs
         * after the current message finishes.
         */
        private const val RETRY_INTERVAL_MS = 0L // 待機なしで即座にリトライ（5回試行）
        /**
         * Each attempt gets its own timer, so five attempts that all time out give up after about
         * 25 seconds.
         */
        private const val API_TIMEOUT_MS = 5000L // 5秒でタイムアウト
    }
    
    interface LogoutCallback {
        fun onLogoutStart()
        fun onLogoutComplete()
        fun onLogoutFailed()
    }
    
    /**
     * Optional listener; when it is unset, the start, complete and failure notices are skipped.
     */
    private var callback: LogoutCallback? = null
    /**
     * Bound to the main looper, so timeouts and retries run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Number of the current attempt, starting at 1 and reset by startLogout.
     */
    private var retryCount = 0
    private var isLogoutInProgress = false
    /**
     * Timer of the attempt whose result is still wanted; it is null when no result is wanted, so
     * any late result is dropped.
     */
    private var currentTimeoutRunnable: Runnable? = null
    
    fun setCallback(callback: LogoutCallback) {
        this.callback = callback
    }
    
    /**
     * ログアウト処理を開始
     */
    fun startLogout() {
        // A second call while a run is active is ignored, so only one attempt chain exists at a
        // time.
        if (isLogoutInProgress) {
            Timber.tag(TAG).w("ログアウト処理が既に進行中です")
            return
        }
        
        isLogoutInProgress = true
        retryCount = 0
        
        Timber.tag(TAG).i("ログアウト処理を開始します")
        callback?.onLogoutStart()
        
        // プッシュ通知の購読解除を試行
        attemptUnsubscribe()
    }
    
    /**
     * プッシュ通知の購読解除を試行
     */
    private fun attemptUnsubscribe() {
        // Incremented before sending, so the timeout log, the failure log and the limit check all
        // see this attempt's number.
        retryCount++
        Timber.tag(TAG).i("プッシュ通知購読解除を試行中（${retryCount}回目）")
        
        val gcmRegManager = GCMRegisterManager(context)
        val registrationID = gcmRegManager.registrationId
        
        // RegistrationIDが空の場合
        if (registrationID.isEmpty()) {
            Timber.tag(TAG).i("RegistrationIDが空のため、購読解除をスキップしてログアウト処理を継続します")
            proceedToLogout()
            return
        }
        
        // プッシュ通知解除のAPIを呼び出し
        val userId = PrefUtils.getUserId(context)
        val para = WebAPIUtils.getPushNotificationPara(context, userId, registrationID, "0")
        
        // 実際のAPI呼び出し
        lateinit var timeoutRunnable: Runnable
        val task = object : PushNotificationTask(context, para) {
            override fun onPostExecute(jsonObject: JSONObject?) {
                // Drops a result that arrives after this attempt timed out, after a newer attempt
                // replaced the timer, or after cancelLogout.
                if (currentTimeoutRunnable !== timeoutRunnable) return
                // タイムアウトタイマーをキャンセル
                currentTimeoutRunnable?.let { handler.removeCallbacks(it) }
                currentTimeoutRunnable = null
                
                handleUnsubscribeResult(jsonObject, gcmRegManager, userId, registrationID)
            }
        }
        
        // タイムアウトタイマーを設定
        timeoutRunnable = Runnable {
            // Cleared first so that a later result from this attempt fails the identity check in
            // onPostExecute.
            currentTimeoutRunnable = null
            Timber.tag(TAG).w("API呼び出しがタイムアウトしました（${retryCount}回目）")
            handleUnsubscribeFailure("API呼び出しタイムアウト（${API_TIMEOUT_MS}ms）")
        }
        currentTimeoutRunnable = timeoutRunnable
        // The timer is armed before the request starts, so even a request that never returns leads
        // to a retry.
        handler.postDelayed(currentTimeoutRunnable!!, API_TIMEOUT_MS)
        
        task.execute(SystemState.URL_MAIN + "update.aspx")
    }
    
    private fun handleUnsubscribeResult(
        jsonObject: JSONObject?,
        gcmRegManager: GCMRegisterManager,
        userId: String,
        registrationID: String
    ) {
        if (jsonObject == null) {
            Timber.tag(TAG).e("購読解除API呼び出しに失敗しました（結果がnull）")
            handleUnsubscribeFailure("API呼び出し失敗")
            return
        }
        
        try {
            val status = jsonObject.getInt("status")
            // Any status in this inclusive range counts as success; other statuses, a missing
            // status field or a null result are failures that retry.
            if (status in WebAPIConst.RESULT_STATUS_REGULAR..WebAPIConst.RESULT_STATUS_REGULAR_END) {
                // サーバー側の購読解除成功
                Timber.tag(TAG).i("サーバー側の購読解除が成功しました")
                // An exception here or from unregister is caught below and treated as a failed
                // attempt, so the request is sent again.
                PrefUtils.saveAuthticket(context, jsonObject)
                
                // GCMの登録解除
                gcmRegManager.unregister(userId, registrationID)
                
                Timber.tag(TAG).i("プッシュ通知の購読解除が完了しました")
                proceedToLogout()
            } else {
                // サーバー側のエラー
                val err = jsonObject.optString("err", "不明なエラー")
                Timber.tag(TAG).e("サーバー側の購読解除に失敗しました: $err")
                handleUnsubscribeFailure("サーバーエラー: $err")
            }
            
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "購読解除結果の解析に失敗しました")
            handleUnsubscribeFailure("結果解析エラー: ${e.message}")
        }
    }
    
    /**
     * 購読解除失敗時の処理
     */
    private fun handleUnsubscribeFailure(error: String) {
        Timber.tag(TAG).w("購読解除に失敗しました（${retryCount}/${MAX_RETRY_COUNT}回目）: $error")
        
        // Example: the fifth failure has retryCount 5, so no further attempt is posted.
        if (retryCount >= MAX_RETRY_COUNT) {
            // 最大リトライ回数に達した場合は失敗として処理
            Timber.tag(TAG).e("最大リトライ回数に達しました。ログアウト処理を失敗とします")
            failLogout()
        } else {
            // ユーザーダイアログなしで即座にリトライ
            handler.postDelayed({
                attemptUnsubscribe()
            }, RETRY_INTERVAL_MS)
        }
    }
    
    /**
     * ログアウト失敗時の処理
     */
    private fun failLogout() {
        Timber.tag(TAG).e("ログアウト処理が失敗しました")
        try {
            // The flag is cleared in finally, so an exception from the listener cannot leave the
            // manager stuck in progress.
            callback?.onLogoutFailed()
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "ログアウト失敗コールバック中にエラーが発生しました")
        } finally {
            isLogoutInProgress = false
        }
    }
    
    /**
     * ログアウト処理を実行
     */
    private fun proceedToLogout() {
        Timber.tag(TAG).i("ログアウト処理を実行します")
        
        // Steps run in order; an exception at any step skips the rest and reports onLogoutFailed,
        // and if onLogoutComplete itself throws, onLogoutFailed is called after it.
        try {
            // キャッシュクリア
            ExtFile.clearCacheDirectory("profile-image")
            
            // ログアウト
            PrefUtils.setLogout(context)
            
            // ログアウトを通知
            val broadCastIntent = Intent()
            // Sent as an implicit broadcast with this action string; only receivers registered for
            // it react.
            broadCastIntent.action = "action.logout_minkara"
            context.sendBroadcast(broadCastIntent)
            
            // クッキーを消去
            MinkaraCookie.removeCookie()
            
            // プッシュ通知設定をリセット
            PrefUtils.setPush(context, false)
            
            Timber.tag(TAG).i("ログアウト処理が完了しました")
            callback?.onLogoutComplete()
            
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "ログアウト処理中にエラーが発生しました")
            callback?.onLogoutFailed()
        } finally {
            isLogoutInProgress = false
        }
    }
    
    /**
     * ログアウト処理をキャンセル
     */
    fun cancelLogout() {
        // Cancelling notifies no callback; it only resets the timers and the in-progress flag, so
        // startLogout may be called again.
        if (!isLogoutInProgress) return
        
        Timber.tag(TAG).i("ログアウト処理をキャンセルします")
        
        // 現在のタイムアウトタイマーをキャンセル
        currentTimeoutRunnable?.let { handler.removeCallbacks(it) }
        currentTimeoutRunnable = null
        
        // Removes every other pending post on this handler as well, including a queued retry, so
        // no new attempt starts after cancelling.
        handler.removeCallbacksAndMessages(null)
        isLogoutInProgress = false
    }
}
