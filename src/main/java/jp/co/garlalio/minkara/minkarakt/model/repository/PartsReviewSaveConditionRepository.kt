/*
 * Stores saved parts-review search conditions in Realm and reads them back. save creates a new
 * ROPartsReviewSaveCondition keyed by a random UUID, then fills in the current time, the name, the
 * keyword, a category record and copies of the given cars. The query methods read that same type
 * back. save, delete and changeSaveName write to managed Realm objects, so callers must run them
 * inside an open write transaction. The query methods return live results bound to the injected
 * Realm instance.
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
import jp.co.garlalio.minkara.minkarakt.model.realm.ROPartsReviewSaveCondition

class PartsReviewSaveConditionRepository @Inject constructor(private val realm: Realm) {

    fun save(saveName: String, keyword: String, bean: PartsCategoryBean?, carInfoList: List<ROCarInfo>) {
        val newObject = realm.createObject(ROPartsReviewSaveCondition::class.java, UUID.randomUUID().toString())
        newObject.saveDate = System.currentTimeMillis()
        newObject.saveName = saveName
        newObject.keyword = keyword

        // A category record is created even when bean is null; in that case all four ids and names
        // are set to empty strings.
        val roPartsCategoryInfo = realm.createObject(ROPartsCategoryInfo::class.java)
        roPartsCategoryInfo.largeCategoryId = bean?.categorylId ?: ""
        roPartsCategoryInfo.largeCategoryName = bean?.categorylName ?: ""
        roPartsCategoryInfo.smallCategoryId = bean?.categorysId ?: ""
        roPartsCategoryInfo.smallCategoryName = bean?.categorysName ?: ""
        newObject.partsCategoryInfo = roPartsCategoryInfo

        // Each car is recreated as a new managed ROCarInfo with its six fields copied, so the
        // saved condition never links to the caller's objects. An empty input list stores an empty
        // list.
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

    fun delete(partsReviewSaveCondition: ROPartsReviewSaveCondition) {
        partsReviewSaveCondition.deleteFromRealm()
    }

    fun getAll(): RealmResults<ROPartsReviewSaveCondition> {
        return realm.where(ROPartsReviewSaveCondition::class.java).findAll()
    }

    fun getAllDescendingSortedBySaveDate(): RealmResults<ROPartsReviewSaveCondition> {
        // Sorted newest first by the millisecond timestamp that save writes.
        return realm.where(ROPartsReviewSaveCondition::class.java).findAll().sort("saveDate", Sort.DESCENDING)
    }

    fun getById(id: String): ROPartsReviewSaveCondition? {
        return realm.where(ROPartsReviewSaveCondition::class.java).equalTo("id", id).findFirst()
    }

    /**
     * The change persists only when the object is managed and a write transaction is open.
     */
    fun changeSaveName(partsReviewSaveCondition: ROPartsReviewSaveCondition, name: String) {
        partsReviewSaveCondition.saveName = name
    }

}
