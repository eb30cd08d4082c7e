/*
 * Stores named note search conditions in Realm, each holding a keyword, a category and car
 * entries, stamped with the save time. save builds a keyed condition together with its child
 * category and car objects, and the other methods find rows by id, list them or edit them. Realm
 * allows createObject, setters on stored objects and deleteFromRealm only inside a write
 * transaction. No method here opens one, so the caller must.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.Sort
import jp.co.garlalio.minkara.minkara.bean.UpgradeCategoryBean
import jp.co.garlalio.minkara.minkarakt.model.realm.ROCarInfo
import jp.co.garlalio.minkara.minkarakt.model.realm.RONoteCategoryInfo
import jp.co.garlalio.minkara.minkarakt.model.realm.RONoteSaveCondition
import java.util.UUID
import javax.inject.Inject

class NoteSaveConditionRepository @Inject constructor(private val realm: Realm) {

    fun save(
        saveName: String,
        keyword: String,
        bean: UpgradeCategoryBean?,
        carInfoList: List<ROCarInfo>
    ) {
        // The primary key is a random UUID string, so saving the same name and keyword twice gives
        // two separate entries.
        val noteSaveCondition =
            realm.createObject(RONoteSaveCondition::class.java, UUID.randomUUID().toString())
        noteSaveCondition.saveDate = System.currentTimeMillis()
        noteSaveCondition.saveName = saveName
        noteSaveCondition.keyword = keyword

        // 研究ノートのカテゴリ情報
        val category = realm.createObject(RONoteCategoryInfo::class.java)
        // A null bean stores an empty string in all six category fields, for example when no
        // category was chosen.
        category.largeCategoryId = bean?.lId ?: ""
        category.largeCategoryName = bean?.lName ?: ""
        category.mediumCategoryId = bean?.mId ?: ""
        category.mediumCategoryName = bean?.mName ?: ""
        category.smallCategoryId = bean?.sId ?: ""
        category.smallCategoryName = bean?.name ?: ""

        noteSaveCondition.noteCategoryInfo = category

        // 車情報
        val list = RealmList<ROCarInfo>()
        for (item in carInfoList) {
            // Each car is rebuilt as a new Realm object from six copied fields, so the stored list
            // holds only these new objects and not the caller's instances.
            val carInfo = realm.createObject(ROCarInfo::class.java)
            carInfo.makerId = item.makerId
            carInfo.makerName = item.makerName
            carInfo.modelId = item.modelId
            carInfo.modelName = item.modelName
            carInfo.modelCodeId = item.modelCodeId
            carInfo.modelCode = item.modelCode
            list.add(carInfo)
        }
        noteSaveCondition.carInfoList = list

        realm.copyToRealm(noteSaveCondition)
    }

    fun delete(noteSaveCondition: RONoteSaveCondition) {
        return noteSaveCondition.deleteFromRealm()
    }


    fun getAll(): RealmResults<RONoteSaveCondition> {
        return realm.where(RONoteSaveCondition::class.java)
            .findAll()
    }

    /**
     * 保存日時で降順ソートされたものを取得
     */
    fun getAllDescendingSortedBySaveDate(): RealmResults<RONoteSaveCondition> {
        // saveDate holds epoch milliseconds, so the newest entry comes first: a value of 2000
        // sorts before 1000.
        return realm.where(RONoteSaveCondition::class.java)
            .findAll()
            .sort("saveDate", Sort.DESCENDING)
    }

    fun getById(id: String): RONoteSaveCondition? {
        return realm
            .where(RONoteSaveCondition::class.java)
            .equalTo("id", id)
            .findFirst()
    }

    fun changeSaveName(noteSaveCondition: RONoteSaveCondition, name: String) {
        noteSaveCondition.saveName = name
    }
}
