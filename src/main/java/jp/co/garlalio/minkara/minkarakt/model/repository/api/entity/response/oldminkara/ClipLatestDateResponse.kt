/*
 * Adds a latestdate string, empty by default, to OldMinkaraResponseBase.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara

class ClipLatestDateResponse : OldMinkaraResponseBase() {
    var latestdate: String? = ""
}
