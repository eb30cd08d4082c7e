/*
 * Serializable link entry with content, author and image fields, all nullable and starting as
 * null. userCarId is a String, while userId and contentId are Int.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity

import java.io.Serializable

/**
 * 関連記事等へのリンク(パーツレビューのリンク先・リンク元)
 */
class LinkItem : Serializable {
    var contentId: Int? = null
    var contentType: String? = null
    var contentImage: ImageItem? = null
    var title: String? = null
    var subTitle: String? = null
    var summary: String? = null
    var url: String? = null
    var userId: Int? = null
    var userCarId: String? = null
    var userName: String? = null
    var profileImage: ImageItem? = null
}
