/*
 * Holds a lightweight user profile: a numeric ID, name, avatar and profile URLs, four permission
 * or status flags and an introduction, all nullable and null until set.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara

class UserInfoLite {
    var userId: Int? = null //用户ID
    var userName: String? = null //用户名
    var userImageUrl: String? = null //用户头像图片地址
    var userProfileUrl: String? = null //用户个人页面地址
    var needApproval: Boolean? = null //是否需要好友审批
    var plus: Boolean? = null //是否有效会员
    var canComment: Boolean? = null //是否可以评论
    var useMessage: Boolean? = null //是否可以接收消息
    var introduction: String? = null //个性签名
}
