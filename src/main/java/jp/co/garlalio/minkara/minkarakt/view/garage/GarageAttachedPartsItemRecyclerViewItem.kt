package jp.co.garlalio.minkara.minkarakt.view.garage

import io.reactivex.subjects.PublishSubject

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse

class GarageAttachedPartsItemRecyclerViewItem (
    var startContentDetailWithUrlPublishSubject: PublishSubject<String>) : GarageListItem() {


    /**
     * View type 1; the loading row uses 2.
     */
    override fun getViewType(): Int {
        return 1
    }

    var review: GarageResponse.Reviews? = null

    /**
     * Null is accepted, leaving the row without a review.
     */
    fun setGarageResponseData(review: GarageResponse.Reviews?) {
        this.review = review
    }
}
