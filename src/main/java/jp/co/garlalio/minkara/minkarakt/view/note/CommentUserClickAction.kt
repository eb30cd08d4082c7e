/*
 * Opens the profile of the user who wrote the tapped comment, passing the id as text; comments
 * with no userId do nothing.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

import jp.co.garlalio.minkara.minkarakt.view.base.BaseDetailActivity

//コメントしたユーザークリック
internal class CommentUserClickAction(
    val cellData: NoteDetailCellData,
    val activity: NoteDetailActivity
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        (cellData as NoteDetailCommentCellData).commentItem.userId.also { userId ->
            if (null != userId) {
                // Passes null as the third argument, where ProfileClickAction passes
                // getUserCarId().
                BaseDetailActivity.startProfileActivity(
                    activity,
                    userId.toString(),
                    null
                )
            }
        }
    }
}
