/*
 * Keeps a Realm history of parts-review searches, using the same record shape as saved conditions:
 * keyword, category and copied cars under a random UUID key. searchDate, set to the current time
 * on save, is the key for every ordered query. getLatest and getOldest return the two ends of that
 * ordering. updateSearchDate moves an existing entry to the newest end without creating a new
 * record. save, delete and updateSearchDate must run inside a Realm write transaction.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.Sort
import java.util.UUID
import javax.inject.Inject
import jp.co.garlalio.minkara.minkara.bean.PartsCategoryBean
import jp.co.garlalio.minkara.minkarakt.model.realm.ROCarInfo
import jp.co.garlalio.minkara.minkarakt.model.realm.ROPartsCategoryInfo
import jp.co.garlalio.minkara.minkarakt.model.realm.ROPartsReviewSearchHistory

class PartsReviewSearchHistoryRepository @Inject constructor(private val realm: Realm) {

    fun save(keyword: String, bean: PartsCategoryBean?, carInfoList: List<ROCarInfo>) {
        val newObject = realm.createObject(ROPartsReviewSearchHistory::class.java, UUID.randomUUID().toString())
        newObject.searchDate = System.currentTimeMillis()
        newObject.keyword = keyword

        // When bean is null the category record still exists, with all four fields set to empty
        // strings.
        val roPartsCategoryInfo = realm.createObject(ROPartsCategoryInfo::class.java)
        roPartsCategoryInfo.largeCategoryId = bean?.categorylId ?: ""
        roPartsCategoryInfo.largeCategoryName = bean?.categorylName ?: ""
        roPartsCategoryInfo.smallCategoryId = bean?.categorysId ?: ""
        roPartsCategoryInfo.smallCategoryName = bean?.categorysName ?: ""
        newObject.partsCategoryInfo = roPartsCategoryInfo

        // Each input car is copied field by field into a fresh managed ROCarInfo. An empty list
        // yields an empty stored list.
        val roCarInfoRealmList = RealmList<ROCarInfo>()
        carInfoList.forEach {
            val newCar = realm.createObject(ROCarInfo::class.java)
            newCar.makerId = it.makerId
            newCar.makerName = it.makerName
            newCar.modelId = it.modelId
            newCar.modelName = it.modelName
            newCar.modelCodeId = it.modelCodeId
            newCar.modelCode = it.modelCode
            roCarInfoRealmList.add(newCar)
        }
        newObject.carInfoList = roCarInfoRealmList

        realm.copyToRealm(newObject)
    }

    fun delete(partsReviewSearchHistory: ROPartsReviewSearchHistory) {
        partsReviewSearchHistory.deleteFromRealm()
    }

    /**
     * Returns null when the history is empty. Entries sharing the same millisecond are not ordered
     * by any other field.
     */
    fun getLatest(): ROPartsReviewSearchHistory? {
        return realm
                .where(ROPartsReviewSearchHistory::class.java)
                .sort("searchDate", Sort.DESCENDING)
                .findFirst()
    }

    /**
     * Returns the entry with the smallest searchDate, or null when no history exists.
     */
    fun getOldest(): ROPartsReviewSearchHistory? {
        return realm
                .where(ROPartsReviewSearchHistory::class.java)
                .sort("searchDate", Sort.ASCENDING)
                .findFirst()
    }

    fun getAll(): RealmResults<ROPartsReviewSearchHistory> {
        return realm.where(ROPartsReviewSearchHistory::class.java).findAll()
    }

    /**
     * After this, getLatest returns this entry unless another one holds a later time. A write
     * transaction must be open.
     */
    fun updateSearchDate(partsReviewSearchHistory: ROPartsReviewSearchHistory) {
        partsReviewSearchHistory.searchDate = System.currentTimeMillis()
    }

    /**
     * Sorted by searchDate, newest first, whereas getAll applies no sort at all.
     */
    fun getAllDescendingSortedBySaveDate(): RealmResults<ROPartsReviewSearchHistory> {
        return realm.where(ROPartsReviewSearchHistory::class.java).findAll().sort("searchDate", Sort.DESCENDING)
    }

    fun getById(id: String): ROPartsReviewSearchHistory? {
        return realm.where(ROPartsReviewSearchHistory::class.java).equalTo("id", id).findFirst()
    }

}
