/*
 * Holds one suggested article as nullable, mutable fields: content type, texts, counts, a creation
 * time in milliseconds, URLs, and nested user and car info. Every field starts as null, so readers
 * must null-check each one; per their comments, nempi and ratingValue concern fuel-economy
 * impression articles.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara

import jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.CarInfo
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.UserInfo

class SuggestionArticleGetResponse {
    //コンテント種別
    var contentType: ContentTypeEnum? = null
    //タイトル
    var title: String? = null
    //サブタイトル
    var subTitle: String? = null
    //記事id
    var contentId: Long? = null
    //いいね数
    var likeCount: Int? = null
    //Article画面URL
    var url: String? = null
    //eVフラグ
    var isEv: Boolean? = null
    //投稿日時ミリ秒
    var createDate: Long? = null
    //画像URL
    var imageUrl: String? = null
    //投稿ユーザ情報
    var userInfo: UserInfo? = null
    //車情報
    var carInfo: CarInfo? = null
    //燃費インプレ記事の燃費（km/L）
    var nempi: Float? = null
    //燃費インプレ記事の評価
    var ratingValue: Int? = null
}
