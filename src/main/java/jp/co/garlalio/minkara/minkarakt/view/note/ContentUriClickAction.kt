/*
 * Hands a tapped content URI, as a string, to the activity's content detail view.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

import android.net.Uri

internal class ContentUriClickAction(val activity: NoteDetailActivity) : (Uri) -> Unit {

    override fun invoke(url: Uri) {
        activity.showContentDetail(url.toString())
    }
}
