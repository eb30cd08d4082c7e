package jp.co.garlalio.minkara.minkarakt.view.garage

import androidx.databinding.ObservableInt

class SpaceItem(
    var height: ObservableInt
) : GarageListItem() {
    override val viewType: Int
        get() = 26
}
