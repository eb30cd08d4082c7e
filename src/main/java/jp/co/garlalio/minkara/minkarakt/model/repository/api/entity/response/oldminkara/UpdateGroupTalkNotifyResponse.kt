/*
 * Notify-settings response that adds talkPush, groupPush and talkId to the base fields, each null
 * until set.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara

/**
 * トーク通知設定API
 */
class UpdateGroupTalkNotifyResponse : OldMinkaraResponseBase() {
    var talkPush: Boolean? = null
    var groupPush: Boolean? = null
    var talkId: Int? = null
}
