/*
 * Base type for every row of the car edit list; each subclass returns the ordinal of one ViewType,
 * so the returned integers depend on the enum's order.
 */
package jp.co.garlalio.minkara.minkarakt.view.caredit

abstract class CarEditListItem {
    companion object {
        /**
         * Reordering or inserting constants changes every ordinal that getViewType returns.
         */
        enum class ViewType {
            GROUP_LATEST_TALKS_TOP_ITEM_VIEW_TYPE,
            CAR_EDIT_SELECT_CAR_ITEM_VIEW_TYPE,
            CAR_EDIT_SECOND_ITEM_VIEW_TYPE,
            CAR_EDIT_COLOR_ITEM_VIEW_TYPE,
            CAR_EDIT_PRIVATE_ITEM_VIEW_TYPE,
            CAR_EDIT_LAST_ITEM_VIEW_TYPE,
            CAR_EDIT_ANNOTATION_MESSAGE_VIEW_TYPE,
            CAR_EDIT_COLOR_ITEM_RECYCLER_VIEW_ITEM_VIEW_TYPE
        }
    }

    abstract fun getViewType(): Int

}
