/*
 * The first row of the list, carrying one line of text chosen by whether any groups came back.
 */
package jp.co.garlalio.minkara.minkarakt.view.group

class GroupLatestTalksTopItem : GroupLatestTalksListItem() {
    var text: String = ""

    fun setValue(text: String){
        this.text = text
    }

    override val viewType: Int get() =
        GroupLatestTalksListItem.Companion.ViewType.GROUP_LATEST_TALKS_TOP_ITEM_VIEW_TYPE.ordinal

}
