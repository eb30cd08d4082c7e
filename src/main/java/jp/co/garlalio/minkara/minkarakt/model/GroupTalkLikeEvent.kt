/*
 * Carries the comment id of a group talk like, which may be null.
 */
package jp.co.garlalio.minkara.minkarakt.model

data class GroupTalkLikeEvent (
    val commentId: Int?
)
