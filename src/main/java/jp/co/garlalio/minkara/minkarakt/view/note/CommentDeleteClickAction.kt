/*
 * Asks the activity to confirm deleting the comment item held by this cell.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

//コメント削除クリック
internal class CommentDeleteClickAction(
    val activity: NoteDetailActivity,
    val cellData: NoteDetailCellData
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        // The cast throws unless the cell is a NoteDetailCommentCellData.
        activity.showCommentDeleteConfirmDialog((cellData as NoteDetailCommentCellData).commentItem)
    }
}
