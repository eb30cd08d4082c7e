/*
 * Represents one talk row. The talk data and its own notification flag sit in observable fields,
 * and the group-level flag is held by reference, shared with the other talk rows.
 */
package jp.co.garlalio.minkara.minkarakt.view.group

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GroupLatestTalksResponse

class GroupLatestTalksItem : GroupLatestTalksListItem() {
    var groupPush: ObservableBoolean? = null
    var talkPush: ObservableBoolean = ObservableBoolean(false)
    val talks: ObservableField<GroupLatestTalksResponse.Talks> = ObservableField()

    fun setValue(groupPush: ObservableBoolean?, talks: GroupLatestTalksResponse.Talks){
        this.groupPush = groupPush
        // A missing talkPush in the response counts as off.
        this.talkPush.set(talks.talkPush ?: false)
        this.talks.set(talks)
    }

    override val viewType: Int get() =
        GroupLatestTalksListItem.Companion.ViewType.GROUP_LATEST_TALKS_ITEM_VIEW_TYPE.ordinal


}
