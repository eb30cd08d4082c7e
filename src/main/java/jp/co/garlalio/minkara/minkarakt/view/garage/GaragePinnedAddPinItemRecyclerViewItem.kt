/*
 * Marks the add-pin slot in the pinned list. It carries the Boolean subject used to post a pin and
 * reports the add-pin view type.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import io.reactivex.subjects.PublishSubject

class GaragePinnedAddPinItemRecyclerViewItem : GarageListItem {
    var postPinPublishSubject: PublishSubject<Boolean>

    constructor (postPinPublishSubject: PublishSubject<Boolean>) : super() {
        this.postPinPublishSubject = postPinPublishSubject
    }

    override fun getViewType(): Int {
        return GarageListItem.GARAGE_PINNED_ADD_PIN_ITEM_RECYCLER_VIEW_ITEM_VIEW_TYPE
    }

}
