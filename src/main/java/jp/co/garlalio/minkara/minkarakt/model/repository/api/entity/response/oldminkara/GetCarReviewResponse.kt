/*
 * Car review detail that extends OldMinkaraResponseBase with the page URL, title, author, maker
 * and model, like state and HTML body. Every added field is nullable; IDs are Int while entryDate
 * is a String.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara

/**
 * 愛車レビュー詳細APIのレスポンス
 */
class GetCarReviewResponse : OldMinkaraResponseBase() {
    var contentsUrl: String? = null
    var title: String? = null
    var entryDate: String? = null
    var likeHash: String? = null
    var isOwnLike: Boolean? = null
    var userId: Int? = null
    var userName: String? = null
    var imageUrl: String? = null
    var maker: String? = null
    var makerId: Int? = null
    var model: String? = null
    var modelId: Int? = null
    var isPlus: Boolean? = null
    var reviewEditUrl: String? = null
    var blogId: Int? = null
    // 本文(HTML)
    var contents: String? = null
}
