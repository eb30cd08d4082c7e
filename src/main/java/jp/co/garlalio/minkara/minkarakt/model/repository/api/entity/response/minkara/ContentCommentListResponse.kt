/*
 * Response of a content's comment list: a page of comment trees with the offset and hasNext paging
 * fields. Each CommentTreeModel can hold its replies as child nodes, and depth and parentId are
 * both 0 at the top level.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.UserInfo

/////////////////////////////////////
// コンテンツのコメント一覧APIのレスポンス
/////////////////////////////////////
class ContentCommentListResponse {
    // コメント(返信はrepliesに入れ子)
    var items: Array<CommentTreeModel>? = null
    // 次の読み込みでoldestに指定する値
    var offset: String? = null
    // 続きがあるかどうか
    var hasNext: Boolean? = null

    class CommentTreeModel {
        var id: Long? = null
        var contentType: String? = null
        var contentId: Int? = null
        // 親コメントのID(第一階層は0)
        var parentId: Long? = null
        var userInfo: UserInfo? = null
        var comment: String? = null
        // 投稿日時(ミリ秒)
        var postDate: Long? = null
        // 階層(第一階層は0)
        var depth: Int? = null
        /**
         * Replies use the same type, so the tree can nest to any depth. Code that walks it has to
         * recurse and treat null as no replies.
         */
        var replies: Array<CommentTreeModel>? = null
    }
}
