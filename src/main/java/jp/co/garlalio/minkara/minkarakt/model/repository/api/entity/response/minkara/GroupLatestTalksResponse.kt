/*
 * Latest groups and talks as one page, built on OldMinkaraResponseBase, with a section label and a
 * list for each. Groups and Talks are plain nested holders whose fields all default to null, so
 * any value the response leaves out stays null.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.OldMinkaraResponseBase

/**
 * Inherits any shared fields from OldMinkaraResponseBase, so those fields are not declared here.
 */
class GroupLatestTalksResponse : OldMinkaraResponseBase() {
    var groupCount: Long? = null
    var groupSectionLabel: String? = null
    var groupPush: Boolean? = null
    var groups: List<Groups>? = null
    var talkSectionLabel: String? = null
    var talks: List<Talks>? = null
    /**
     * Kept as a String rather than a Boolean, so callers must compare the text themselves to
     * decide whether more items follow.
     */
    var hasnext: String? = null

    /**
     * One group entry; membersCount and groupId are Long, and every field may be null.
     */
    class Groups {
        var groupId: Long? = null
        var title: String? = null
        var groupUrl: String? = null
        var groupImage: String? = null
        var modelName: String? = null
        var makerName: String? = null
        var description: String? = null
        var regionName: String? = null
        var membersCount: Long? = null
    }

    /**
     * One talk entry; updateDate is kept as raw text, and talkPush is a nullable Boolean, so it
     * can be true, false or absent.
     */
    class Talks {
        var talkId: Long? = null
        var title: String? = null
        var updateDate: String? = null
        var groupName: String? = null
        var commentCount: Long? = null
        var talkUrl: String? = null
        var groupUrl: String? = null
        var groupImageUrl: String? = null
        var latestComment: String? = null
        var talkPush: Boolean? = null
    }
}
