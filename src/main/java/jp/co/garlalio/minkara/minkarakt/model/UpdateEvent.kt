/*
 * Event payload holding only the isUpdated flag; data class equality compares that flag.
 */
package jp.co.garlalio.minkara.minkarakt.model

data class UpdateEvent(
    val isUpdated: Boolean
)
