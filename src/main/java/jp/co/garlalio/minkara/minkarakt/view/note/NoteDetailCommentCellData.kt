/*
 * Model for a comment cell that wraps one comment item and turns view clicks into events. Each
 * onClick method pushes Unit into its matching PublishSubject, and the subscribeFor fields can
 * hold the Subscription listening to each one; the link subject carries tapped URIs instead of
 * Unit.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

import android.net.Uri

import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.CommentListItem

import rx.Subscription
import rx.subjects.PublishSubject

/**
 * note_comment_parent_item_layout のModel
 */
class NoteDetailCommentCellData(
        var commentItem: CommentListItem
) : NoteDetailCellData {

    var subscribeForUser: Subscription? = null
    var subscribeForReply: Subscription? = null
    var subscribeForDelete: Subscription? = null
    var subscribeForLink: Subscription? = null

    /**
     * A PublishSubject passes on only events emitted after subscription, so taps made before a
     * subscriber attaches are lost.
     */
    val onTapDelete = PublishSubject.create<Unit>()
    val onTapReply = PublishSubject.create<Unit>()
    val onTapUser = PublishSubject.create<Unit>()
    var urlLinkClickEvent: PublishSubject<Uri> =
        PublishSubject.create<Uri>()

    fun onClickDelete() {
        onTapDelete.onNext(Unit)
    }

    fun onClickReply() {
        onTapReply.onNext(Unit)
    }

    fun onClickUser() {
        onTapUser.onNext(Unit)
    }

    override fun getType() = NoteDetailCellType.COMMENT_PARENT
}
