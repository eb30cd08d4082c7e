/*
 * Opens the reply flow for the comment item held by the tapped comment cell.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

//コメントの返信クリック
internal class CommentReplyClickAction(
    val activity: NoteDetailActivity,
    val cellData: NoteDetailCellData
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        activity.transitionReplyComment((cellData as NoteDetailCommentCellData).commentItem)
    }
}
