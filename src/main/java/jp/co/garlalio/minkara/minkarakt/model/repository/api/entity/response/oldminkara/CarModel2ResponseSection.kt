/*
 * One section of the car model list. Both the list and each item in it may be null.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara

/**
 * 車種一覧のセクション
 */
class CarModel2ResponseSection {
    var items: List<Item?>? = null

    class Item {
        // 車種ID
        var id: String? = null
        // 登録台数
        var count: String? = null
    }
}
