/*
 * Child item for one user in the like-users nested list. It carries that user and the Int subject
 * that GarageLikeUserItem passes down.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import io.reactivex.subjects.PublishSubject

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.MarkLikeUser

class GarageLikeUserItemRecyclerViewItem(markLikeUser: MarkLikeUser, startGarageActivityPublishSubject: PublishSubject<Int>) : GarageListItem()  {
    var markLikeUser: MarkLikeUser = markLikeUser
    var startGarageActivityPublishSubject: PublishSubject<Int> = startGarageActivityPublishSubject

    override fun getViewType(): Int {
        // This value is 1, the same as GARAGE_TOP_ITEM_VIEW_TYPE and several other child
        // constants.
        return GarageListItem.GARAGE_LIKE_USER_ITEM_RECYCLER_VIEW_ITEM_VIEW_TYPE
    }
}
