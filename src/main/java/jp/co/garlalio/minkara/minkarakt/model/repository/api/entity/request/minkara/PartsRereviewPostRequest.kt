/*
 * Stores the images, partsReviewId, ratingValue and text passed to the constructor, and init
 * overwrites every default, so the initial ArrayList and nulls never remain.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.minkara

import java.util.ArrayList

class PartsRereviewPostRequest(
    images: List<String?>,
    partsReviewId: Long?,
    ratingValue: Int?,
    text: String?
) {
    var images: List<String?> = ArrayList()
    var partsReviewId: Long? = null
    var ratingValue: Int? = null
    var text: String? = null

    init {
        this.images = images
        this.partsReviewId = partsReviewId
        this.ratingValue = ratingValue
        this.text = text
    }
}
