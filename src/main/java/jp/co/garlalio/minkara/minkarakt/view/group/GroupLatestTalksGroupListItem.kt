/*
 * Holds the whole set of groups as a single row. setValue wraps each response group in a
 * GroupLatestTalksGroupItem and collects them in a nested observable list.
 */
package jp.co.garlalio.minkara.minkarakt.view.group

import androidx.databinding.ObservableArrayList
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GroupLatestTalksResponse

class GroupLatestTalksGroupListItem : GroupLatestTalksListItem(){
    var groups = ObservableArrayList<GroupLatestTalksListItem>()

    fun setValue(groups: List<GroupLatestTalksResponse.Groups>?){
        val obj = ObservableArrayList<GroupLatestTalksListItem>()
        groups?.forEach {
            val groupItem = GroupLatestTalksGroupItem()
            groupItem.setResponseData(it)
            obj.add(groupItem)
        }
        // A null list leaves the current groups untouched
        if (groups != null) {
            this.groups = obj
        }
    }

    override val viewType: Int get() =
        GroupLatestTalksListItem.Companion.ViewType.GROUP_LATEST_TALKS_GROUP_LIST_ITEM_VIEW_TYPE.ordinal
}
