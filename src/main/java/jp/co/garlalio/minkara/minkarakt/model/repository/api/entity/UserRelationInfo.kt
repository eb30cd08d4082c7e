package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity

import java.io.Serializable

/**
 * ユーザー詳細画面、ユーザーのRELATION情報
 */
class UserRelationInfo : Serializable {
    /**
     * These flags are nullable, so null means the value was never set, which is not the same as
     * false.
     */
    var isFollowing: Boolean? = null //RELATION > ユーザーのフォローフラグ
    var isFollowed: Boolean? = null //RELATION > ユーザーのフォローされてるフラグ
    var isMutual: Boolean? = null //RELATION > ユーザーの相互フォローフラグ
    var isApplying: Boolean? = null //RELATION > ユーザーのフォロー申請済みフラグ
    var isApplied: Boolean? = null //RELATION > ユーザーからフォロー申請されているフラグ
    var isBlocking: Boolean? = null //RELATION > ユーザーをブロックしたかフラグ
    var isBlocked: Boolean? = null //RELATION > ユーザーからブロックされたかフラグ
}
