package jp.co.garlalio.minkara.minkarakt.view.garage

import androidx.databinding.ObservableArrayList

class GaragePinnedItem : GarageListItem() {
    var pinnedInfo: ObservableArrayList<GarageListItem> = ObservableArrayList()

    override fun getViewType(): Int {
        return 7
    }

    /**
     * Returns pinnedInfo itself, not a copy, so changes through it reach its observers.
     */
    fun getList(): ObservableArrayList<GarageListItem> {
        return pinnedInfo
    }
}
