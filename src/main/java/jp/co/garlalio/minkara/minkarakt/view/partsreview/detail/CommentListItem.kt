/*
 * Bindable model for one comment or reply on the detail screen, with nested replies held in
 * replies. Each click handler pushes this item into its matching subject. When a subject is left
 * null, that tap does nothing.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsreview.detail

import android.net.Uri
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import rx.subjects.PublishSubject

class CommentListItem {

    var commentId: Long? = null
    var contentId: Int? = null
    var parentId: Long? = null
    var contentType: String? = null
    var userId: Int? = null
    var userName: String? = null
    var userImageUrl: String? = null
    var postDate: String? = null
    var rawPostDate: Long? = null
    var comment: String? = null
    var replyAuth: Boolean = false
    var deleteAuth: Boolean = false
    var replySubject: PublishSubject<CommentListItem>? = null
    var menuSubject: PublishSubject<CommentListItem>? = null
    var deleteSubject: PublishSubject<CommentListItem>? = null
    var userSubject: PublishSubject<CommentListItem>? = null
    /**
     * Observable, so a bound list updates as replies are added or removed.
     */
    var replies: ObservableList<CommentListItem> = ObservableArrayList()
    var isFirstOfThread: Boolean = false
    var showVerticalIcon: Boolean = true
    var urlLinkClickEvent: PublishSubject<Uri> = PublishSubject.create()

    /**
     * A null, zero or negative parentId counts as top-level: null and 0 give true, while 42 gives
     * false.
     */
    fun isParent() = (parentId ?: 0L) <= 0L

    fun onClickDelete() {
        deleteSubject?.onNext(this)
    }

    fun onClickReply() {
        replySubject?.onNext(this)
    }

    fun onClickMenu() {
        menuSubject?.onNext(this)
    }

    fun onClickUser() {
        userSubject?.onNext(this)
    }
}
