/*
 * Holds the parsed reply for the car-life top thumbnail list: a list of content blocks plus a
 * maintenance flag. Each block has an id, a type string and items carrying title, body, user,
 * image, label and ad unit text. Unlike the ranking and customization enums, this ContentType has
 * six constants, among them an ad banner. Every scalar is a nullable String that starts empty.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara

/**
 * カーライフ TOP サムネイル一覧を取得して表示するAPIのレスポンス.
 */
class GetCarTopThumbListResponse: OldMinkaraResponseBase() {

    var contentslist: MutableList<CarTopThumbListContent> = mutableListOf()
    // メンテナンス中か
    var ismaintenance: String? = ""

    class CarTopThumbListContent{
        var contentid: String? = ""
        /**
         * Raw text; nothing in this file maps it to ContentType.
         */
        var contenttype: String? = ""
        var items: MutableList<CarTopThumbListItem> = mutableListOf()

        enum class ContentType {
            USER_CAR_LIST { // みんなのクルマ
                override fun enumName(): String = "UserCar"
            },
            PARTS_REVIEW_LIST { // パーツレビュー
                override fun enumName(): String = "Parts"
            },
            NOTE_LIST { // カーライフノート
                override fun enumName(): String = "Note"
            },
            USER_REPORT_LIST { // ユーザーレポート
                override fun enumName(): String = "UserReport"
            },
            BLOG_LIST { // ブログ
                override fun enumName(): String = "Blog"
            },
            AD_BANNER { // 広告バナー
                override fun enumName(): String = "Ad"
            }

            // Required to end the constant list, since the enum goes on to declare an abstract
            // member.
            ;

            // Each of the six constants overrides this, and a new constant must too or the code
            // does not compile.
            abstract fun enumName(): String
        }

        class CarTopThumbListItem{
            var id: String? = ""
            var title: String? = ""
            var subtitle: String? = ""
            var body: String? = ""
            var url: String? = ""
            var userid: String? = ""
            var usercarid: String? = ""
            var username: String? = ""
            var entry: String? = ""
            var imageurl: String? = ""
            /**
             * Held as text, like labelMax; comparing the two as numbers needs parsing, since "9"
             * is greater than "10" as strings.
             */
            var labelIntValue: String? = ""
            var labelValue: String? = ""
            var labelMax: String? = ""
            var labelOnImage: String? = ""
            var labelOffImage: String? = ""
            /**
             * Starts empty like every field here, so a reader must treat both null and empty as no
             * value.
             */
            var adUnitId: String? = ""
        }
    }
}
