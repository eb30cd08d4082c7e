/*
 * Base type for the group latest-talks rows; each subclass returns one ViewType ordinal from
 * viewType.
 */
package jp.co.garlalio.minkara.minkarakt.view.group

abstract class GroupLatestTalksListItem  {
    companion object {
        /**
         * Values are used by ordinal, so reordering entries changes each row's viewType.
         */
        enum class ViewType {
            GROUP_LATEST_TALKS_TOP_ITEM_VIEW_TYPE,
            GROUP_LATEST_TALKS_SECTION_ITEM_VIEW_TYPE,
            GROUP_LATEST_TALKS_GROUP_LIST_ITEM_VIEW_TYPE,
            GROUP_LATEST_TALKS_ITEM_VIEW_TYPE,
            GROUP_LATEST_TALKS_NO_GROUPS_ITEM_VIEW_TYPE,
            GROUP_LATEST_TALKS_GROUP_ITEM_VIEW_TYPE
        }
    }
    abstract val viewType: Int
}
