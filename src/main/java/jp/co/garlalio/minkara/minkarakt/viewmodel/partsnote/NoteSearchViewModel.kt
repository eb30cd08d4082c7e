/*
 * Keeps a search history and a list of saved search conditions for note searches in Realm, where a
 * condition is a keyword, a category path and a list of cars. The ON_CREATE callback opens one
 * Realm instance and builds both repositories on it; every other instance method depends on that
 * and fails on its lateinit fields if called earlier. Writes run inside executeTransaction on that
 * shared instance. The companion and the converters build a display label and translate car
 * selections between Bundle lists and ROCarInfo lists.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.partsnote

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.realm.Realm
import jp.co.garlalio.minkara.minkara.bean.CarSelectBean
import jp.co.garlalio.minkara.minkara.bean.UpgradeCategoryBean
import jp.co.garlalio.minkara.minkarakt.model.realm.ROCarInfo
import jp.co.garlalio.minkara.minkarakt.model.realm.RONoteCategoryInfo
import jp.co.garlalio.minkara.minkarakt.model.repository.NoteSaveConditionRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.NoteSearchHistoryRepository
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.BaseViewModel

class NoteSearchViewModel : BaseViewModel<Void>(), LifecycleObserver {

    /**
     * Set from outside; no method in this class reads lifecycle or application.
     */
    lateinit var lifecycle: Lifecycle
    lateinit var application: Application

    private lateinit var noteSearchHistoryRepository: NoteSearchHistoryRepository
    private lateinit var noteSaveConditionRepository: NoteSaveConditionRepository

    /**
     * Opened in onCreate and closed in onDestroy; both repositories are built on this same
     * instance, so it must stay open while they are used.
     */
    private lateinit var realm: Realm

    companion object {

        /**
         * Bundle keys shared by both converters, so a Bundle built by one can be read back by the
         * other.
         */
        const val MAKER = "MAKER"
        const val MODEL = "MODEL"
        const val MODEL_CODE = "MODEL_CODE"

        /**
         * Builds a comma-joined label: keyword, then the category path L > M > S, then each car as
         * modelName[modelCode]. Example: keyword "oil", lName "A", mName "B", empty name, one car
         * "X" with code "Y" gives "oil,A > B,X[Y]". The small name is added only when the medium
         * name is present.
         */
        fun getDefaultName(keyword: String?, bean: UpgradeCategoryBean?, carInfoList: List<ROCarInfo>): String {
            var defaultName = ""
            if (!keyword.isNullOrEmpty()) {
                defaultName += keyword
                // A comma follows the keyword only when a category or a car comes after it.
                if (!bean?.getlName().isNullOrEmpty() || carInfoList.isNotEmpty()) defaultName += ","
            }
            if (!bean?.getlName().isNullOrEmpty()) {
                defaultName += bean?.getlName()
                if (!bean?.getmName().isNullOrEmpty()) {
                    defaultName += " > ${bean?.getmName()}"
                    if (!bean?.name.isNullOrEmpty()) defaultName += " > ${bean?.name}"
                }
                if (carInfoList.isNotEmpty()) defaultName += ","
            }
            for ((index, roCarInfo) in carInfoList.withIndex()) {
                if (roCarInfo.modelName.isNotEmpty()) {
                    defaultName += roCarInfo.modelName
                    if (roCarInfo.modelCode.isNotEmpty()) defaultName += "[${roCarInfo.modelCode}]"
                }
                // The separator goes between cars by index, even for a car whose modelName was
                // empty and added no text.
                if (index < carInfoList.size - 1) defaultName += ","
            }
            return defaultName
        }
    }

    /**
     * Stores an empty string for a null keyword; the 20-entry cap is not checked here and is
     * reported separately by isSaveConditionWithinLimits.
     */
    fun saveNoteCondition(saveName: String,
                          keyword: String?,
                          upgradeCategoryBean: UpgradeCategoryBean?,
                          carInfoList: List<ROCarInfo>) {
        realm.executeTransaction {
            noteSaveConditionRepository.save(saveName, keyword ?: "", upgradeCategoryBean, carInfoList)
        }
    }

    fun saveNoteSearchHistory(keyword: String?, bean: UpgradeCategoryBean?, carInfoList: List<ROCarInfo>) {
        // Whitespace-only keywords, a null or all-blank category and an empty or all-blank car
        // list together mean there is nothing worth recording.
        if ((keyword.isNullOrBlank() && isNoteCategoryBlank(bean) && isCarInfoBlank(carInfoList))) return

        // splitCategory changes the passed bean in place, so the caller's bean is split too, and
        // the split form is what gets compared and stored.
        val upgradeCategoryBean = splitCategory(bean)

        // The first matching history entry only has its date refreshed and the method returns, so
        // the same condition is never stored twice.
        noteSearchHistoryRepository.getAll().forEach { history ->
            if (isEqual(keyword, upgradeCategoryBean, carInfoList, history.keyword, history.noteCategoryInfo, history.carInfoList)) {
                // 検索履歴に同じ条件がある場合は検索履歴の更新日時のみを変える
                realm.executeTransaction {
                    noteSearchHistoryRepository.updateSearchDate(history)
                }

                return
            }
        }

        // Trim and insert share one transaction. With 20 entries stored, the oldest is deleted
        // (19) and the new one saved (20). Only one entry is removed per call.
        realm.executeTransaction {

            // 検索履歴を保存
            if (!isSearchHistoryWithinLimits()) {
                // 検索履歴の最大保存数を超えている場合は古いものをDelete
                noteSearchHistoryRepository.getOldest()?.let { oldest ->
                    noteSearchHistoryRepository.delete(oldest)
                }
            }

            noteSearchHistoryRepository.save(keyword ?: "", upgradeCategoryBean, carInfoList)
        }
    }

    fun getLatestSearchHistory() = noteSearchHistoryRepository.getLatest()

    /**
     * One Bundle per car, in list order, each holding three CarSelectBean objects that carry the
     * id and name pairs.
     */
    fun convertCarInfoToCarMakerModelBean(carInfoList: List<ROCarInfo>): ArrayList<Bundle> {
        val carInfoSelect = ArrayList<Bundle>()
        carInfoList.forEach {
            val bundle = Bundle()
            val maker = CarSelectBean()
            val model = CarSelectBean()
            val code = CarSelectBean()

            maker.id = it.makerId
            maker.name = it.makerName
            model.id = it.modelId
            model.name = it.modelName
            code.id = it.modelCodeId
            code.name = it.modelCode

            bundle.putSerializable(MAKER, maker)
            bundle.putSerializable(MODEL, model)
            bundle.putSerializable(MODEL_CODE, code)

            carInfoSelect.add(bundle)
        }
        return carInfoSelect
    }

    /**
     * A null list gives an empty result. Each Bundle must hold all three keys, because a missing
     * entry makes the cast throw.
     */
    fun convertCarMakerModelBeanToCarInfo(carInfoList: ArrayList<Bundle>?): List<ROCarInfo> {
        val carInfoListTmp = ArrayList<ROCarInfo>()
        carInfoList?.forEach {
            val car = ROCarInfo()
            val maker = it.getSerializable(MAKER) as CarSelectBean
            val model = it.getSerializable(MODEL) as CarSelectBean
            val code = it.getSerializable(MODEL_CODE) as CarSelectBean
            car.makerId = maker.id
            car.makerName = maker.name
            car.modelId = model.id
            car.modelName = model.name
            car.modelCodeId = code.id
            car.modelCode = code.name

            carInfoListTmp.add(car)
        }
        return carInfoListTmp
    }

    /**
     * A null info yields a bean whose six id and name fields are all empty strings.
     */
    fun createUpgradeCategoryBean(noteCategoryInfo: RONoteCategoryInfo?): UpgradeCategoryBean {
        val bean = UpgradeCategoryBean()
        bean.setlId(noteCategoryInfo?.largeCategoryId ?: "")
        bean.setlName(noteCategoryInfo?.largeCategoryName ?: "")
        bean.setmId(noteCategoryInfo?.mediumCategoryId ?: "")
        bean.setmName(noteCategoryInfo?.mediumCategoryName ?: "")
        bean.setsId(noteCategoryInfo?.smallCategoryId ?: "")
        bean.name = noteCategoryInfo?.smallCategoryName ?: ""
        return bean
    }

    /**
     * A null bean counts as blank. Otherwise it is blank only if all six ids and names are blank.
     */
    private fun isNoteCategoryBlank(bean: UpgradeCategoryBean?): Boolean {
        bean?.let {
            if (it.getlName().isNotBlank()) return false
            if (it.getlId().isNotBlank()) return false
            if (it.getmName().isNotBlank()) return false
            if (it.getmId().isNotBlank()) return false
            if (it.name.isNotBlank()) return false
            if (it.getsId().isNotBlank()) return false
        }
        return true
    }

    /**
     * An empty list counts as blank. A single car with any non-blank field makes the whole list
     * non-blank.
     */
    private fun isCarInfoBlank(carInfoList: List<ROCarInfo>): Boolean {
        carInfoList.forEach {
            if (!it.makerName.isNullOrBlank()) return false
            if (!it.makerId.isNullOrBlank()) return false
            if (!it.modelName.isNullOrBlank()) return false
            if (!it.modelId.isNullOrBlank()) return false
            if (!it.modelCode.isNullOrBlank()) return false
            if (!it.modelCodeId.isNullOrBlank()) return false
        }
        return true
    }

    /**
     * True up to 19 stored conditions and false from 20 on.
     */
    fun isSaveConditionWithinLimits(): Boolean {
        // 保存中の検索条件が20個以内か判定
        return noteSaveConditionRepository.getAll().size < 20
    }

    private fun isSearchHistoryWithinLimits(): Boolean {
        // 検索履歴が20個以内か判定
        return noteSearchHistoryRepository.getAll().size < 20
    }

    fun isCurrentConditionSaved(keyword: String?, bean: UpgradeCategoryBean?, carInfoList: List<ROCarInfo>): Boolean {
        // 保存メニューを選択した時点の検索条件が既に保存済みか判定
        noteSaveConditionRepository.getAll().forEach {
            // Unlike the history path, the bean is compared without first being split.
            if (isEqual(keyword, bean, carInfoList, it.keyword, it.noteCategoryInfo, it.carInfoList)) {
                return true
            }
        }
        return false
    }

    /**
     * A null current keyword is compared as "". A null saved category never matches, even when the
     * current one is empty.
     */
    private fun isEqual(currentKeyword: String?,
                        currentNoteInfo: UpgradeCategoryBean?,
                        currentCarInfoList: List<ROCarInfo>,
                        savedKeyword: String?,
                        savedNoteInfo: RONoteCategoryInfo?,
                        savedCarInfoList: List<ROCarInfo>): Boolean {

        // 検索条件が一致するかを判定
        if ((currentKeyword ?: "") != savedKeyword) return false
        if (savedNoteInfo == null) return false
        if ((currentNoteInfo?.getlName() ?: "") != savedNoteInfo.largeCategoryName) return false
        if ((currentNoteInfo?.getlId() ?: "") != savedNoteInfo.largeCategoryId) return false
        if ((currentNoteInfo?.getmName() ?: "") != savedNoteInfo.mediumCategoryName) return false
        if ((currentNoteInfo?.getmId() ?: "") != savedNoteInfo.mediumCategoryId) return false
        if ((currentNoteInfo?.name ?: "") != savedNoteInfo.smallCategoryName) return false
        if ((currentNoteInfo?.getsId() ?: "") != savedNoteInfo.smallCategoryId) return false
        // Cars are compared position by position, so the same cars in a different order do not
        // match.
        if (currentCarInfoList.size != savedCarInfoList.size) return false
        for (index in currentCarInfoList.indices) {
            if (currentCarInfoList[index].makerName != savedCarInfoList[index].makerName) return false
            if (currentCarInfoList[index].makerId != savedCarInfoList[index].makerId) return false
            if (currentCarInfoList[index].modelName != savedCarInfoList[index].modelName) return false
            if (currentCarInfoList[index].modelId != savedCarInfoList[index].modelId) return false
            if (currentCarInfoList[index].modelCode != savedCarInfoList[index].modelCode) return false
            if (currentCarInfoList[index].modelCodeId != savedCarInfoList[index].modelCodeId) return false
        }

        return true
    }

    /**
     * Each modelId is followed by a comma, including the last one: ids "a" and "b" give "a,b,",
     * and an empty list gives "".
     */
    fun getCarModelIdList(carInfoList: List<ROCarInfo>): String {
        var carModelIdList = ""
        carInfoList.forEach {
            carModelIdList += "${it.modelId},"
        }
        return carModelIdList
    }

    /**
     * Only lName is inspected. "A;B;C" becomes lName A, mName B and name C, while "A;B" leaves
     * name "". Parts after the third are dropped and ids are left alone. The same bean object is
     * returned.
     */
    fun splitCategory(bean: UpgradeCategoryBean?): UpgradeCategoryBean? {
        // カテゴリはセミコロンを含んでいた場合L > M > Sの順にバラす
        if (bean == null) return bean
        if (bean.getlName()?.contains(";") == true) {
            val list = bean.getlName().split(";")
            if (list.size > 0) {
                bean.setlName(list[0])
            } else {
                bean.setlName("")
            }
            if (list.size > 1) {
                bean.setmName(list[1])
            } else {
                bean.setmName("")
            }
            if (list.size > 2) {
                bean.name = list[2]
            } else {
                bean.name = ""
            }
        }
        return bean
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Must run before any repository call, since the repositories and realm are lateinit.
        realm = Realm.getDefaultInstance()
        noteSearchHistoryRepository = NoteSearchHistoryRepository(realm)
        noteSaveConditionRepository = NoteSaveConditionRepository(realm)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // After this, the repositories hold a closed instance, so calls that reach Realm through
        // them fail.
        realm.close()
    }

}
