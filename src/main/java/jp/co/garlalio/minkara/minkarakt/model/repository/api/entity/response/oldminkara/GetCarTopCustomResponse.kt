/*
 * Holds the parsed reply for the car-life top page customization: a display position plus a list
 * of content blocks, each with category, keyword and type text and its own list of items. Every
 * scalar is a nullable String that starts empty, and every list starts as an empty mutable list.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara

/**
 * カーライフ TOP マイページカスタマイズ情報取得APIのレスポンス.
 */
class GetCarTopCustomResponse: OldMinkaraResponseBase() {

    // 表示位置
    var diplayposition: String? = ""
    /**
     * Starts empty, so reading it before any data is set yields zero blocks.
     */
    var customlist: MutableList<CarTopCustomContent> = mutableListOf()

    class CarTopCustomContent{
        var contentid: String? = ""
        // Kept as raw text; nothing in this file converts it to ContentType.
        var contenttype: String? = ""
        var popularkeyword: String? = ""
        var largecategoryid: String? = ""
        var mediumcategoryid: String? = ""
        var smallcategoryid: String? = ""
        var largecategoryname: String? = ""
        var mediumcategoryname: String? = ""
        var smallcategoryname: String? = ""
        var usekeyword: String? = ""
        var items: MutableList<CarTopCustomItem> = mutableListOf()

        enum class ContentType {
            USER_CAR_LIST { // みんなのクルマ
                override fun enumName(): String = "UserCar"
            },
            PARTS_REVIEW_LIST { // パーツレビュー
                override fun enumName(): String = "Parts"
            },
            NOTE_LIST { // カーライフノート
                override fun enumName(): String = "Note"
            }

            // Kotlin needs this semicolon to close the constant list because the enum declares a
            // member after it.
            ;

            // Abstract, so each constant must override it; a constant added without an override
            // does not compile.
            abstract fun enumName(): String
        }

        class CarTopCustomItem{
            var userid: String? = ""
            var usercarid: String? = ""
            var username: String? = ""
            var userurl: String? = ""
            var entrydate: String? = ""
            var title: String? = ""
            var url: String? = ""
            var text: String? = ""
            /**
             * A flag held as a String, not a Boolean, so null and empty must both be handled.
             */
            var isphoto: String? = ""
            var imageurl: String? = ""
            var adUnitId: String? = ""
        }
    }
}
