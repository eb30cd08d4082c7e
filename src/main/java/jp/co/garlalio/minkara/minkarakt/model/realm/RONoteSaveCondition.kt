/*
 * Realm record of a saved note search with a name, keyword, category and car list, keyed by a
 * random UUID and stamped with saveDate.
 */
package jp.co.garlalio.minkara.minkarakt.model.realm

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

/**
 * ノート検索保存条件
 */
open class RONoteSaveCondition : RealmObject() {
    @PrimaryKey
    var id: String
    var saveDate: Long = 0
    var saveName: String
    var keyword: String
    /**
     * Reads never return null: an unset category yields a fresh RONoteCategoryInfo with empty
     * fields.
     */
    var noteCategoryInfo: RONoteCategoryInfo? = null
        get() = field ?: RONoteCategoryInfo()
    var carInfoList: RealmList<ROCarInfo>

    init {
        this.id = UUID.randomUUID().toString() // 毎回新しいIDにしたい
        this.saveName = ""
        this.keyword = ""
        this.carInfoList = RealmList<ROCarInfo>()
    }

    companion object {
        const val ID = "id"
        const val SAVE_DATE = "saveDate"
    }
}
