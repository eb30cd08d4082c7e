/*
 * Wraps one pinned entry from the garage response with two subjects. One emits an Int pair to
 * request deleting a pin, and the other emits a URL for opening content. It reports the pinned
 * child view type so the adapter can pick its layout.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import io.reactivex.subjects.PublishSubject
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse

/**
 * PIN投稿用
 */
class GaragePinnedItemRecyclerViewItem : GarageListItem {

    constructor(pinnedInfoChild: GarageResponse.PinnedInfoItems?,
                deletePinPublishSubject: PublishSubject<Pair<Int, Int>>,
                startContentDetailWithUrlPublishSubject: PublishSubject<String>) : super() {
        this.pinnedInfoChild = pinnedInfoChild
        this.deletePinPublishSubject = deletePinPublishSubject
        this.startContentDetailWithUrlPublishSubject = startContentDetailWithUrlPublishSubject
    }

    /**
     * The constructor body overwrites this null initializer, so the entry passed in is kept,
     * though it may itself be null.
     */
    var pinnedInfoChild: GarageResponse.PinnedInfoItems? = null
    var deletePinPublishSubject: PublishSubject<Pair<Int, Int>>
    var startContentDetailWithUrlPublishSubject: PublishSubject<String>

    override fun getViewType(): Int {
        return GarageListItem.GARAGE_PINNED_ITEM_VIEW_RECYCLER_VIEW_ITEM_VIEW_TYPE
    }

}
