/*
 * Sends diagnostic data to Firebase Crashlytics as custom keys and non-fatal exception reports.
 * Every send method takes the shared FirebaseCrashlytics instance, sets its keys first and then
 * calls recordException, so the keys are in place when that exception is recorded. Key names come
 * from string resources, read through the passed Context or through App.getContext(). The
 * user-agent keys are the exception and use the literal constant names. The nested exception
 * classes give each kind of report its own exception type, and sendConnectionErrorCrashReport
 * chooses among them by HTTP status.
 */
package jp.co.garlalio.minkara.minkarakt.model

import android.content.Context

import com.google.firebase.crashlytics.FirebaseCrashlytics

import `is`.tagomor.woothee.Classifier

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkarakt.App

class CrashlyticsUtil {
    companion object {
        /**
         * Field names read from the woothee Classifier result in setUserAgent, reused unchanged as
         * Crashlytics key names.
         */
        private const val NAME = "name"
        private const val OS_VERSION = "os_version"
        private const val CATEGORY = "category"
        private const val OS = "os"
        private const val VENDOR = "vendor"
        private const val VERSION = "version"

        const val HTTP_URL_CONNECTION_VALUE = "HttpURLConnection"
        const val OKHTTP_VALUE = "OkHttp"

        /**
         * Crashlyticsに送信するユーザーIDをセットします
         */
        fun setUserId(userId: String) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setUserId(userId)
        }

        /**
         * Crashlyticsに送信するScreen Nameをセットします
         */
        fun setScreenName(context: Context, screenName: String) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            // Only sets a key; no report is recorded here.
            crashlytics.setCustomKey(
                context.getString(R.string.crashlytics_key_screen_name), screenName
            )
        }

        /**
         * Crashlyticsにレポートを送信します
         */
        fun sendCrashReport(context: Context, screenName: String?, msg: String?) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            // A null screen name or message skips its setCustomKey call, so any value set earlier
            // under that key, for example by setScreenName, is left unchanged.
            screenName?.let {
                crashlytics.setCustomKey(
                    context.getString(R.string.crashlytics_key_screen_name), it
                )
            }
            msg?.let {
                crashlytics.setCustomKey(
                    context.getString(R.string.crashlytics_key_inner_message), it
                )
            }
            // The message may be null and is passed to the exception as it is.
            crashlytics.recordException(InternalServerException(msg))
        }

        /**
         * Crashlyticsに送信するGA Category, Action, Labelをセットします
         */
        fun sendGACrashReport(category: String, action: String, label: String) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            // Key names are read through App.getContext(), so this method needs no Context
            // argument.
            crashlytics.setCustomKey(
                App.getContext().getString(R.string.crashlyrics_key_category), category
            )
            crashlytics.setCustomKey(
                App.getContext().getString(R.string.crashlyrics_key_action), action
            )
            crashlytics.setCustomKey(
                App.getContext().getString(R.string.crashlyrics_key_label), label
            )
            // Always records a GAException with a fixed message; the category, action and label
            // keys carry the details.
            crashlytics.recordException(GAException("GA送信処理失敗"))
        }

        /**
         * Crashlyticsに送信するUserAgentの情報をセットします
         */
        private fun setUserAgent(userAgentString: String?) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            // A null user agent sets no keys. Otherwise each of the six fields is set only if the
            // parser returned it, so a missing field leaves any earlier value under that key
            // unchanged.
            userAgentString?.let { userAgentStringNonNull ->
                val parseResult: Map<String, String> = Classifier.parse(userAgentStringNonNull)
                parseResult.let { r ->
                    r[NAME]?.let { nameValue ->
                        crashlytics.setCustomKey(NAME, nameValue)
                    }
                    r[OS_VERSION]?.let { osVersionValue ->
                        crashlytics.setCustomKey(OS_VERSION, osVersionValue)
                    }
                    r[CATEGORY]?.let { categoryValue ->
                        crashlytics.setCustomKey(CATEGORY, categoryValue)
                    }
                    r[OS]?.let { osValue ->
                        crashlytics.setCustomKey(OS, osValue)
                    }
                    r[VENDOR]?.let { vendorValue ->
                        crashlytics.setCustomKey(VENDOR, vendorValue)
                    }
                    r[VERSION]?.let { versionValue ->
                        crashlytics.setCustomKey(VERSION, versionValue)
                    }
                }
            }
        }

        /**
         * Crashlyticsに送信するWebViewの情報をセットします
         */
        fun sendWebViewCrashReport(userAgentString: String?, url: String) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            // The user-agent keys and the URL key are set before recordException so that they are
            // present for this report.
            setUserAgent(userAgentString)
            crashlytics.setCustomKey(
                App.getContext().getString(R.string.crashlytics_key_content_url), url
            )

            crashlytics.recordException(WebViewException("WebViewのレンダリングに失敗"))
        }

        fun sendIllegalURLCrashReport(url: String) {
            // Follows the same pattern as sendWebViewCrashReport without user-agent data: set the
            // URL key, then record an IllegalURLException with a fixed message.
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setCustomKey(
                App.getContext().getString(R.string.crashlytics_key_content_url), url
            )

            crashlytics.recordException(IllegalURLException("不正なURL"))
        }

        /**
         * Crashlyticsに送信する通信エラーの情報をセットします
         */
        fun sendConnectionErrorCrashReport(
            error: Throwable?,
            moduleType: String,
            url: String,
            errorMessage: String,
            httpStatus: String
        ) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            // All four keys are set on every call, whether or not an error is given.
            crashlytics.setCustomKey(
                App.getContext().getString(R.string.crashlytics_key_module_type), moduleType
            )
            crashlytics.setCustomKey(
                App.getContext().getString(R.string.crashlytics_key_content_url), url
            )
            crashlytics.setCustomKey(
                App.getContext().getString(R.string.crashlytics_key_http_status), httpStatus
            )
            crashlytics.setCustomKey(
                App.getContext().getString(R.string.crashlytics_key_error_message), errorMessage
            )
            when {
                // A supplied Throwable is recorded as it is, and the status plays no part in
                // choosing the exception type.
                error != null -> {
                    crashlytics.recordException(error)
                }
                else -> {
                    // A status that does not parse as a number becomes null and falls through to
                    // ConnectionErrorException. For example, "503" gives HttpStatus503Exception,
                    // while "404" or "abc" gives ConnectionErrorException.
                    when (httpStatus.toIntOrNull()) {
                        400 -> crashlytics.recordException(HttpStatus400Exception("通信エラーが発生しました"))
                        401 -> crashlytics.recordException(HttpStatus401Exception("通信エラーが発生しました"))
                        403 -> crashlytics.recordException(HttpStatus403Exception("通信エラーが発生しました"))
                        500 -> crashlytics.recordException(HttpStatus500Exception("通信エラーが発生しました"))
                        503 -> crashlytics.recordException(HttpStatus503Exception("通信エラーが発生しました"))
                        else -> crashlytics.recordException(ConnectionErrorException("通信エラーが発生しました"))
                    }
                }
            }


        }
    }


    /**
     * Crashlyticsに送信するException
     */
    class InternalServerException(msg: String?) : Exception(msg)
    class WebViewException(msg: String?) : Exception(msg)
    class GAException(msg: String?) : Exception(msg)
    class IllegalURLException(msg: String?) : Exception(msg)
    /**
     * Status-specific types used for 400, 401, 403, 500 and 503. Each is a plain Exception
     * subclass that carries only the message.
     */
    class HttpStatus400Exception(msg: String?) : Exception(msg)
    class HttpStatus401Exception(msg: String?) : Exception(msg)
    class HttpStatus403Exception(msg: String?) : Exception(msg)
    class HttpStatus500Exception(msg: String?) : Exception(msg)
    class HttpStatus503Exception(msg: String?) : Exception(msg)
    class ConnectionErrorException(msg: String?) : Exception(msg)

}
