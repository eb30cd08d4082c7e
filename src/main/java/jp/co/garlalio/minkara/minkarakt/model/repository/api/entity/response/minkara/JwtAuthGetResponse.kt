/*
 * Carries one nullable auth key string.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara

class JwtAuthGetResponse {
    var authKey: String? = null
}
