/*
 * Data-free row whose only role is reporting the participate-event view type.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

class GarageParticipateEventItem: GarageListItem()  {
    override fun getViewType(): Int {
        return GarageListItem.GARAGE_PARTICIPATE_EVENT_ITEM_VIEW_TYPE
    }
}
