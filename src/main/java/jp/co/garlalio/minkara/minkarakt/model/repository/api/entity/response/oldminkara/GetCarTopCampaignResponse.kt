/*
 * Campaigns shown on the car top page. items starts as an empty mutable list. Each item's strings
 * start empty rather than null, though their types still allow null.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara

/**
 * 車種TOP キャンペーン取得APIのレスポンス.
 */
class GetCarTopCampaignResponse : OldMinkaraResponseBase() {

    var items: MutableList<CarDetailCampaignItem> = mutableListOf()

    class CarDetailCampaignItem {
        var userid: String? = ""
        var username: String? = ""
        var title: String? = ""
        var contentsurl: String? = ""
        var imageurl: String? = ""
    }
}
