/*
 * List row holding two block flags; getViewType reports the block-row view type.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

/**
 * ガレージ画面のリスト のブロック中アイテム
 */
class GarageBlockItem(val isBlocked: Boolean, val isBlocking: Boolean) : GarageListItem() {

    override fun getViewType(): Int {
        return GarageListItem.GARAGE_BLOCK_ITEM_VIEW_TYPE
    }
}
