/*
 * Adds a nullable string car id to the fields inherited from ResponseBase.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.ResponseBase

class UserCarPostResponse : ResponseBase() {
    var carid: String? = null
}
