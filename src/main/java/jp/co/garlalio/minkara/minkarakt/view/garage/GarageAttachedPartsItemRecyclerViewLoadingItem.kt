/*
 * Marks the loading row at the end of a parts section's nested review list. It carries the request
 * parameters in Data and the subject that receives a Data to ask for more reviews.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import io.reactivex.subjects.PublishSubject

class GarageAttachedPartsItemRecyclerViewLoadingItem (loadPartsReviewListPublishSubject: PublishSubject<Data>) : GarageListItem() {

    override fun getViewType(): Int {
        return GarageListItem.GARAGE_ATTACHED_PARTS_ITEM_RECYCLER_VIEW_LOADING_ITEM_VIEW_TYPE
    }

    data class Data(
        var partsSectionId: Int,
        var isLoading: Boolean,
        var categoryIdList: String,
        var offsetDate: String,
        var limit: String)


    var loadPartsReviewListPublishSubject: PublishSubject<Data>
    var data: Data? = null

    init {
        this.loadPartsReviewListPublishSubject = loadPartsReviewListPublishSubject
    }

    fun setGarageResponseData(partsSectionId: Int, categoryIdList: String, offsetDate: String, limit: String) {
        // Always builds a fresh Data with isLoading false, replacing any earlier one even if its
        // flag had been set.
        data = Data(partsSectionId, false, categoryIdList, offsetDate, limit)
    }
}
