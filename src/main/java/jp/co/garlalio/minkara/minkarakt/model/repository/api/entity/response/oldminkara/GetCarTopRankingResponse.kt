/*
 * Holds the parsed reply for the car-life top ranking: a maintenance flag plus a list of ranking
 * blocks, each with an id, a type string and its ranked items. All scalars are nullable Strings
 * that start empty, so rank, lastrank and pv stay text until a reader parses them.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara

/**
 * カーライフ TOP ランキング情報を取得して表示するAPIのレスポンス.
 */
class GetCarTopRankingResponse: OldMinkaraResponseBase() {

    // メンテナンス中か
    var ismaintenance: String? = ""
    var rankinglist: MutableList<CarTopRankingContent> = mutableListOf()

    class CarTopRankingContent{
        var contentid: String? = ""
        var contenttype: String? = ""
        var items: MutableList<CarTopRankingItem> = mutableListOf()

        // A separate nested type from the same-named enums in the other responses, so their
        // constants are not interchangeable.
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

            ;

            abstract fun enumName(): String
        }

        class CarTopRankingItem{
            /**
             * Text, so "10" sorts before "2" unless it is parsed as a number first.
             */
            var rank: String? = ""
            var lastrank: String? = ""
            var text: String? = ""
            var pv: String? = ""
            var userid: String? = ""
            var usercarid: String? = ""
            var username: String? = ""
            var userurl: String? = ""
            var entrydate: String? = ""
            var imageurl: String? = ""
            var title: String? = ""
            var url: String? = ""
            /**
             * A flag kept as a String, with no values checked here.
             */
            var loginuserflg: String? = ""
        }
    }
}
