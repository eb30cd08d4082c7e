/*
 * Holds the comment-writing state for the garage comment header, plus a Unit subject for the write
 * action.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import io.reactivex.subjects.PublishSubject

/**
 * ガレージコメントヘッダークラス
 */
class GarageCommentHeaderItem(val commentWriteSubject: PublishSubject<Unit>) : GarageListItem() {
    var canComment: Boolean? = null
    var isOthers: Boolean? = null
    /**
     * Starts as true, unlike the other two flags, and setCanCommentInfo never changes it.
     */
    var isReachedLimit: Boolean? = true

    fun setCanCommentInfo(canComment: Boolean, isOthers: Boolean) {
        this.canComment = canComment
        this.isOthers = isOthers
    }

    override fun getViewType(): Int
        = GarageListItem.GARAGE_COMMENT_HEADER_ITEM_VIEW_TYPE
}
