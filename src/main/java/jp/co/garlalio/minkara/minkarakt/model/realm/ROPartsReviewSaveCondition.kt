/*
 * Realm record of a named, saved parts-review search holding the keyword, car list and category,
 * keyed by a random UUID string and stamped with a save time. Its partsCategoryInfo getter never
 * returns null.
 */
package jp.co.garlalio.minkara.minkarakt.model.realm

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

open class ROPartsReviewSaveCondition : RealmObject() {
    @PrimaryKey
    var id: String = UUID.randomUUID().toString()
    var saveDate: Long = 0
    var saveName = ""
    var keyword: String = ""
    var carInfoList: RealmList<ROCarInfo> = RealmList()

    // Falls back to an empty category when none has been stored
    var partsCategoryInfo: ROPartsCategoryInfo? = null
        get() = field ?: ROPartsCategoryInfo()

    /**
     * These strings must match the id and saveDate property names exactly, so rename them
     * together.
     */
    companion object {
        const val ID = "id"
        const val SAVE_DATE = "saveDate"
    }
}
