package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity

/**
 * Describes a user who liked an item: id, name, car name, profile image, message and approval
 * flags, like time and relation info.
 */
class MarkLikeUser {
    var userId: Int? = null
    var userName: String? = null
    var carName: String? = null
    var profileImage: ImageItem? = null
    var useMessage: Boolean? = null
    var needApproval: Boolean? = null
    var likedAt: Long? = null
    var isPlus: Boolean? = null
    var userRelationInfo: UserRelationInfo? = null
}
