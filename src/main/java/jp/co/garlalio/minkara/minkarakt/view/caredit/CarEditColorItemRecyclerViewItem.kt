/*
 * One row of the inner colour list, made by CarEditColorItem.getList with bodyColor set; null
 * until assigned.
 */
package jp.co.garlalio.minkara.minkarakt.view.caredit

import jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditListItem.Companion.ViewType

class CarEditColorItemRecyclerViewItem : CarEditListItem() {
    var bodyColor: BodyColor? = null

    override fun getViewType(): Int {
        return ViewType.CAR_EDIT_COLOR_ITEM_RECYCLER_VIEW_ITEM_VIEW_TYPE.ordinal
    }
}
