package jp.co.garlalio.minkara.minkarakt.model

/**
 * Carries no data; its only field can only ever be null.
 */
data class GroupTalkPushUpdatedEvent(val unit: Nothing?)
