/*
 * A single tag string, shown as one entry of the recent post tags list under its own view type.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

class GarageRecentlyPostTag : GarageListItem {
    val tag : String


    constructor (tag: String) : super() {
        this.tag = tag
    }

    override fun getViewType(): Int {
        return GarageListItem.GARAGE_RECENTLY_POST_TAG_ITEM_RECYCLER_VIEW_ITEM_VIEW_TYPE
    }

}
