/*
 * Row for one event entry. The entry is supplied after construction through setGarageResponseData,
 * and a String subject is carried for whoever binds the row.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import io.reactivex.subjects.PublishSubject

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse

class GarageParticipateEventStatesItem(startContentDetailWithUrlPublishSubject: PublishSubject<String>): GarageListItem()  {
    /**
     * This is null until the setter runs. The setter accepts null, which resets it to that state.
     */
    var eventInfoItem: GarageResponse.EventInfoItems?  =  null
    var startContentDetailWithUrlPublishSubject: PublishSubject<String> = startContentDetailWithUrlPublishSubject

    fun setGarageResponseData(eventInfoItem: GarageResponse.EventInfoItems?) {
        this.eventInfoItem = eventInfoItem
    }

    override fun getViewType(): Int {
        return GarageListItem.GARAGE_PARTICIPATE_EVENT_STATES_ITEM_VIEW_TYPE
    }
}
