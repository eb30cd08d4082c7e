/*
 * Holds a car page-view ranking response: a list of items, each with text, image and link URLs,
 * car and user ids, and like state.
 */
package jp.co.garlalio.minkara.minkara.bean

import java.io.Serializable

class CarPvRankingLineBean : Serializable {

    var items: List<Items> = ArrayList()

    inner class Items {

        var text: String? = null
        var imageurl: String? = null
        var url: String? = null
        var usercarid: Long = 0
        var isownlike: Long = 0
        var likehash: String? = null
        var userid: Long = 0
        var username: String? = null
}
}
