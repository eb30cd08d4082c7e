/*
 * Follow and follower list page: auth data, paging fields, the owner's name and per-user items
 * carrying relation timestamps and flags. CountItem is a separate holder of per-user relation
 * counts. The companion's divideFollowType turns an item's needApproval, isFollowing and
 * isRequesting flags into one of the IntentConst follow-type codes, so a screen can pick its
 * button state from a single value.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara

import java.util.ArrayList
import jp.co.garlalio.minkara.minkara.constants.IntentConst

/**
 *
 * フォロー、フォロワー一覧Response
 *
 */
class FollowResponse {

    var auth: AuthResponse = AuthResponse()
    var hasNext: Boolean = false
    var needApproval: Boolean = false
    var offset: Long? = null
    var ownerName: String = ""
    /**
     * Starts as an empty list rather than null.
     */
    var items: List<Item> = ArrayList()

    class Item {

        // ---- Followee ----
        // フォローしている人
        var followingAt: Long? = null
        // ブロックしている人
        var blockingAt: Long? = null

        // ---- Follower ----
        // フォローされている人
        var followedAt: Long? = null
        // ブロックされている人
        var blockedAt: Long? = null

        // 相互フォロー
        var mutualFollowAt: Long? = null

        // ---- Follow/Follower ----
        // フォローリクエストを送っている人
        var requestedAt: Long? = null
        // フォローリクエストを受け取っている人
        var requestingAt: Long? = null

        // プラス判定
        var isPlus: Boolean = false
        // プラスフリー判定
        var isPlusFree: Boolean = false
        // プラス会員判定
        var isPlusFee: Boolean = false
        // 認証判定
        var isAdmin: Boolean = false
        // 自動フォロー, フォローボタンが押せない
        var isSelect: Boolean = false
        // 相互フォローフラグ, 表示時に何の文言を挟むか
        var isDispMutual: Boolean = false
        // スポンサーズブログフラグ
        var isSponsoredBlog: Boolean = false
        // スペシャルブログフラグ
        var isSpcialBlog: Boolean = false
        // ギャズブログフラグ
        var isGablog: Boolean = false

        // Nullable, but starts at -1 rather than null.
        var userId: Int? = -1
        var userImageUrl: String? = null
        var userName: String? = null
        var userComment: String? = null
        var needApproval: Boolean = false
        var isBlocked: Boolean = false
        var isDisplay: Boolean = false

        var isBlocking: Boolean = false

        var isFollowed: Boolean = false
        var isFollowing: Boolean = false
        var isRequesting: Boolean = false
        var isMutual: Boolean = false

    }

    companion object {

        /**
         * Reads the item's own needApproval, not the response-level one, and delegates to the
         * three-flag overload.
         */
        fun divideFollowType(bean: Item) : Int {
            return divideFollowType(bean.needApproval, bean.isFollowing, bean.isRequesting)
        }

        /**
         * isFollowing is tested before isRequesting, so both true yields FOLLOWING; needApproval
         * changes only the fallback, e.g. (true, false, false) gives NOT_REQUESTING and (false,
         * false, false) gives NOT_FOLLOWING.
         */
        fun divideFollowType(needApproval: Boolean, isFollowing: Boolean, isRequesting: Boolean) : Int {
            return if (needApproval) {
                if (isFollowing)
                    IntentConst.FOLLOW_TYPE_FOLLOWING
                else if (isRequesting)
                    IntentConst.FOLLOW_TYPE_REQUESTING
                else
                    IntentConst.FOLLOW_TYPE_NOT_REQUESTING
            }
            else {
                if (isFollowing)
                    IntentConst.FOLLOW_TYPE_FOLLOWING
                else if (isRequesting)
                    IntentConst.FOLLOW_TYPE_REQUESTING
                else
                    IntentConst.FOLLOW_TYPE_NOT_FOLLOWING
            }
        }
    }

    class CountItem {

        var userId: Int? = null
        var followingCount: Int? = null
        var followedCount: Int? = null
        var mutualFollowCount: Int? = null
        var requestedCount: Int? = null
        var requestingCount: Int? = null

    }

}
