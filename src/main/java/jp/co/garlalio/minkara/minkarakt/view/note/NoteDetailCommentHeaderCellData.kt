/*
 * Model for the comment header cell: holds two flags and forwards comment-button taps through
 * onTapComment, whose subscription can be kept in subscribeForComment.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

import rx.Subscription
import rx.subjects.PublishSubject

/**
 * note_comment_header_item のModel
 */
class NoteDetailCommentHeaderCellData(
        var canComment: Boolean,
        var isOther: Boolean
) : NoteDetailCellData {

    var subscribeForComment: Subscription? = null
    val onTapComment = PublishSubject.create<Unit>()

    fun onClickComment() {
        onTapComment.onNext(Unit)
    }

    override fun getType() = NoteDetailCellType.COMMENT_HEADER

}
