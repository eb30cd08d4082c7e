/*
 * Response of the clip list: a page of items plus the offset and hasNext paging fields. items
 * starts as an empty list, while every field of an item starts as null and must be checked where
 * it is read.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.ImageItem

/////////////////////////////////////
// クリップ一覧APIのレスポンス
/////////////////////////////////////
class ClipListResponse {
    var items: List<Item> = listOf()
    // 次の読み込みでoldestに指定する値
    var offset: String? = null
    // 続きがあるかどうか
    var hasNext: Boolean? = null

    class Item {
        var contentId: Int? = null
        var contentType: String? = null
        var contentImage: ImageItem? = null
        var title: String? = null
        // クリップのコメント
        var comment: String? = null
        var url: String? = null
        var userName: String? = null
    }
}
