/*
 * Like lists default to a false hasNext, a fresh AuthResponse and an empty list, so only offset
 * can be null.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.MarkLikeUser

/**
 * LikeReviewAPI/LikeUserAPI/LikeGalleryAPI/LikeArticleAPIのレスポンス
 */
class LikeResponse {
    var hasNext: Boolean = false
    var offset: Long? = null
    var auth: AuthResponse = AuthResponse()
    /**
     * Starts as an empty mutable list that callers can append to.
     */
    var items: MutableList<MarkLikeUser> = mutableListOf()
}
