/*
 * Replaces the WebView's built-in JavaScript alert and confirm dialogs with AlertDialogs built
 * from the WebView's context. Yes confirms the JsResult, while No or cancelling the dialog cancels
 * it, so the page's script gets an answer either way.
 */
package jp.co.garlalio.minkara.minkarakt.view.common

import android.app.AlertDialog
import android.content.DialogInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

open class CustomWebChromeClient : WebChromeClient() {

    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        AlertDialog.Builder(view?.context)
                .setMessage(message)
                .setPositiveButton(android.R.string.yes) { _, _ -> result?.confirm() }
                .setNegativeButton(android.R.string.no) { _, _ -> result?.cancel() }
                .setOnCancelListener { result?.cancel() }
                .create()
                .show()
        // Returning true tells WebView the dialog is handled here, so its own dialog is not shown
        // and the script waits for confirm or cancel.
        return true
    }

    // TODO : onJsAlert, onJsConfirm is obviously duplicated.
    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        AlertDialog.Builder(view?.context)
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, DialogInterface.OnClickListener { dialog, which -> result?.confirm() })
                .setNegativeButton(android.R.string.no, DialogInterface.OnClickListener { dialog, which -> result?.cancel() })
                .setOnCancelListener { result?.cancel() }
                .create()
                .show()
        // For a script's confirm(), confirm makes the call return true and cancel makes it return
        // false.
        return true
    }
}
