/*
 * Loads more comments when the read-more cell is tapped, unless that cell is already loading.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

//コメントもっと読む
internal class CommentMoreClickAction(
    val cellData: NoteDetailCellData,
    val activity: NoteDetailActivity
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {

        // While isLoading is true, repeated taps do not call getCommentList again.
        if ((cellData as NoteDetailCommentMoreCellData).isLoading.not()) {
            activity.viewModel.getCommentList(null)
        }
    }
}
