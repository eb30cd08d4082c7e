/*
 * A text span whose tap starts an ACTION_SENDTO intent with a mailto URI built from the stored
 * address. If no installed app can take it, the exception is printed and the tap does nothing.
 */
package jp.co.garlalio.minkara.minkarakt.view.common.textview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View

/**
 * タップでメールアプリを開くリンク
 */
class MailSpan(private val mail: String) : ClickableSpan() {
    override fun onClick(view: View) {
        try {
            view.context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$mail")))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
