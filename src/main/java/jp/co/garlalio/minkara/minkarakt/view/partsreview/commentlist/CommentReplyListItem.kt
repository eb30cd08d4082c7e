/*
 * Wraps either a top-level comment or a reply from the comment response as one bindable row, so
 * both kinds render through the same list item. Each constructor copies the entry's fields and
 * stores the caller's subjects. The select methods then push this item, or only its user id, into
 * those subjects, so a listener outside the row handles reply, like, menu and profile taps.
 * Because the item itself is emitted, the listener knows which row was tapped.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsreview.commentlist

import androidx.databinding.ObservableBoolean
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.CommentGetResponse
import rx.subjects.PublishSubject

class CommentReplyListItem {
    var parentId: Long? = null
    var commentId: Long? = null
    var userId: Int? = null
    var userName: String? = null
    var userImage: String? = null
    var createDate: Long? = null
    var mentionUsers: List<CommentGetResponse.Comments.MentionUsers>? = null
    var likeCount: Int? = null
    var text: String? = null
    /**
     * Assigned only inside a constructor; both constructors set all four subjects, so the select
     * methods can rely on them.
     */
    private lateinit var reply: PublishSubject<CommentReplyListItem>
    private lateinit var like: PublishSubject<CommentReplyListItem>
    private lateinit var threeDots: PublishSubject<CommentReplyListItem>
    private lateinit var userProfile: PublishSubject<Int>
    /**
     * Starts false in the init block, which runs before either constructor body; data binding can
     * observe changes to it.
     */
    lateinit var selected: ObservableBoolean

    init {
        selected = ObservableBoolean()
    }

    constructor(comment: CommentGetResponse.Comments
                , mentionUsers: List<CommentGetResponse.Comments.MentionUsers>
                , reply: PublishSubject<CommentReplyListItem>
                , like: PublishSubject<CommentReplyListItem>
                , threeDots: PublishSubject<CommentReplyListItem>
                , userProfile: PublishSubject<Int>) {
        // Top-level comments have no parent, so parentId stays null. mentionUsers comes from the
        // separate argument rather than from comment.
        parentId = null
        commentId = comment.commentId
        userId = comment.userId
        userName = comment.userName
        userImage = comment.userImage
        createDate = comment.createDate
        likeCount = comment.likeCount
        text = comment.text
        this.mentionUsers = mentionUsers
        this.reply = reply
        this.like = like
        this.threeDots = threeDots
        this.userProfile = userProfile
    }

    constructor(comment: CommentGetResponse.Comments.Reply
                , mentionUsers: List<CommentGetResponse.Comments.MentionUsers>
                , reply: PublishSubject<CommentReplyListItem>
                , like: PublishSubject<CommentReplyListItem>
                , threeDots: PublishSubject<CommentReplyListItem>
                , userProfile: PublishSubject<Int>) {
        // A reply keeps its parent's id, which sets it apart from top-level rows built by the
        // other constructor.
        parentId = comment.parentId
        commentId = comment.commentId
        userId = comment.userId
        userName = comment.userName
        userImage = comment.userImage
        createDate = comment.createDate
        likeCount = comment.likeCount
        text = comment.text
        this.mentionUsers = mentionUsers
        this.reply = reply
        this.like = like
        this.threeDots = threeDots
        this.userProfile = userProfile
    }

    /**
     * Emits only the poster's user id to the profile subject, not the whole item.
     */
    fun selectUserProfile(){
        userProfile.onNext(userId)
    }

    fun selectReply(){
        reply.onNext(this)
    }

    fun selectLike(){
        like.onNext(this)
    }

    fun selectThreeDots(){
        threeDots.onNext(this)
    }
}
