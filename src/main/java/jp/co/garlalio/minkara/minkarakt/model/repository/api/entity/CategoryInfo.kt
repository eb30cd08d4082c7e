/*
 * Pairs a large and a small category id and name with display and template strings; every field is
 * nullable and starts null.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity

import java.io.Serializable

class CategoryInfo : Serializable {
    var largeCategoryId: Int? = null
    var largeCategoryName: String? = null
    var smallCategoryId: Int? = null
    var smallCategoryName: String? = null
    var displayName: String? = null
    var gaLabel: String? = null
    var bodyTemplate: String? = null
}
