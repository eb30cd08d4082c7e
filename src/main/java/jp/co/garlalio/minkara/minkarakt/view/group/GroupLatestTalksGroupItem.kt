/*
 * Wraps one group entry from the latest-talks response as a row whose viewType marks it as a group
 * item.
 */
package jp.co.garlalio.minkara.minkarakt.view.group

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GroupLatestTalksResponse

class GroupLatestTalksGroupItem : GroupLatestTalksListItem(){
    var group: GroupLatestTalksResponse.Groups? = null

    fun setResponseData(group: GroupLatestTalksResponse.Groups?){
        this.group = group
    }

    override val viewType: Int get() =
        GroupLatestTalksListItem.Companion.ViewType.GROUP_LATEST_TALKS_GROUP_ITEM_VIEW_TYPE.ordinal
}
