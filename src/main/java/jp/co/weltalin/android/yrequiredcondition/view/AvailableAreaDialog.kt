/*
 * Shows a non-cancelable alert built from an AlertConfig passed in the fragment arguments. A
 * missing title or message falls back to string resources, and a missing config shows a plain
 * error dialog instead. When the config URL is valid, a positive button is added. Its click opens
 * the URL in the first installed browser from a fixed package list, or else in any handler for the
 * view intent, and closes the dialog unless keepDialog is set. The config must be supplied through
 * newInstance, since onCreateDialog reads it only from arguments.
 */
package jp.co.weltalin.android.yrequiredcondition.view

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.URLUtil
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import jp.co.weltalin.android.yrequiredcondition.R
import jp.co.weltalin.android.yrequiredcondition.config.AvailableAreaCheckConfiguration

internal class AvailableAreaDialog : DialogFragment() {

    companion object {

        internal const val DIALOG_TAG = "jp.co.weltalin.android.yrequiredcondition.AvailableArea.dialog"

        /**
         * 地域判定ダイアログ表示用インスタンス生成
         *
         * @param config AvailableAreaCheckの設定
         */
        fun newInstance(config: AvailableAreaCheckConfiguration.AlertConfig) = AvailableAreaDialog().apply {
            // Stored under the same private key that onCreateDialog reads, so the config survives
            // fragment recreation.
            arguments = bundleOf(BUNDLE_KEY_AVAILABLE_AREA to config)
        }

        /**
         * ブラウザ起動インテントを発行する
         *
         * @param activity アクティビティ
         * @param url インテントに渡す遷移先URL
         *
         */
        fun startBrowser(activity: Activity, url: String = "https://privacy.example/areacheck/error.html") {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

            val browserPackageNameList = listOf(
                "com.android.chrome",
                "org.mozilla.firefox",
                "com.microsoft.emmx",  // Microsoft Edge
                "com.sec.android.app.sbrowser",  // Samsung Browser
                "com.android.browser",  // Stock Android default browser
            )

            // Reached only when every listed package throws ActivityNotFoundException. A null
            // package clears the restriction left on the intent by the last attempt, so the system
            // picks the handler. If this also fails, the false result is ignored.
            if (!startBrowserIfAvailable(activity, intent, browserPackageNameList)) {
                // あらゆるサポートしたブラウザアプリがインストールされていない時にはデフォルトブラウザでURLを開く
                startActivityViaPackage(null, activity, intent)
            }
        }

        /**
         * サポートしているブラウザリスト順にブラウザを起動しようとする
         *
         * @param activity アクティビティ
         * @param intent インテント
         * @param browserPackageNameList サポートするブラウザリスト
         *
         * @return ブラウザ起動はOKかどうか
         */
        internal fun startBrowserIfAvailable(activity: Activity, intent: Intent, browserPackageNameList: List<String>) =
            browserPackageNameList.any { packageName ->
                startActivityViaPackage(packageName, activity, intent)
            }

        /**
         * プラットフォームのパッケージ名からアクティビティを起動する
         *
         * @param packageName 対象パッケージ名
         * @param activity アクティビティ
         * @param intent インテント
         *
         * @return ブラウザ起動はOKかどうか
         */
        private fun startActivityViaPackage(packageName: String?, activity: Activity, intent: Intent): Boolean {
            // setPackage mutates the caller's intent, so each attempt overwrites the package set
            // by the previous one.
            return try {
                // An empty package name is treated like null and launches without a package
                // restriction.
                if (packageName.isNullOrEmpty()) {
                    intent.setPackage(null)
                } else {
                    intent.setPackage(packageName)
                }
                // 指定ブラウザで開けるかトライ
                activity.startActivity(intent)
                true
            } catch (e: ActivityNotFoundException) {
                false
            }
        }

        /**
         * 地域判定ダイアログのコンフィグ格納用キー
         */
        private const val BUNDLE_KEY_AVAILABLE_AREA = "yrequiredcondition_available_area"
    }

    /**
     * 表示するダイアログを作成する
     *
     * @param savedInstanceState 保存インスタンス状態（未使用）
     *
     * @return 生成したダイアログ
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Yields null both when arguments are absent and when the key is missing.
        val config = arguments?.getParcelable<AvailableAreaCheckConfiguration.AlertConfig>(BUNDLE_KEY_AVAILABLE_AREA)

        if (null == config) {
            // パラメータがnullの場合、エラーダイアログを表示する
            return createErrorDialog()
        }

        val title = config.title ?: getString(R.string.yrequiredcondition_available_area_dialog_title)
        val message = config.message ?: getString(R.string.yrequiredcondition_available_area_dialog_message)

        // Clearing this on the fragment blocks back-press dismissal. The dialog-level calls below
        // also block outside touches.
        isCancelable = false

        val dialogBuilder = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)

        // URLが有効な場合、OKボタンを表示する
        if (URLUtil.isValidUrl(config.url)) {
            // The listener is null here because AlertDialog closes itself after its own button
            // handling. The real listener is attached on show, so keepDialog can keep it open.
            dialogBuilder.setPositiveButton(getString(R.string.yrequiredcondition_available_area_dialog_button), null)
        }

        val dialog = dialogBuilder.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // getButton returns null until the dialog is shown, so the lookup waits for show. It also
        // stays null when no button was added, and then button?. skips the wiring.
        dialog.setOnShowListener {
            val button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            button?.setOnClickListener {
                // ブラウザを開き、オプションに応じてダイアログを閉じる
                activity?.apply { startBrowser(this, config.url!!) }
                if (!config.keepDialog) {
                    dialog.dismiss()
                }
            }
        }

        return dialog
    }

    /**
     * エラーダイアログ生成
     */
    private fun createErrorDialog(): Dialog {
        // isCancelable is never cleared on this path, so this dialog can still be dismissed with
        // back press.
        val dialog = AlertDialog.Builder(activity)
            .setTitle(getString(R.string.yrequiredcondition_error_dialog_title))
            .setMessage(getString(R.string.yrequiredcondition_error_dialog_message))
            .create()

        return dialog
    }
}
