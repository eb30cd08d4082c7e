/*
 * Model for the like-users area: holds the users who liked, the total like count and a display cap
 * that defaults to 20, and emits Unit on onTapLikeMore when onClickLikeMore is called.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

import java.util.ArrayList

import jp.co.garlalio.minkara.minkarakt.extension.killoString
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.MarkLikeUser

import rx.Subscription
import rx.subjects.PublishSubject

/**
 * note_like_area のModel
 */
class NoteDetailLikeUsersAreaCellData(
        var likeUsers: ArrayList<MarkLikeUser>,
        var likeCount: Int,
        var maxLikeItemSize: Int = 20
) : NoteDetailCellData {

    var subscriptionForLikeMore: Subscription? = null
    val onTapLikeMore = PublishSubject.create<Unit>()

    fun onClickLikeMore() {
        onTapLikeMore.onNext(Unit)
    }

    /**
     * Recomputed on each read from likeCount, formatted by killoString and then given the 人
     * suffix.
     */
    val likeCountText: String
        get() = likeCount.killoString() + "人"

    override fun getType() = NoteDetailCellType.LIKE_USERS_AREA
}
