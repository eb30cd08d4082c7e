/*
 * A text span whose tap opens the dialer with a tel URI built from the stored number. ACTION_DIAL
 * only fills in the number, so nothing is called until the user confirms. If there is no dialer,
 * the exception is only printed.
 */
package jp.co.garlalio.minkara.minkarakt.view.common.textview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View

/**
 * タップで電話アプリ(発信前のダイヤル画面)を開くリンク
 */
class PhoneSpan(private val phoneNumber: String) : ClickableSpan() {
    override fun onClick(view: View) {
        try {
            view.context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
