/*
 * A group list row that carries only a message, empty until setText is called. It reports its own
 * view type as an ordinal.
 */
package jp.co.garlalio.minkara.minkarakt.view.group

/**
 * グループ・トークがない場合のメッセージ行
 */
class GroupLatestTalksNoGroupsItem : GroupLatestTalksListItem() {
    private var message: String = ""

    fun setText(text: String) {
        message = text
    }

    fun getText(): String = message

    override val viewType: Int get() =
        GroupLatestTalksListItem.Companion.ViewType.GROUP_LATEST_TALKS_NO_GROUPS_ITEM_VIEW_TYPE.ordinal
}
