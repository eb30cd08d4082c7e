/*
 * Review post result; same shape as the re-review result, but createdId is an Int.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara

class PartsReviewPostResponse {
    var message: String? = null
    var createdId: Int? = null
    var createdUrl: String? = null
}
