package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity

import java.io.Serializable

/**
 * Identifies a part by id and name together with its maker and its large and small category; every
 * field is nullable.
 */
class PartsInfo : Serializable {
    var partsId: Int? = null
    var partsName: String? = null
    var partsMakerId: Int? = null
    var partsMakerName: String? = null
    var largeCategoryId: Int? = null
    var largeCategoryName: String? = null
    var smallCategoryId: Int? = null
    var smallCategoryName: String? = null
}
