/*
 * Base type for mute-list rows, each of which reports its adapter view type.
 */
package jp.co.garlalio.minkara.minkarakt.view.mute

abstract class MuteListItem {
    abstract fun getViewType(): Int

    companion object {
        enum class ViewType {
            NORMAL_ITEM_VIEW_TYPE
        }
    }
}
