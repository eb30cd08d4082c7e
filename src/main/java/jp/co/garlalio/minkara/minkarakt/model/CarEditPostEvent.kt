/*
 * Event value pairing a nullable user car id with a nullable draft id.
 */
package jp.co.garlalio.minkara.minkarakt.model

data class CarEditPostEvent(val userCarId:Int?,
                            val draftId:Int?
)
