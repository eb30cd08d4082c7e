/*
 * Sends this device's push registration ID to the server, retries on failure, and records in
 * preferences whether all attempts failed. startRegister stores the ID and starts the chain.
 * attemptRegister sends the request with a timeout, and handleRegisterResult or the timeout leads
 * to proceedToComplete or to handleRegisterFailure, which re-posts attemptRegister on the
 * main-looper handler until MAX_RETRY_COUNT attempts are used. There is no callback or cancel, so
 * callers learn the outcome only from the stored retry-failed flag.
 */
package jp.co.garlalio.minkara.minkarakt.util

import android.content.Context
import android.os.Handler
import android.os.Looper

import jp.co.garlalio.minkara.minkara.constants.WebAPIConst
import jp.co.garlalio.minkara.minkara.state.SystemState
import jp.co.garlalio.minkara.minkara.asynctask.PushNotificationTask
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils

import org.json.JSONObject

import timber.log.Timber

/**
 * デバイストークン登録処理を管理するクラス
 * プッシュ通知のデバイストークンをサーバーに登録する処理を担当
 */
class RegisterPushTokenManager(private val context: Context) {

    companion object {
        private const val TAG = "RegisterPushTokenManager"
        /**
         * This is the total number of attempts: when the fifth attempt fails, the retry-failed
         * flag is set instead of retrying.
         */
        private const val MAX_RETRY_COUNT = 5
        private const val RETRY_INTERVAL_MS = 0L // 待機なしで即座にリトライ（5回試行）
        /**
         * Each attempt has its own timer, so five timeouts give up after about 25 seconds.
         */
        private const val API_TIMEOUT_MS = 5000L // 5秒でタイムアウト
    }

    private val handler = Handler(Looper.getMainLooper())
    private var retryCount = 0
    private var isRegisterInProgress = false
    private var currentTimeoutRunnable: Runnable? = null
    /**
     * ID from the latest startRegister, reused by every retry of that run.
     */
    private var registrationId: String? = null

    /**
     * デバイストークン登録処理を開始
     * @param registrationId プッシュ通知のRegistrationID
     */
    fun startRegister(registrationId: String?) {
        if (isRegisterInProgress) {
            Timber.tag(TAG).w("デバイストークンの登録処理が既に進行中です")
            return
        }

        // A null or empty ID returns without setting the in-progress flag, so a later call with a
        // valid ID still starts.
        if (registrationId.isNullOrEmpty()) {
            Timber.tag(TAG).w("RegistrationIDが空のため、登録処理をスキップします")
            return
        }

        this.registrationId = registrationId
        isRegisterInProgress = true
        retryCount = 0

        Timber.tag(TAG).i("デバイストークンの登録処理を開始します")
        attemptRegister()
    }

    /**
     * デバイストークン登録を試行
     */
    private fun attemptRegister() {
        // Counted before sending, so the logs and the limit check see this attempt's number,
        // starting at 1.
        retryCount++
        Timber.tag(TAG).i("サーバー登録を試行中（${retryCount}回目）")

        // デバイストークン登録のAPIを呼び出し
        val para = WebAPIUtils.getPushNotificationPara(context, registrationId, "1")

        // 実際のAPI呼び出し
        lateinit var timeoutRunnable: Runnable
        val task = object : PushNotificationTask(context, para) {
            override fun onPostExecute(jsonObject: JSONObject?) {
                // Ignores a result that arrives after this attempt timed out or was replaced by a
                // retry.
                if (currentTimeoutRunnable !== timeoutRunnable) return
                // タイムアウトタイマーをキャンセル
                currentTimeoutRunnable?.let { handler.removeCallbacks(it) }
                currentTimeoutRunnable = null

                handleRegisterResult(jsonObject)
            }
        }

        // タイムアウトタイマーを設定
        timeoutRunnable = Runnable {
            // Clearing the current timer makes a late result from this attempt fail the check in
            // onPostExecute.
            currentTimeoutRunnable = null
            Timber.tag(TAG).w("API呼び出しがタイムアウトしました（${retryCount}回目）")
            handleRegisterFailure("API呼び出しタイムアウト（${API_TIMEOUT_MS}ms）")
        }
        currentTimeoutRunnable = timeoutRunnable
        handler.postDelayed(currentTimeoutRunnable!!, API_TIMEOUT_MS)

        task.execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"))
    }

    private fun handleRegisterResult(jsonObject: JSONObject?) {
        if (jsonObject == null) {
            Timber.tag(TAG).e("登録API呼び出しに失敗しました（結果がnull）")
            handleRegisterFailure("API呼び出し失敗")
            return
        }

        try {
            val status = jsonObject.getInt("status")
            // The range is inclusive; other statuses, a missing status or a null result count as a
            // failed attempt.
            if (status in WebAPIConst.RESULT_STATUS_REGULAR..WebAPIConst.RESULT_STATUS_REGULAR_END) {
                // サーバーへの登録成功
                Timber.tag(TAG).i("サーバーへの登録が成功しました")
                // An exception here or on the next line is caught below and causes another
                // attempt.
                PrefUtils.saveAuthticket(context, jsonObject)
                // Success clears a failure flag left by an earlier run that used up its attempts.
                PrefUtils.setPushTokenRegisterRetryFailed(context, false) // 成功時にリトライフラグをクリア

                Timber.tag(TAG).i("デバイストークンの登録処理が完了しました")
                proceedToComplete()
            } else {
                // サーバーエラー
                val err = jsonObject.optString("err", "不明なエラー")
                Timber.tag(TAG).e("サーバー登録に失敗しました: $err")
                handleRegisterFailure("サーバーエラー: $err")
            }

        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "登録結果の解析に失敗しました")
            handleRegisterFailure("結果解析エラー: ${e.message}")
        }
    }

    /**
     * 登録失敗時の処理
     */
    private fun handleRegisterFailure(error: String) {
        Timber.tag(TAG).w("登録に失敗しました（${retryCount}/${MAX_RETRY_COUNT}回目）: $error")

        // Example: when attempt 5 fails, retryCount is 5, so failRegister runs instead of posting
        // a sixth attempt.
        if (retryCount >= MAX_RETRY_COUNT) {
            // 最大リトライ回数に達した場合は失敗として処理
            Timber.tag(TAG).e("最大リトライ回数に達しました。登録処理を失敗とします")
            failRegister()
        } else {
            // ユーザーダイアログなしで即座にリトライ
            handler.postDelayed({
                // Posted even with a 0 ms delay, so the retry runs after the current main-thread
                // message returns.
                attemptRegister()
            }, RETRY_INTERVAL_MS)
        }
    }

    /**
     * 登録失敗時の処理
     */
    private fun failRegister() {
        Timber.tag(TAG).e("デバイストークンの登録処理が失敗しました")
        // Persisted, so preferences record that this run used up all its attempts.
        PrefUtils.setPushTokenRegisterRetryFailed(context, true)
        isRegisterInProgress = false
    }

    /**
     * 完了時の処理
     */
    private fun proceedToComplete() {
        Timber.tag(TAG).i("デバイストークンの登録処理を完了します")
        // Resets only the flag; the stored registrationId and retryCount stay until the next
        // startRegister.
        isRegisterInProgress = false
    }
}
