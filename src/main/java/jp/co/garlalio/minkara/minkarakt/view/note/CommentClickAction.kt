/*
 * Implements (Unit) -> Unit so it can act as a click callback that opens the comment screen with a
 * freshly built comment bean.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

internal class CommentClickAction(val activity: NoteDetailActivity) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {

        activity.transitionComment(activity.makeCommentBean())
    }
}
