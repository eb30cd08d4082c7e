/*
 * Like response that adds likecount, iseven and isplus as strings to the inherited base fields.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara

/**
 * いいね
 */
class UpdateLikeResponse : OldMinkaraResponseBase() {
    var likecount: String? = ""
    var iseven: String? = ""
    var isplus: String? = ""
}
