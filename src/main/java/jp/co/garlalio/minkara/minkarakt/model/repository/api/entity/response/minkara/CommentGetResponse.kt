/*
 * Nested types for the comment get API. Comments holds one comment with its author, like count and
 * creation time in milliseconds. Reply adds parentId. MentionUsers pairs a user ID with a name.
 * The outer class declares no fields, so these types are used only as nested types.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara

/////////////////////////////////////
// コメント取得APIのレスポンス
/////////////////////////////////////
class CommentGetResponse {

    class Comments {
        var commentId: Long? = null
        var userId: Int? = null
        var userName: String? = null
        var userImage: String? = null
        // 投稿日時(ミリ秒)
        var createDate: Long? = null
        var likeCount: Int? = null
        var text: String? = null

        // 返信コメント
        class Reply {
            var parentId: Long? = null
            var commentId: Long? = null
            var userId: Int? = null
            var userName: String? = null
            var userImage: String? = null
            var createDate: Long? = null
            var likeCount: Int? = null
            var text: String? = null
        }

        // 本文中で @userId としてメンションされたユーザー
        class MentionUsers {
            var userId: Int? = null
            var userName: String? = null
        }
    }
}
