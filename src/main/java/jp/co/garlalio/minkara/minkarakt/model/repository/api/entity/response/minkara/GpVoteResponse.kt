/*
 * Mutable holder for a vote result in which every field is a nullable String defaulting to null,
 * including flag-like values such as isvote and status.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara

/////////////////////////////////////
// GP投票APIのレスポンス
/////////////////////////////////////
class GpVoteResponse {
    var i: String? = null
    var isvote : String? = null
    var te: String? = null
    var h: String? = null
    var u: String? = null
    var uh: String? = null
    var ud: String? = null
    var err: String? = null
    var encrypted: String? = null
    var status: String? = null
}
