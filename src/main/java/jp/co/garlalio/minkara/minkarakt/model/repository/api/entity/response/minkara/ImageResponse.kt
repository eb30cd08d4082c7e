/*
 * Holds the posted image's id and URL, both nullable Strings.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara

/////////////////////////////////////
// 画像投稿APIのレスポンス
/////////////////////////////////////
class ImageResponse {
    var imageId: String? = null
    var imageUrl: String? = null
}
