/*
 * Realm record of one past parts-review search with its keyword, car list and category, keyed by a
 * random UUID string and stamped with a search time. Its category getter never yields null.
 */
package jp.co.garlalio.minkara.minkarakt.model.realm

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

open class ROPartsReviewSearchHistory : RealmObject() {
    @PrimaryKey
    var id: String = UUID.randomUUID().toString()
    var searchDate: Long = 0
    var keyword: String = ""
    var carInfoList: RealmList<ROCarInfo> = RealmList()

    // Falls back to an empty category when none has been stored
    var partsCategoryInfo: ROPartsCategoryInfo? = null
        get() = field ?: ROPartsCategoryInfo()

    /**
     * These strings must match the id and searchDate property names exactly, so rename them
     * together.
     */
    companion object {
        const val ID = "id"
        const val SEARCH_DATE = "searchDate"
    }
}
