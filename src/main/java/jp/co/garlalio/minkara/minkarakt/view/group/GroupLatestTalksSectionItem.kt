/*
 * A heading row holding only a label, which the view model fills from the response's group or talk
 * section label.
 */
package jp.co.garlalio.minkara.minkarakt.view.group

class GroupLatestTalksSectionItem : GroupLatestTalksListItem(){
    var sectionLabel: String = ""

    fun setValue(sectionLabel: String){
        this.sectionLabel = sectionLabel
    }

    override val viewType: Int get() =
        GroupLatestTalksListItem.Companion.ViewType.GROUP_LATEST_TALKS_SECTION_ITEM_VIEW_TYPE.ordinal

}
