/*
 * Defines the content kinds the app handles, each with a site code, an optional user-content code,
 * an ASCII label matching its Gson name, and a Japanese display label. The companion finds an
 * entry from any of these keys, using a map for codes and a linear scan for labels. When nothing
 * matches, it returns null or an empty string. It also turns a WebAPIConst user-content type into
 * a site type. Instance methods pick a blue drawable at size 40 or 60, or 0 when a type has none.
 */
package jp.co.garlalio.minkara.minkarakt.model.enums

import com.google.gson.annotations.SerializedName

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst

/**
 * コンテンツタイプEnum
 * @param code : タイプコード
 * @param userContentCode : ユーザーコンテンツタイプコード
 * @param label : 半角英数ラベル
 * @param jpLabel : 日本語ラベル
 */
enum class ContentTypeEnum(var code: Int, var userContentCode: Int?, var label: String, var jpLabel: String){
    @SerializedName("blog") BLOG(1, 1, "blog", "ブログ"),
    @SerializedName("parts") PARTS_REVIEW(2, 2, "parts", "パーツレビュー"),
    @SerializedName("note") NOTE(3, 3, "note", "整備手帳"),
    @SerializedName("photo") PHOTO_GALLERY(4, 4, "photo", "フォトギャラリー"),
    @SerializedName("spot") SPOT(5, 5, "spot", "おすすめスポット"),
    /**
     * Site and user codes can differ: USER_CAR is 7 against 8, and FUEL is 9 against 15, so
     * fromCode and fromUserContentCode are not interchangeable.
     */
    @SerializedName("usercar") USER_CAR(7, 8, "usercar", "愛車紹介"),
    @SerializedName("usercarfuel") FUEL(9, 15, "usercarfuel", "燃費記録"),
    /**
     * A null user code means fromUserContentCode never returns this entry, since its argument is a
     * non-null Int.
     */
    @SerializedName("nanisiteru") NANISITERU(11, null, "nanisiteru", "何シテル？"),
    @SerializedName("userreport") CAR_REVIEW(12, 19, "userreport", "クルマレビュー"),
    @SerializedName("like") LIKE(21, null, "like", "イイね！"),
    @SerializedName("profile") PROFILE(24, null, "profile", "プロフィール"),
    @SerializedName("groupmessage") GROUP_MESSAGE(20, null, "groupmessage", "グループ投稿"),
    @SerializedName("qa") QA(28, null, "qa", "QA"),
    @SerializedName("summary") SUMMARY(46, 51, "summary", "まとめ"),
    @SerializedName("album") ALBUM(47, 52, "album", "フォトアルバム"),
    @SerializedName("event") EVENT(51, null, "event", "イベント"),
    @SerializedName("laptime") LAP_TIME(70, null, "laptime", "ラップタイム");

    companion object {
        /**
         * Built once; every code is distinct, so associateBy drops no entry.
         */
        private val codeMap = ContentTypeEnum.values().associateBy(ContentTypeEnum::code)
        /**
         * Returns null for an unknown code: fromCode(9) gives FUEL, but fromCode(6) gives null.
         */
        fun fromCode(code: Int) = codeMap[code]

        // 呼び出しごとにユーザーコンテンツタイプコードからのマップを作る
        fun fromUserContentCode(userContentCode: Int) =
            ContentTypeEnum.values().associateBy(ContentTypeEnum::userContentCode)[userContentCode]

        /**
         * Scans in declaration order and returns the first exact, case-sensitive label match, or
         * null.
         */
        fun getEnumByLabel(label: String): ContentTypeEnum? {
            for (contentType in ContentTypeEnum.values()) {
                if (contentType.label == label) {
                    return contentType
                }
            }
            return null
        }

        /**
         * Same scan as getEnumByLabel, but yields jpLabel and falls back to an empty string
         * instead of null.
         */
        fun getJpLabelByLabel(label: String): String {
            for (contentType in ContentTypeEnum.values()) {
                if (contentType.label == label) {
                    return contentType.jpLabel
                }
            }
            return ""
        }

        /**
         * Takes a numeric site code, not an entry: getLabelByEnum(12) gives "userreport", and an
         * unknown code gives an empty string.
         */
        fun getLabelByEnum(code: Int): String {
            for (contentType in ContentTypeEnum.values()) {
                if (contentType.code == code) {
                    return contentType.label
                }
            }
            return ""
        }

        //ユーザーの投稿タイプをサイトでの投稿タイプに合わせる
        fun userContentTypeToSiteContentType(userContentType: Int?): Int? {
            // Only five user types are translated; any other value, null included, falls through
            // and yields null.
            when (userContentType) {
                WebAPIConst.USER_CONTENTS_TYPE_BLOG -> {
                    return WebAPIConst.CONTENTS_TYPE_BLOG
                }
                WebAPIConst.USER_CONTENTS_TYPE_PHOTO -> {
                    return WebAPIConst.CONTENTS_TYPE_PHOTO_GALLERY
                }
                WebAPIConst.USER_CONTENTS_TYPE_ALBUM -> {
                    return WebAPIConst.CONTENTS_TYPE_ALBUM
                }
                WebAPIConst.USER_CONTENTS_TYPE_SPOT -> {
                    return WebAPIConst.CONTENTS_TYPE_SPOT
                }
                WebAPIConst.USER_CONTENTS_TYPE_NANISITERU -> {
                    return WebAPIConst.CONTENTS_TYPE_NANISITERU
                }
            }
            return null
        }
    }

    /**
     * CAR_REVIEW, LIKE, PROFILE, GROUP_MESSAGE, QA and EVENT get 0, which is not a usable drawable
     * id, so callers must check for it.
     */
    fun getContentTypeIconBlue40(): Int {
        return when (this) {
            BLOG -> {
                R.drawable.icon_blog_b_40
            }
            NANISITERU -> {
                R.drawable.icon_nani_b_40
            }
            ALBUM -> {
                R.drawable.icon_album_b_40
            }
            USER_CAR -> {
                R.drawable.icon_aisya_b_40
            }
            PARTS_REVIEW -> {
                R.drawable.icon_parts_b_40
            }
            NOTE -> {
                R.drawable.icon_seibi_b_40
            }
            PHOTO_GALLERY -> {
                R.drawable.icon_photo_b_40
            }
            FUEL -> {
                R.drawable.icon_nenpi_b_40
            }
            SUMMARY -> {
                R.drawable.icon_summary_b_40
            }
            SPOT -> {
                R.drawable.icon_spot_b_40
            }
            LAP_TIME-> {
                R.drawable.icon_laptime_b_40
            }
            else -> 0
        }
    }

    /**
     * This set differs from the 40 set: CAR_REVIEW has an icon here, while LAP_TIME returns 0.
     */
    fun getContentTypeIconBlue60(): Int {
        return when (this) {
            BLOG -> {
                R.drawable.icon_blog_b_60
            }
            NANISITERU -> {
                R.drawable.icon_nani_b_60
            }
            ALBUM -> {
                R.drawable.icon_album_b_60
            }
            USER_CAR -> {
                R.drawable.icon_aisha_b_60_2
            }
            PARTS_REVIEW -> {
                R.drawable.icon_parts_b_60
            }
            NOTE -> {
                R.drawable.icon_seibi_b_60
            }
            PHOTO_GALLERY -> {
                R.drawable.icon_photo_b_60
            }
            FUEL -> {
                R.drawable.icon_nenpi_b_60
            }
            SUMMARY -> {
                R.drawable.icon_summary_b_60
            }
            SPOT -> {
                R.drawable.icon_spot_b_60
            }
            CAR_REVIEW-> {
                R.drawable.icon_review_b_60
            }
            else -> 0
        }
    }
}
