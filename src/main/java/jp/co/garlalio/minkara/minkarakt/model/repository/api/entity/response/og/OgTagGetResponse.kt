/*
 * OG tag data for a linked page, with site, title, description and image fields. getImageOrFavicon
 * returns image unless it is null or empty; otherwise it returns favicon, which may itself be
 * null.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.og

/////////////////////////////////////
// OGタグ取得APIのレスポンス
/////////////////////////////////////
class OgTagGetResponse {
    var status: Int? = null
    var url: String? = null
    var siteName: String? = null
    var favicon: String? = null
    var pageTitle: String? = null
    var description: String? = null
    // "site" / "video" など
    var siteType: String? = null
    // siteTypeがvideoの場合の動画ID
    var videoID: String? = null
    var image: String? = null

    /**
     * 画像がなければファビコン
     */
    fun getImageOrFavicon(): String? = if (image.isNullOrEmpty()) favicon else image
}
