/*
 * Flattens a PartsReviewLocalItem, a put id and a draft id into the property set posted for a
 * parts review. Most properties are copied one to one from the model. Additional images are
 * rebuilt as ImageIdWithText values, link items become an array, and userId is read from stored
 * preferences rather than from the model. All of the work happens in init, so a request reflects
 * the model as it was when the request was constructed.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.minkara

import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.ImageIdWithText
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.LinkItem
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.PartsOption
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.post.PartsReviewLocalItem

class PartsReviewPostRequest(
        putId: Int?,
        draftId: Long?,
        model: PartsReviewLocalItem) {

    var id: Int? = null
    var draftId: Long? = null
    var regularPrice: Long? = null
    var purchaseRouteId: Int? = null
    var additionalImages: Array<ImageIdWithText>? = null
    var partsName: String? = null
    var makerName: String? = null
    var purchaseRouteTypeId: Int? = null
    var smallCategoryId: Int? = null
    var purchaseRouteMemo: String? = null
    var purchasePrice: Long? = null
    var linkToItems: Array<LinkItem>? = null
    var ratingValue: Int? = null
    var tags: List<String?>? = null
    var mainText: String? = null
    var makerId: Int? = null
    var userId: Int? = null
    var userCarId: Int? = null
    var partsId: Int? = null
    var mainImageId: String? = null

    var partsOptions: Array<PartsOption>? = null
    var rereviewId: Int? = null
    var rereviewOriginId: Int? = null

    init {
        // Each local image keeps only its imageId and caption, and a null localAdditionalImages
        // leaves additionalImages null rather than empty.
        additionalImages = model.localAdditionalImages?.map {
            ImageIdWithText(it.imageId, it.caption)
        }?.toTypedArray()
        this.draftId = draftId
        // The PUT target id comes from the constructor argument, not from the model.
        id = putId
        mainImageId = model.mainImageId
        mainText = model.mainText
        makerId = model.makerId
        makerName = model.makerName
        partsId = model.partsId
        partsName = model.partsName
        purchasePrice = model.purchasePrice
        purchaseRouteId = model.purchaseRouteId
        purchaseRouteMemo = model.purchaseRouteMemo
        purchaseRouteTypeId = model.purchaseRouteTypeId
        ratingValue = model.ratingValue
        regularPrice = model.regularPrice
        // linkToItems is read without a null check and copied into a new array on each
        // construction.
        linkToItems = model.linkToItems.toTypedArray()
        smallCategoryId = model.smallCategoryId
        tags = model.tags
        userCarId = model.userCarId
        // The user id comes from preferences via App.context and is converted to Int, so it
        // reflects the stored user and not any value on the model.
        userId = PrefUtils.getUserId(App.context).toInt()
        partsOptions = model.partsOptions
        rereviewId = model.rereviewId
        rereviewOriginId = model.rereviewOriginId
    }
}
