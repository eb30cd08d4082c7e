/*
 * Immutable event payload holding a user id, a user name and the isMessage flag.
 */
package jp.co.garlalio.minkara.minkarakt.model

data class StreamRecommendUserFollowEvent(
    val isMessage: Boolean,
    val userId: String,
    val userName: String
)
