/*
 * A mutable object tree of nullable properties: the root class holds flat status fields and one
 * optional section object per content block, and each section nests its own item classes. Every
 * property starts as null, so a fresh instance holds only nulls and readers must null-check at
 * each level before going deeper. Only two methods do any work. AttachedItems copies one part's
 * category, item and maker data into a PartsCategoryBean, and AttachedPartsInfoItems joins its
 * category ids into a comma-separated string. Instances share no state, and nothing here depends
 * on the order of calls.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara

import jp.co.garlalio.minkara.minkara.bean.PartsCategoryBean

/**
 * Each section property is independent of the others, so any mix of sections can be set while the
 * rest stay null.
 */
class GarageResponse {
    var err: String? = null
    var status: String? = null
    var encrypted: String? = null
    var i: String? = null
    var u: String? = null
    var h: String? = null
    var uh: String? = null
    var te: String? = null
    var ud: String? = null
    var clipInfo: ClipInfo? = null
    var likeInfo: LikeInfo? = null
    var commentInfo: CommentInfo? = null
    /**
     * A null list and an empty list are separate states here, and nothing in this class turns one
     * into the other.
     */
    var tagList: List<String>? = null
    var pinnedInfo: PinnedInfo? = null
    var postedSummaryInfo: PostedSummaryInfo? = null
    var attachedPartsInfo: AttachedPartsInfo? = null
    var noteInfo: NoteInfo? = null
    var photoGalleryInfo: PhotoGalleryInfo? = null
    var fuelInfo: FuelInfo? = null
    var userInfo: UserInfo? = null
    var userRelationInfo: UserRelationInfo? = null
    var highTouchInfo: HighTouchInfo? = null
    var userCarInfo: UserCarInfo? = null
    var eventInfo: EventInfo? = null
    var carReviewInfo: CarReviewInfo? = null
    var otherContentInfo: OtherContentInfo? = null
    var gpInfo: GpInfo? = null
    var followPromotionInfo: FollowPromotionInfo? = null
    var basicInfoPromotion: BasicInfoPromotion? = null

    /**
     * Ids, counts and numbers are kept as strings, not numeric types, so any arithmetic or numeric
     * comparison needs an explicit parse that can fail.
     */
    class UserCarInfo {
        var userCarId: String? = null
        var nickname: String? = null
        var userCarMemo: String? = null
        var makerName: String? = null
        var modelName: String? = null
        var moreUrl: String? = null
        var userCarAlbumUrl: String? = null
        var userCarUrl: String? = null
        var userCarCount: String? = null
        /**
         * A nullable Boolean has three states, so a check such as `isDemoCar == true` treats null
         * the same as false.
         */
        var isDemoCar: Boolean? = null
        var carStatus: String? = null
        var makerId: String? = null
        var userCarNumber: String? = null
        var modelId: String? = null
        var modelCodeId: String? = null
        var modelCodeName: String? = null
        /**
         * Each of the three lists may be null, empty or filled, and each is checked on its own.
         */
        var profiles: List<UserCarInfoProfiles>? = null
        var gpBadges: List<GpBadge>? = null
        var userCarImages: List<UserCarImages>? = null
    }

    class GpBadge {
        var imageUrl: String? = null
        var url: String? = null
    }

    class UserCarImages {
        var thumbnailUrl: String? = null
        var imageUrl: String? = null
    }

    class UserCarInfoProfiles {
        var name: String? = null
        var value: String? = null
        var status: String? = null
    }

    class ClipInfo {
        /**
         * Unlike most ids in this tree, clipId is typed Int? rather than String?.
         */
        var clipId: Int? = null
        var isClipped: Boolean? = null
    }

    class PinnedInfo {
        var items: List<PinnedInfoItems>? = null
    }

    class PinnedInfoItems {
        var title: String? = null
        var shoulderText: String? = null
        var pinnedId: String? = null
        var contentId: String? = null
        var contentType: String? = null
        var contentImageUrl: String? = null
        var contentUrl: String? = null
    }

    class NoteInfo {
        var moreUrl: String? = null
        var items: List<NoteInfoItems>? = null
    }

    class HighTouchInfo {
        /**
         * totalCount is a string, while CommentInfo keeps its counts as Int?, so the two counts
         * can't be compared without a conversion.
         */
        var totalCount: String? = null
        var moreUrl: String? = null
        var items: List<HighTouchInfoItems>? = null
    }

    class EventInfo {
        var sectionTitle: String? = null
        var moreUrl: String? = null
        var items: List<EventInfoItems>? = null
    }

    class OtherContentInfo {
        var items: List<OtherContentInfoItems>? = null
    }

    class FollowPromotionInfo {
        var message: String? = null
    }

    class PostedSummaryInfo {
        var items: List<PostedSummaryInfoItems>? = null
    }

    class GpInfo {
        var comment: String? = null
        var commentBackgroundColor: String? = null
        var bannerImageUrl: String? = null
        var bannerUrl: String? = null
        /**
         * Both nested objects are optional, so a GpInfo can carry banner text with no vote or
         * entry data.
         */
        var voteInfo: VoteInfo? = null
        var entryInfo: EntryInfo? = null
    }

    class UserRelationInfo {
        var isFollowed: Boolean? = null
        var isMutual: Boolean? = null
        var isBlocked: Boolean? = null
        var isApplying: Boolean? = null
        var isFollowing: Boolean? = null
        var isBlocking: Boolean? = null
    }

    class CommentInfo {
        var commentCount: Int? = null
        var commentLimit: Int? = null
    }

    class PhotoGalleryInfoItems {
        var contentUrl: String? = null
        var contentImageUrl: String? = null
        var count: String? = null
    }

    class UserInfoProfiles {
        /**
         * Each profile row here holds two value and status pairs, while UserCarInfoProfiles holds
         * only one.
         */
        var name: String? = null
        var value1: String? = null
        var status1: String? = null
        var value2: String? = null
        var status2: String? = null
    }

    class NoteInfoItems {
        var title: String? = null
        var summary: String? = null
        var clipCount: String? = null
        var contentImageUrl: String? = null
        var contentUrl: String? = null
    }

    class FuelInfo {
        /**
         * All fuel figures are free-form strings, and this class enforces no unit, format or
         * relation between them.
         */
        var latestFuel: String? = null
        var totalFuelPrice: String? = null
        var moreUrl: String? = null
        var averageFuel: String? = null
        var totalKilometers: String? = null
        var latestFuelDiff: String? = null
    }

    class AttachedPartsInfo {
        var items: List<AttachedPartsInfoItems>? = null
    }

    class OtherContentInfoItems {
        var sectionTitle: String? = null
        var moreUrl: String? = null
        var gaEventLabel: String? = null
        var items: List<OtherContentInfoItemsItems>? = null
    }

    /**
     * One attached part, listing its category on two levels (large and small), the part itself and
     * its maker.
     */
    class AttachedItems {
        var largeCategoryId: String? = null
        var smallCategoryId: String? = null
        var largeCategoryName: String? = null
        var smallCategoryName: String? = null
        var partsId: String? = null
        var partsName: String? = null
        var attachedPartsId: String? = null
        var makerId: String? = null
        var makerName: String? = null

        /**
         * Builds a new PartsCategoryBean on every call and passes each current value, nulls
         * included, to the matching setter. Eight of the nine fields are copied, and
         * attachedPartsId does not carry over into the bean.
         */
        fun toPartsCategoryBean(): PartsCategoryBean {
            val partsCategoryBean = PartsCategoryBean()
            // The large category goes to the setters spelled with "l" and the small category to
            // those spelled with "s". Swapping them would move each level into the other's slot.
            partsCategoryBean.setCategorylId(largeCategoryId)
            partsCategoryBean.setCategorysId(smallCategoryId)
            partsCategoryBean.setCategorylName(largeCategoryName)
            partsCategoryBean.setCategorysName(smallCategoryName)
            partsCategoryBean.setItemId(partsId)
            partsCategoryBean.setItemName(partsName)
            partsCategoryBean.setMakerId(makerId)
            partsCategoryBean.setMakerName(makerName)
            return partsCategoryBean
        }
    }

    class CarReviewInfo {
        var postUrl: String? = null
        var detailUrl: String? = null
        var bodyDetail: String? = null
        var bodyTitle: String? = null
        var items: List<CarReviewInfoItem>? = null
    }

    class PostedSummaryInfoItems {
        var contentName: String? = null
        var count: String? = null
        var url: String? = null
    }

    class VoteInfo {
        var entryId: String? = null
        var isVote: Boolean? = null
        var maxVoteCount: String? = null
        var lastVoteCount: String? = null
        var voteCount: String? = null
    }

    class HighTouchInfoItems {
        var badgeImageUrl: String? = null
        var badgeUrl: String? = null
    }

    class EventInfoItems {
        var eventDate: String? = null
        var contentImageUrl: String? = null
        var title: String? = null
        var contentUrl: String? = null
    }

    class UserInfo {
        var userName: String? = null
        var userId: String? = null
        var profileUrl: String? = null
        var profileImageUrl: String? = null
        var introduction: String? = null
        var isMessage: Boolean? = null
        var isComment: Boolean? = null
        var entryDate: String? = null
        var editDate: String? = null
        var isPlusUser: Boolean? = null
        var profileOriginalImageUrl: String? = null
        var needApproval: Boolean? = null
        var plusProfileInfo: String? = null
        var followingCount: String? = null
        var followedCount: String? = null
        var profiles: List<UserInfoProfiles>? = null
    }

    class OtherContentInfoItemsItems {
        var shoulderText: String? = null
        var title: String? = null
        var contentImageUrl: String? = null
        var contentUrl: String? = null
    }

    class BasicInfoPromotion {
        /**
         * contentType is an Int? here, while PinnedInfoItems keeps its contentType as a String?.
         */
        var contentType: Int? = null
        var promotionMessage: String? = null
        var buttonText: String? = null
        var editUrl: String? = null
        var gaLabel: String? = null
    }

    class EntryInfo {
        var isEntry: Boolean? = null
        var url: String? = null
    }

    class CarReviewInfoItem {
        /**
         * point is the only Long? in this tree outside the category id list.
         */
        var point: Long? = null
        var pointTitle: String? = null
    }

    class AttachedPartsInfoItems {
        var offsetDate: String? = null
        var categoryName: String? = null
        var hasNext: Boolean? = null
        var attachedItems: List<AttachedItems>? = null
        /**
         * These ids are Long values, while categoryId in Reviews and the category ids in
         * AttachedItems are strings.
         */
        var categoryIdList: List<Long>? = null
        var reviewCount: String? = null
        var reviews: List<Reviews>? = null

        // Joins the category ids with commas.
        fun categoryIdListToString(): String {
            // Starting from an empty string means a null or empty list returns "", not null. For
            // example, [3, 17, 42] gives "3,17,42".
            var str = ""
            // The property is copied into a local val because a mutable var can't be smart-cast to
            // non-null. The local also pins the list that gets iterated.
            val idList = categoryIdList
            if (idList != null) {
                for ((index, categoryId) in idList.withIndex()) {
                    // Adding a Long to a String appends its decimal text, so 17 becomes "17".
                    str += categoryId
                    // A comma follows every element except the last, so there's no trailing comma.
                    // With [3, 17], index 0 < 1 adds a comma and index 1 < 1 does not. The bound
                    // rereads the property's size, and if the property is null it uses 0, which
                    // makes the bound -1 and stops any comma from being added.
                    if (index < (categoryIdList?.size ?: 0) - 1) {
                        str += ","
                    }
                }
            }

            return str
        }
    }

    class LikeInfo {
        var likeHash: String? = null
        var totalCount: String? = null
        /**
         * isLiked is a nullable Boolean, so an unknown state can't be told apart from "not liked"
         * unless null is checked directly.
         */
        var isLiked: Boolean? = null
        var moreUrl: String? = null
    }

    class PhotoGalleryInfo {
        var moreUrl: String? = null
        var items: List<PhotoGalleryInfoItems>? = null
    }

    class Reviews {
        /**
         * This class has the same fields as OtherContentInfoItemsItems plus categoryId, which is a
         * string here but a Long in categoryIdList.
         */
        var categoryId: String? = null
        var shoulderText: String? = null
        var title: String? = null
        var contentImageUrl: String? = null
        var contentUrl: String? = null
    }
}
