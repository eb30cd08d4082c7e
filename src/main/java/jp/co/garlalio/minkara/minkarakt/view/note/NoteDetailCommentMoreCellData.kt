/*
 * Model for the comment "more" cell: holds a message string plus open, loading and
 * no-comment-label flags, and emits Unit on onTapMore whenever onClidkCommentMore is called.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

import rx.Subscription
import rx.subjects.PublishSubject

/**
 * note_comment_more_item_layout のModel
 */
class NoteDetailCommentMoreCellData (
        var commentNotExist: String,
        var isOpen: Boolean,
        var isLoading: Boolean,
        var showNoCommentLabel: Boolean) : NoteDetailCellData {
    var subscriptionForCommentMore: Subscription? = null
    val onTapMore = PublishSubject.create<Unit>()

    fun onClidkCommentMore() {
        onTapMore.onNext(Unit)
    }

    override fun getType() = NoteDetailCellType.COMMENT_MORE
}
