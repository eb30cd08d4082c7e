/*
 * Container row for the pinned section. getList returns the same pinnedInfo instance, not a copy,
 * so changes to it show in the row.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import androidx.databinding.ObservableArrayList

class GaragePinnedItem : GarageListItem() {
    var pinnedInfo: ObservableArrayList<GarageListItem> = ObservableArrayList()

    override fun getViewType(): Int {
        return GarageListItem.GARAGE_PINNED_ITEM_VIEW_TYPE
    }

    fun getList(): ObservableArrayList<GarageListItem> {
        return pinnedInfo
    }
}
