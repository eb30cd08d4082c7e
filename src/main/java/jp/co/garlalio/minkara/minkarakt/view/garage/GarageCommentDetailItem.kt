/*
 * Wraps a single CommentListItem for one garage comment row, carrying the reply, delete, user and
 * report subjects given by whoever builds it.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import io.reactivex.subjects.PublishSubject
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.CommentListItem

/**
 * ガレージコメント詳細クラス
 */
class GarageCommentDetailItem(val commentReplySubject: PublishSubject<CommentListItem>,
                              val commentDeleteSubject: PublishSubject<CommentListItem>,
                              val commentUserSubject: PublishSubject<String>, val reportSubject: PublishSubject<CommentListItem>) : GarageListItem() {
    /**
     * Stays null until setCommentList is called, so a binding that reads it must handle the null
     * case.
     */
    var commentItem: CommentListItem? = null

    fun setCommentList(commentItem: CommentListItem) {
        this.commentItem = commentItem
    }

    override fun getViewType(): Int
        = GarageListItem.GARAGE_COMMENT_DETAIL_ITEM_VIEW_TYPE
}
