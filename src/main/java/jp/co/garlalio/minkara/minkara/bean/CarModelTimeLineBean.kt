/*
 * Holds a car-model timeline response as a list of content entries. Each entry carries ids,
 * counts, text, image URLs, user fields and optional ad fields. Its ContentType enum pairs a
 * numeric code with the URLBean.URLList entry used for that kind of content.
 */
package jp.co.garlalio.minkara.minkara.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CarModelTimeLineBean : Serializable {

    var contents: List<Contents> = ArrayList()

    inner class Contents {

        var commentcount: Long = 0
        var contentid: Long = 0
        // The field starts as NONE until a value is assigned.
        var contenttype: ContentType = ContentType.NONE
        var contentsubid: Long = 0
        var entrydate: String? = null
        var imageurl: String? = null
        var isownlike: Long = 0
        var likecount: Long = 0
        var likehash: String? = null
        var publishscope: Long = 0
        var subtitle: String? = null
        var summary: String? = null
        var thumbnailurl: String? = null
        var timespan: String? = null
        var title: String? = null
        var tocontenttype: Long = 0
        var touserid: Long = 0
        var userid: Long = 0
        var username: String? = null
        var usernameorg: String? = null
        var adUnitID: String? = null
        var adType: String? = null

    }

    enum class ContentType(var code: Int, var urlList: URLBean.URLList) {
        NONE(0, URLBean.URLList.PARTS_DETAIL),
        @SerializedName("2")
        PARTS(2, URLBean.URLList.PARTS_DETAIL),
        @SerializedName("3")
        NOTE(3, URLBean.URLList.NOTE_DETAIL),
        @SerializedName("4")
        PHOTO(4, URLBean.URLList.PHOTO_DETAIL),
        @SerializedName("7")
        CAR_PROFILE(7, URLBean.URLList.CAR_PROFILE_DETAIL),
        @SerializedName("12")
        CAR_OWNERS_REVIEW(12, URLBean.URLList.OWNERS_REVIEW)
    }
}
