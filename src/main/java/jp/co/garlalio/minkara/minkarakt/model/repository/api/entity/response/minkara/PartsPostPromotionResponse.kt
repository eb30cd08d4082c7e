/*
 * Serializable wrapper around one nullable GenuinePartsPostPromotion.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara

import java.io.Serializable

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.GenuinePartsPostPromotion

class PartsPostPromotionResponse : Serializable {
    var genuinePartsPostPromotion: GenuinePartsPostPromotion? = null
}
