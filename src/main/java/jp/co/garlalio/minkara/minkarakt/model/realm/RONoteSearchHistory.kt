/*
 * Realm record of one note search in the history, shaped like a saved condition without a name,
 * and keyed by a random UUID for each instance.
 */
package jp.co.garlalio.minkara.minkarakt.model.realm

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

open class RONoteSearchHistory: RealmObject() {

    @PrimaryKey
    var id: String
    /**
     * Stays 0 until the caller sets it; SEARCH_DATE holds this field's name.
     */
    var searchDate: Long = 0
    var keyword: String
    var noteCategoryInfo: RONoteCategoryInfo? = null
        get() = field ?: RONoteCategoryInfo()
    var carInfoList: RealmList<ROCarInfo>

    init {
        this.id = UUID.randomUUID().toString() // 毎回新しいIDにしたい
        this.keyword = ""
        this.carInfoList = RealmList<ROCarInfo>()
    }

    companion object {
        const val ID = "id"
        const val SEARCH_DATE = "searchDate"
    }

}
