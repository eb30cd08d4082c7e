/*
 * Row for one other-content entry. The entry is supplied later through setGarageResponseData, and
 * a String subject is carried alongside it without being used here.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import io.reactivex.subjects.PublishSubject

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse

class GarageOtherContentItem(startContentDetailWithUrlPublishSubject: PublishSubject<String>): GarageListItem()  {
    /**
     * This stays null until setGarageResponseData runs. Passing null to that method clears it
     * again.
     */
    var item: GarageResponse.OtherContentInfoItems? =  null
    var startContentDetailWithUrlPublishSubject: PublishSubject<String> = startContentDetailWithUrlPublishSubject

    fun setGarageResponseData(item: GarageResponse.OtherContentInfoItems?) {
        this.item = item
    }

    override fun getViewType(): Int {
        return GarageListItem.GARAGE_OTHER_CONTENT_ITEM_VIEW_TYPE
    }
}
