/*
 * Wraps a single review shown in a parts section's nested list, along with a subject that takes a
 * String for opening content detail.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import io.reactivex.subjects.PublishSubject

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse

class GarageAttachedPartsItemRecyclerViewItem (
    var startContentDetailWithUrlPublishSubject: PublishSubject<String>) : GarageListItem() {


    override fun getViewType(): Int {
        return GarageListItem.GARAGE_ATTACHED_PARTS_ITEM_RECYCLER_VIEW_ITEM_VIEW_TYPE
    }

    var review: GarageResponse.Reviews? = null

    /**
     * Accepts null, which leaves review empty.
     */
    fun setGarageResponseData(review: GarageResponse.Reviews?) {
        this.review = review
    }
}
