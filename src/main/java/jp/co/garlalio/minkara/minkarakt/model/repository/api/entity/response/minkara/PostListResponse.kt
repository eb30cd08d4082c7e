/*
 * Response of the user's own post list, in the same paging shape as the clip list: items, offset
 * and hasNext. Only the item fields differ, with subTitle in place of the clip item's comment.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.ImageItem

/////////////////////////////////////
// 自分の投稿一覧(パーツレビュー・整備手帳)APIのレスポンス
/////////////////////////////////////
class PostListResponse {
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
        var subTitle: String? = null
        var url: String? = null
        var userName: String? = null
    }
}
