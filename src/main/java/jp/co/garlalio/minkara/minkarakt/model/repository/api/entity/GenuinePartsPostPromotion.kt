/*
 * Groups a parts maker, a promotion flag, title texts, label strings and a list of CategoryInfo
 * into one Serializable object.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity

import java.io.Serializable
import java.util.ArrayList

class GenuinePartsPostPromotion : Serializable {
    var partsMakerId: Int? = null
    var partsMakerName: String? = null
    var isPromotion: Boolean? = null
    var userCarId: Int? = null
    var nextCheckDateAt: Long? = null
    var title: String? = null
    var subTitle: String? = null
    var otherPartsGaLabel: String? = null
    var closeGaLabel: String? = null
    /**
     * Starts as an empty list rather than null, though the declared type still lets callers assign
     * null.
     */
    var categoryInfo: List<CategoryInfo>? = ArrayList()
}
