/*
 * Identifies removed local post content by content id and beloved-car id.
 */
package jp.co.garlalio.minkara.minkarakt.model

data class LocalPostContentRemoveEvent(
    val contentsId: String?,
    val belovedCarId: String?
)
