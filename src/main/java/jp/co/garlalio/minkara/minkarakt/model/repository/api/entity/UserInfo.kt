/*
 * Holds a user's profile fields as nullable mutable properties that stay null until set; Java
 * serialization of an instance needs profileImage to be null or serializable.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity

import java.io.Serializable

/**
 * ユーザー詳細画面、ユーザーのPROFILE情報
 */
class UserInfo : Serializable {
    var userId: Int? = null
    var profileImage: ImageItem? = null
    var userComment: String? = null //PROFILE > 自己PR文
    var userName: String? = null //PROFILE > ユーザーネーム
    var plus: Boolean? = null //PROFILE > プラスユーザーのフラグ
    var commentType: String? = null
    var canComment: Boolean? = null
    var needApproval: Boolean? = null
    var useMessage: Boolean? = null
}
