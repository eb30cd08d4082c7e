/*
 * A clickable span that opens its URL through URLUtils, passing the clicked view's context and id.
 */
package jp.co.garlalio.minkara.minkarakt.view.common.textview

import android.text.style.ClickableSpan
import android.view.View

import jp.co.garlalio.minkara.minkara.util.URLUtils

class GoToURLSpan(private val url: String) : ClickableSpan() {
    override fun onClick(view: View) {
        URLUtils.startContentDetailWithUrl(view.context, url, true, view.id)
    }
}
