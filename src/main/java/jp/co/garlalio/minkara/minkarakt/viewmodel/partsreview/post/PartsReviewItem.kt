/*
 * Holds a parts review as a mutable, serializable bean, which the draft list fills by parsing each
 * draft's JSON with Gson. The class has a no-argument constructor, so fields missing from the JSON
 * keep their initial values. Those are null for most fields, with the exceptions noted below.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.post

import java.io.Serializable
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.LinkItem
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.PartsOption

open class PartsReviewItem : Serializable {
    var partsId: Int? = null
    var partsName: String? = null

    var purchasePrice: Long? = null
    var regularPrice: Long? = null

    var mainImageId: String? = null
    var mainImageUrl: String? = null

    /**
     * Starts as an empty string rather than null.
     */
    var mainText: String? = ""

    /**
     * An extra image, where url and caption default to empty strings and only imageId may be null.
     */
    open class AdditionalImage(
        var imageId: String? = null,
        var url: String = "",
        var caption: String = ""
    ) : Serializable

    var additionalImages: List<AdditionalImage> = mutableListOf<AdditionalImage>()

    /**
     * A new or parsed item without a rating starts at 3.
     */
    var ratingValue: Int = defaultRatingValue

    companion object {
        const val defaultRatingValue = 3
    }

    var largeCategoryId: Int? = null
    var smallCategoryId: Int? = null

    var largeCategoryName: String? = null
    var smallCategoryName: String? = null

    var makerId: Int? = null
    var makerName: String? = null

    var tags: List<String>? = listOf()

    var userCarId: Int? = null
    var userCarName: String? = null

    var linkToItems: MutableList<LinkItem> = mutableListOf()

    var partsImageUrl: String? = null

    var partsOptions: Array<PartsOption>? = null

    var rereviewId: Int? = null
    var rereviewOriginId: Int? = null

    var purchaseRouteId: Int? = null
    var purchaseRouteName: String? = null

    var purchaseRouteTypeId: Int? = null
    var purchaseRouteTypeName: String? = null

    var purchaseRouteMemo: String? = null
}
