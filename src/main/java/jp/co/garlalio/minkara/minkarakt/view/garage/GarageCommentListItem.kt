/*
 * Represents the garage comment section: it stores raw CommentListItem data and turns it into
 * GarageCommentDetailItem rows on demand. Four of its subjects are handed to every row it creates,
 * while moreCommentSubject stays public on this item. The open and loading flags are data-binding
 * observables, so setting them notifies any bound view.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import io.reactivex.subjects.PublishSubject
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.CommentListItem

/**
 * ガレージコメント一覧クラス
 */
class GarageCommentListItem(
    private val commentReplySubject: PublishSubject<CommentListItem>,
    private val commentDeleteSubject: PublishSubject<CommentListItem>,
    private val commentUserSubject: PublishSubject<String>,
    val moreCommentSubject: PublishSubject<Unit>,
    private val reportSubject: PublishSubject<CommentListItem>
) : GarageListItem() {

    var items: List<CommentListItem>? = null
    /**
     * Open and not loading by default; setMoreCommentInfo changes both through set, so observers
     * are notified instead of the objects being replaced.
     */
    var isOpen: ObservableBoolean = ObservableBoolean(true)
    var isLoading: ObservableBoolean = ObservableBoolean(false)
    var commentNotExist: String? = null
    var showNoCommentLabel: Boolean? = null

    fun setMoreCommentInfo(isOpen: Boolean, isLoading: Boolean, commentNotExist: String, showNoCommentLabel: Boolean) {
        this.isOpen.set(isOpen)
        this.isLoading.set(isLoading)
        this.commentNotExist = commentNotExist
        this.showNoCommentLabel = showNoCommentLabel
    }

    fun setCommentResponseData(items: List<CommentListItem>) {
        this.items = items
    }

    /**
     * Builds a new list on each call: three comments give three new detail items, while null or
     * empty items both give an empty list.
     */
    fun getList(): ObservableArrayList<GarageListItem> {
        if (items != null)
        {
            val list = ObservableArrayList<GarageListItem>()
            items!!.forEach {
                val item = GarageCommentDetailItem(commentReplySubject, commentDeleteSubject, commentUserSubject, reportSubject)
                item.setCommentList(it)
                list.add(item)
            }
            return list
        }
        return ObservableArrayList<GarageListItem>()
    }

    override fun getViewType(): Int
        = GarageListItem.GARAGE_COMMENT_LIST_ITEM_VIEW_TYPE
}
