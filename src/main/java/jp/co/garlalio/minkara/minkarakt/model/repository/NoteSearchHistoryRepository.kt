/*
 * Keeps a history of note searches in Realm, each entry holding a keyword, a category, car entries
 * and the time of the search. save creates a new entry with its child objects, and
 * updateSearchDate refreshes the time of an existing one. getLatest, getOldest and the sorted
 * query all order by that same searchDate field. save, delete and updateSearchDate change stored
 * objects, so the caller must run them inside a Realm write transaction.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.Sort
import jp.co.garlalio.minkara.minkara.bean.UpgradeCategoryBean
import jp.co.garlalio.minkara.minkarakt.model.realm.ROCarInfo
import jp.co.garlalio.minkara.minkarakt.model.realm.RONoteCategoryInfo
import jp.co.garlalio.minkara.minkarakt.model.realm.RONoteSearchHistory
import java.util.UUID
import javax.inject.Inject

class NoteSearchHistoryRepository @Inject constructor(private val realm: Realm) {

    fun save(
        keyword: String,
        bean: UpgradeCategoryBean?,
        carInfoList: List<ROCarInfo>
    ) {
        // Each call makes a new UUID-keyed entry, even for a keyword that is already in the
        // history. Moving an existing entry to the top is done through updateSearchDate.
        val noteSearchHistory =
            realm.createObject(RONoteSearchHistory::class.java, UUID.randomUUID().toString())
        noteSearchHistory.searchDate = System.currentTimeMillis()
        noteSearchHistory.keyword = keyword

        // 研究ノートのカテゴリ情報
        val noteCategoryInfo = realm.createObject(RONoteCategoryInfo::class.java)
        // A null bean stores an empty string in all six category fields.
        noteCategoryInfo.largeCategoryId = bean?.lId ?: ""
        noteCategoryInfo.largeCategoryName = bean?.lName ?: ""
        noteCategoryInfo.mediumCategoryId = bean?.mId ?: ""
        noteCategoryInfo.mediumCategoryName = bean?.mName ?: ""
        noteCategoryInfo.smallCategoryId = bean?.sId ?: ""
        noteCategoryInfo.smallCategoryName = bean?.name ?: ""

        noteSearchHistory.noteCategoryInfo = noteCategoryInfo

        // 車情報
        val list = RealmList<ROCarInfo>()
        for (item in carInfoList) {
            val carInfo = realm.createObject(ROCarInfo::class.java)
            carInfo.makerId = item.makerId
            carInfo.makerName = item.makerName
            carInfo.modelId = item.modelId
            carInfo.modelName = item.modelName
            carInfo.modelCodeId = item.modelCodeId
            carInfo.modelCode = item.modelCode
            list.add(carInfo)
        }
        noteSearchHistory.carInfoList = list

        realm.copyToRealm(noteSearchHistory)
    }

    fun delete(noteSearchHistory: RONoteSearchHistory) {
        return noteSearchHistory.deleteFromRealm()
    }

    // 最新のものを取得
    fun getLatest(): RONoteSearchHistory? {
        // Sorting descending and taking the first row gives the entry with the highest searchDate.
        // It returns null when the history is empty.
        return realm
            .where(RONoteSearchHistory::class.java)
            .sort("searchDate", Sort.DESCENDING)
            .findFirst()
    }

    fun getOldest(): RONoteSearchHistory? {
        // This mirrors getLatest with ascending order, so the smallest searchDate wins: 1000 ms
        // comes before 2000 ms.
        return realm
            .where(RONoteSearchHistory::class.java)
            .sort("searchDate", Sort.ASCENDING)
            .findFirst()
    }

    fun getAll(): RealmResults<RONoteSearchHistory> {
        return realm.where(RONoteSearchHistory::class.java)
            .findAll()
    }

    fun updateSearchDate(noteSearchHistory: RONoteSearchHistory) {
        noteSearchHistory.searchDate = System.currentTimeMillis()
    }

    /**
     * 検索日時で降順ソートされたものを取得
     */
    fun getAllDescendingSortedBySaveDate(): RealmResults<RONoteSearchHistory> {
        // Orders by searchDate, newest first.
        return realm.where(RONoteSearchHistory::class.java)
            .findAll()
            .sort("searchDate", Sort.DESCENDING)
    }

    fun getById(id: String): RONoteSearchHistory? {
        return realm
            .where(RONoteSearchHistory::class.java)
            .equalTo("id", id)
            .findFirst()
    }
}
