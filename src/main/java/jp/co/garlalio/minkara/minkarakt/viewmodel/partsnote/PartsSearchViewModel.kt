/*
 * Keeps a user's saved parts-review search conditions and recent search history in Realm, and
 * converts car selections between ROCarInfo lists and Bundle lists. onCreate opens the default
 * Realm and builds both repositories on it, so every repository-backed method works only between
 * ON_CREATE and ON_DESTROY. Saving history first drops all-blank searches, then splits a
 * ";"-joined category, refreshes the date of an equal entry if one exists, and otherwise evicts
 * the oldest entry once 20 exist before inserting. Both duplicate checks go through isEqual, which
 * compares keyword, the four category fields and the car list in order.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.partsnote

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import io.realm.Realm

import jp.co.garlalio.minkara.minkara.bean.CarSelectBean
import jp.co.garlalio.minkara.minkara.bean.PartsCategoryBean
import jp.co.garlalio.minkara.minkarakt.model.realm.ROCarInfo
import jp.co.garlalio.minkara.minkarakt.model.realm.ROPartsCategoryInfo
import jp.co.garlalio.minkara.minkarakt.model.realm.ROPartsReviewSaveCondition
import jp.co.garlalio.minkara.minkarakt.model.realm.ROPartsReviewSearchHistory
import jp.co.garlalio.minkara.minkarakt.model.repository.PartsReviewSaveConditionRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.PartsReviewSearchHistoryRepository
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.BaseViewModel

/**
 * Must be added as an observer of a lifecycle; until ON_CREATE fires, realm and the repositories
 * are uninitialized and any call that uses them throws.
 */
class PartsSearchViewModel : BaseViewModel<Void>(), LifecycleObserver {

    lateinit var lifecycle: Lifecycle
    lateinit var application: Application
    /**
     * Assigned in onCreate and closed in onDestroy; both repositories hold this same instance, so
     * every transaction here covers their writes.
     */
    lateinit var realm: Realm

    private lateinit var partsReviewSaveConditionRepository: PartsReviewSaveConditionRepository
    private lateinit var partsReviewSearchHistoryRepository: PartsReviewSearchHistoryRepository

    companion object {

        /**
         * Joins keyword, category and cars with commas, e.g. keyword "oil", large "Engine", small
         * "Filter", one car "X" with code "ABC" gives "oil,Engine > Filter,X[ABC]". The small
         * category appears only when the large name is non-empty, and a car with an empty model
         * name adds no text but still gets its separating comma.
         */
        fun getDefaultName(keyword: String?,
                           partsCategoryInfo: PartsCategoryBean?, carInfoList: List<ROCarInfo>): String {

            var name = ""

            if (!keyword.isNullOrEmpty()) {
                name += keyword

                // The comma after the keyword is added only when a category name or at least one
                // car will follow it.
                if (!partsCategoryInfo?.categorylName.isNullOrEmpty() || carInfoList.isNotEmpty()) {
                    name += ","
                }
            }

            partsCategoryInfo?.categorylName?.let {

                if (it.isNotEmpty()) {
                    name += it

                    if (!partsCategoryInfo?.categorysName.isNullOrEmpty()) {
                        name += " > ${partsCategoryInfo?.categorysName}"
                    }

                    if (carInfoList.isNotEmpty()) {
                        name += ","
                    }
                }
            }

            carInfoList.forEachIndexed { index, roCarInfo ->
                if (roCarInfo.modelName.isNotEmpty()) {
                    name += roCarInfo.modelName

                    if (roCarInfo.modelCode.isNotEmpty()) {
                        name += "[${roCarInfo.modelCode}]"
                    }
                }

                if (index < carInfoList.size - 1) {
                    name += ","
                }
            }

            return name
        }

        /**
         * Bundle keys used by both conversion methods; each car's Bundle holds one CarSelectBean
         * under each key.
         */
        const val MAKER = "MAKER"
        const val MODEL = "MODEL"
        const val MODEL_CODE = "MODEL_CODE"
    }


    /**
     * 保存条件を保存する。
     *
     * @param saveName 検索条件名
     * @param keyword キーワード
     * @param partsCategoryInfo カテゴリ情報
     * @param carInfoList 車種情報
     */
    fun savePartsReviewCondition(saveName: String,
                                 keyword: String?,
                                 partsCategoryInfo: PartsCategoryBean?, carInfoList: List<ROCarInfo>) {

        // The write runs inside a Realm transaction, and a null keyword is stored as "", which is
        // how isEqual later treats a null current keyword.
        realm.executeTransaction {

            partsReviewSaveConditionRepository.save(saveName, keyword
                    ?: "", partsCategoryInfo, carInfoList)
        }
    }

    /**
     * 検索履歴を保存する。
     *
     * @param keyword キーワード
     * @param partsCategoryInfo カテゴリ情報
     * @param carInfoList 車種情報
     */
    fun savePartsReviewSearchHistory(keyword: String?,
                                     partsCategoryInfo: PartsCategoryBean?, carInfoList: List<ROCarInfo>) {

        // Nothing is recorded when the keyword is null or blank and both the category and the car
        // list count as blank.
        if (keyword.isNullOrBlank() && isPartsCategoryBlank(partsCategoryInfo) && isCarInfoBlank(carInfoList)) {
            return
        }

        // splitCategory changes the caller's bean in place, so the caller sees the split names;
        // the comparison and the save both use this split form.
        val splitPartsCategory = splitCategory(partsCategoryInfo)

        // On the first stored entry equal to this search, only its date is refreshed in a separate
        // transaction and the method returns, so no duplicate entry is added.
        partsReviewSearchHistoryRepository.getAll().forEach {

            if (isEqual(keyword, splitPartsCategory, carInfoList,
                            it.keyword, it.partsCategoryInfo, it.carInfoList)) {

                realm.executeTransaction { _ ->

                    partsReviewSearchHistoryRepository.updateSearchDate(it)
                }

                return
            }
        }

        // Eviction and insert share one transaction; e.g. with 20 entries the check fails, the
        // oldest is deleted leaving 19, and the save brings the count back to 20.
        realm.executeTransaction {

            if (isSearchHistoryWithinLimits().not()) {
                partsReviewSearchHistoryRepository.getOldest()?.let {

                    partsReviewSearchHistoryRepository.delete(it)
                }
            }

            partsReviewSearchHistoryRepository.save(keyword
                    ?: "", splitPartsCategory, carInfoList)
        }
    }

    fun getLatestSearchHistory(): ROPartsReviewSearchHistory? {

        return partsReviewSearchHistoryRepository.getLatest()
    }

    /**
     * Builds one Bundle per car holding maker, model and model code beans;
     * convertCarMakerModelBeanToCarInfo reverses it and keeps all six id and name fields.
     */
    fun convertCarInfoToCarMakerModelBean(carInfoList: List<ROCarInfo>): ArrayList<Bundle> {
        val bundleList: ArrayList<Bundle> = ArrayList()
        for (carInfo in carInfoList) {
            val bundle = Bundle()
            val carMakerBean: CarSelectBean = CarSelectBean()
            val carModelBean: CarSelectBean = CarSelectBean()
            val carModelCodeBean: CarSelectBean = CarSelectBean()
            carMakerBean.id = carInfo.makerId
            carMakerBean.name = carInfo.makerName
            carModelBean.id = carInfo.modelId
            carModelBean.name = carInfo.modelName
            carModelCodeBean.id = carInfo.modelCodeId
            carModelCodeBean.name = carInfo.modelCode
            bundle.putSerializable(MAKER, carMakerBean)
            bundle.putSerializable(MODEL, carModelBean)
            bundle.putSerializable(MODEL_CODE, carModelCodeBean)
            bundleList.add(bundle)
        }

        return bundleList
    }

    /**
     * A null list gives an empty result; each Bundle must contain a CarSelectBean under all three
     * keys, because a missing key makes the non-null cast throw.
     */
    fun convertCarMakerModelBeanToCarInfo(bundle: ArrayList<Bundle>?): List<ROCarInfo> {
        val carList: ArrayList<ROCarInfo> = ArrayList()
        if (bundle != null) {
            for (selectCar in bundle) {
                val roCarInfo: ROCarInfo = ROCarInfo()
                val maker: CarSelectBean = selectCar.getSerializable(MAKER) as CarSelectBean
                val model: CarSelectBean = selectCar.getSerializable(MODEL) as CarSelectBean
                val modelCode: CarSelectBean = selectCar.getSerializable(MODEL_CODE) as CarSelectBean
                roCarInfo.makerId = maker.id
                roCarInfo.makerName = maker.name
                roCarInfo.modelId = model.id
                roCarInfo.modelName = model.name
                roCarInfo.modelCodeId = modelCode.id
                roCarInfo.modelCode = modelCode.name
                carList.add(roCarInfo)
            }
        }

        return carList
    }

    /**
     * A null category yields a bean with all four fields set to "", and itemName is always
     * cleared.
     */
    fun createPartsCategoryBean(partsCategoryInfo: ROPartsCategoryInfo?): PartsCategoryBean {
        val partsBean = PartsCategoryBean()
        partsBean.categorylId = partsCategoryInfo?.largeCategoryId ?: ""
        partsBean.categorylName = partsCategoryInfo?.largeCategoryName ?: ""
        partsBean.categorysId = partsCategoryInfo?.smallCategoryId ?: ""
        partsBean.categorysName = partsCategoryInfo?.smallCategoryName ?: ""
        partsBean.itemName = ""
        return partsBean
    }

    /**
     * パーツカテゴリが空かどうか。
     *
     * @param partsCategoryInfo カテゴリ情報
     * @return true:カテゴリ情報が空の場合
     */
    private fun isPartsCategoryBlank(partsCategoryInfo: PartsCategoryBean?): Boolean {

        // Blank means the bean is null or all four id and name fields are empty or
        // whitespace-only.
        partsCategoryInfo?.let {

            if (partsCategoryInfo.categorylName.isNotBlank()) {

                return false
            }

            if (partsCategoryInfo.categorylId.isNotBlank()) {

                return false
            }

            if (partsCategoryInfo.categorysName.isNotBlank()) {

                return false
            }

            if (partsCategoryInfo.categorysId.isNotBlank()) {

                return false
            }
        }

        return true
    }

    /**
     * 車種情報が空かどうか。
     *
     * @param carInfoList 車種情報
     * @return true:車種情報が空の場合
     */
    private fun isCarInfoBlank(carInfoList: List<ROCarInfo>): Boolean {

        // An empty list counts as blank; a single non-blank field on any car makes the whole list
        // non-blank.
        carInfoList.forEach {

            if (it.makerName.isNotBlank()) {

                return false
            }

            if (it.makerId.isNotBlank()) {

                return false
            }

            if (it.modelName.isNotBlank()) {

                return false
            }

            if (it.modelId.isNotBlank()) {

                return false
            }

            if (it.modelCode.isNotBlank()) {

                return false
            }

            if (it.modelCodeId.isNotBlank()) {

                return false
            }
        }

        return true
    }

    /**
     * 保存条件数が規定数内かどうか。
     *
     * @return trueの場合は規定数内を表す
     */
    fun isSaveConditionWithinLimits(): Boolean {

        // The limit is 20; savePartsReviewCondition does not consult this, so callers check it
        // before saving.
        return partsReviewSaveConditionRepository.getAll().size < 20
    }

    /**
     * 検索履歴数が規定数内かどうか。
     *
     * @return trueの場合は規定数内を表す
     */
    private fun isSearchHistoryWithinLimits(): Boolean {

        // Called inside the save transaction of savePartsReviewSearchHistory to decide whether the
        // oldest entry is evicted first.
        return partsReviewSearchHistoryRepository.getAll().size < 20
    }

    /**
     * 今の条件が保存済かどうか。
     *
     * @param keyword キーワード
     * @param partsCategoryInfo カテゴリ情報
     * @param carInfoList 車種情報
     * @return trueの場合は保存済を表す
     */
    fun isCurrentConditionSaved(keyword: String?,
                                partsCategoryInfo: PartsCategoryBean?, carInfoList: List<ROCarInfo>): Boolean {

        // Checks the given condition against every saved condition; the category is compared as
        // given, without splitCategory.
        partsReviewSaveConditionRepository.getAll().forEach {

            if (isEqual(keyword, partsCategoryInfo, carInfoList,
                            it.keyword, it.partsCategoryInfo, it.carInfoList)) {

                return true
            }
        }

        return false
    }

    /**
     * 比較する。
     *
     * @param currentKeyword 現在のキーワード
     * @param currentPartsCategoryInfo 現在のカテゴリ情報
     * @param currentCarInfoList 現在の車種情報
     * @param savedKeyword 過去のキーワード
     * @param savedPartsCategoryInfo 過去のカテゴリ情報
     * @param savedCarInfoList 過去の車種情報
     * @return trueの場合は同じ
     */
    private fun isEqual(currentKeyword: String?, currentPartsCategoryInfo: PartsCategoryBean?, currentCarInfoList: List<ROCarInfo>,
                        savedKeyword: String?, savedPartsCategoryInfo: ROPartsCategoryInfo?, savedCarInfoList: List<ROCarInfo>): Boolean {

        // A null current keyword compares as "", matching how saves store it.
        if ((currentKeyword ?: "") != savedKeyword) {

            return false
        }

        // For a null current category each field compares as "", while a null saved category
        // compares as null and so never matches.
        if ((currentPartsCategoryInfo?.categorylName ?: "")
                != savedPartsCategoryInfo?.largeCategoryName) {

            return false
        }

        if ((currentPartsCategoryInfo?.categorylId ?: "") != savedPartsCategoryInfo?.largeCategoryId) {

            return false
        }

        if ((currentPartsCategoryInfo?.categorysName ?: "")
                != savedPartsCategoryInfo?.smallCategoryName) {

            return false
        }

        if ((currentPartsCategoryInfo?.categorysId ?: "") != savedPartsCategoryInfo?.smallCategoryId) {

            return false
        }

        // The car comparison depends on order: the same cars in a different order are unequal,
        // since element i is matched only against element i.
        if (currentCarInfoList.size != savedCarInfoList.size) {

            return false
        }

        for (i in 0 until currentCarInfoList.size) {

            if (currentCarInfoList[i].makerName != savedCarInfoList[i].makerName) {

                return false
            }

            if (currentCarInfoList[i].makerId != savedCarInfoList[i].makerId) {

                return false
            }

            if (currentCarInfoList[i].modelName != savedCarInfoList[i].modelName) {

                return false
            }

            if (currentCarInfoList[i].modelId != savedCarInfoList[i].modelId) {

                return false
            }

            if (currentCarInfoList[i].modelCode != savedCarInfoList[i].modelCode) {

                return false
            }

            if (currentCarInfoList[i].modelCodeId != savedCarInfoList[i].modelCodeId) {

                return false
            }
        }

        return true
    }

    /**
     * 車種IDのカンマ区切りリストを取得する。
     *
     * @param carInfoList 車種情報リスト
     * @return 車種IDのカンマ区切りリスト
     */
    fun getCarModelIdList(carInfoList: List<ROCarInfo>): String {

        // Every id is followed by a comma, so ids "1" and "2" give "1,2," and an empty list gives
        // "".
        var carIdListStr = ""

        carInfoList.forEach {

            carIdListStr += "${it.modelId},"
        }

        return carIdListStr
    }

    /**
     * 大カテゴリ名が「;」区切りの場合、大カテゴリ名と小カテゴリ名に分割する。
     */
    fun splitCategory(partsBean: PartsCategoryBean?): PartsCategoryBean? {

        // Only a large name containing ";" is split: "Engine;Filter" becomes large "Engine" and
        // small "Filter", and any parts after the second are dropped. Otherwise the bean is left
        // unchanged, and the same instance is returned in both cases.
        partsBean?.categorylName?.let {

            if (it.contains(";")) {

                val separateList: List<String> = it.split(";")

                if (separateList.isNotEmpty() && separateList.size > 0) {
                    partsBean.categorylName = separateList[0]
                } else {
                    partsBean.categorylName = ""
                }

                if (separateList.isNotEmpty() && separateList.size > 1) {
                    partsBean.categorysName = separateList[1]
                } else {
                    partsBean.categorysName = ""
                }
            }
        }

        return partsBean
    }

    /**
     * Opens the default Realm and builds both repositories on it; this must happen before any
     * save, lookup or limit check.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {

        realm = Realm.getDefaultInstance()

        partsReviewSearchHistoryRepository = PartsReviewSearchHistoryRepository(realm)
        partsReviewSaveConditionRepository = PartsReviewSaveConditionRepository(realm)
    }

    /**
     * Closes the shared Realm, after which the repositories can no longer be used.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {

        realm.close()
    }
}
