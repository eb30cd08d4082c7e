/*
 * Carries no data; it only reports the divider view type.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

/**
 * ガレージ区切りクラス
 */
class GarageDividerItem : GarageListItem() {
    override fun getViewType(): Int
        = GarageListItem.GARAGE_DIVIDER_ITEM_VIEW_TYPE
}
