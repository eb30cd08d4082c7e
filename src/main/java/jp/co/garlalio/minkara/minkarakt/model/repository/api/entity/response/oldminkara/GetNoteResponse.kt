/*
 * Holds the data of one note response as mutable properties that extend OldMinkaraResponseBase. It
 * groups the note's own fields, its CarInfo, UserInfoLite and UserRelationInfo, its ordered
 * NoteStep list and extra NoteOtherInfoItem rows, plus recommend items and ad unit ids. Every
 * property is nullable, so each caller must handle null.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.CarInfo
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.UserRelationInfo

class GetNoteResponse : OldMinkaraResponseBase() {
    var relUrl: String? = null
    var id: Int? = null
    var clipid: Int? = null
    var clipped: Boolean? = null
    /**
     * This is the only counter here that starts at 0 rather than null, but it stays nullable, so
     * readers must still handle null.
     */
    var clipCount: Int? = 0
    var likeHash: String? = null
    var liked: Boolean? = null
    var likeTotalCount: Int? = null
    var carInfo: CarInfo? = null
    var userInfo: UserInfoLite? = null
    var tags: String? = null
    var largeCategoryId: Int? = null
    var largeCategoryName: String? = null
    var middleCategoryId: Int? = null
    var middleCategoryName: String? = null
    var smallCategoryId: Int? = null
    var smallCategoryName: String? = null
    var title: String? = null
    var steps: List<NoteStep>? = null
    var commentCount: Int? = null
    var postedDate: String? = null
    /**
     * Reuses the RecommendItem nested in GetRecommendJsonResponse, so carModelNameAndUserName
     * works on these items as well.
     */
    var pickupRecommend: List<GetRecommendJsonResponse.RecommendItem>? = null
    var pickupRecommendTitle: String? = null
    /**
     * backUrl, backImage and backTitle form one group, and the next fields form a second group;
     * each field may be null on its own.
     */
    var backUrl: String? = null
    var backImage: String? = null
    var backTitle: String? = null
    var nextUrl: String? = null
    var nextImage: String? = null
    var nextTitle: String? = null
    var workDate: String? = null
    var videoUrl: String? = null
    var userRelationInfo: UserRelationInfo? = null
    var noteOtherInfo: List<NoteOtherInfoItem>? = null
    /**
     * These ids stay raw Int values, and this class does not map them to labels.
     */
    var difficultyId: Int? = null
    var workTimeId: Int? = null
    var purposeId: Int? = null
    var workTypeId: Int? = null
    var thumbnail: String? = null
    var contentsUrl: String? = null
    var bannerAdMobUnitId1: String? = null
    var rectangleAdMobUnitId1: String? = null
    var rectangleAdMobUnitId2: String? = null
    var yShoppingHtml: String? = null
    var yAuctionHtml: String? = null
}
