/*
 * A garage list row that carries only an observable height, typed as spacing.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import androidx.databinding.ObservableInt

class SpaceItem(
    var height: ObservableInt
) : GarageListItem() {
    override fun getViewType(): Int
        = GarageListItem.SPACE_ITEM_VIEW_TYPE
}
