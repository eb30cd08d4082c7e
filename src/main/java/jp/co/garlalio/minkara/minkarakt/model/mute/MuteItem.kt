/*
 * Holds one muted user's id, display name and the epoch-millisecond time they were muted.
 */
package jp.co.garlalio.minkara.minkarakt.model.mute

data class MuteItem(
        val userId: String,
        val userName: String,
        val muteDate: Long
)
