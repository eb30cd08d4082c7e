/*
 * Passes the tapped step image's URL to the activity's photo view dialog.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

//画像クリック
internal class StepImageClickAction(
    val activity: NoteDetailActivity,
    val cellData: NoteDetailCellData
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        val imageUrl = (cellData as NoteDetailStepImageCellData).imageUrl

        activity.showPhotoViewDialog(imageUrl)
    }
}
