/*
 * Opens the URL of a tapped OG-link cell in the activity's content detail view.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

//OG付きテキストクリック
internal class OgClickAction(
    val activity: NoteDetailActivity,
    val cellData: NoteDetailCellData
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        activity.showContentDetail((cellData as NoteDetailOgCellData).urlStr)
    }
}
