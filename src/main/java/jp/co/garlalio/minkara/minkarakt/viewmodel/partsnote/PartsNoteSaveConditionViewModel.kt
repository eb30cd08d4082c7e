/*
 * Exposes Realm-stored saved search conditions and search histories for both parts reviews and
 * notes, so they can be listed, renamed, deleted, timestamped again and turned into Intent extras
 * for a new search. One Realm instance is opened in onCreate and shared by all four repositories,
 * and it is closed in onDestroy. Every other method needs onCreate to have run first. Each public
 * method receives a generic RealmObject and branches on its runtime type, and types it does not
 * match are silently ignored.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.partsnote

import android.app.Application
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.realm.Realm
import io.realm.RealmObject
import jp.co.garlalio.minkara.minkara.bean.PartsCategoryBean
import jp.co.garlalio.minkara.minkara.bean.UpgradeCategoryBean
import jp.co.garlalio.minkara.minkarakt.model.realm.RONoteCategoryInfo
import jp.co.garlalio.minkara.minkarakt.model.realm.RONoteSaveCondition
import jp.co.garlalio.minkara.minkarakt.model.realm.RONoteSearchHistory
import jp.co.garlalio.minkara.minkarakt.model.realm.ROPartsCategoryInfo
import jp.co.garlalio.minkara.minkarakt.model.realm.ROPartsReviewSaveCondition
import jp.co.garlalio.minkara.minkarakt.model.realm.ROPartsReviewSearchHistory
import jp.co.garlalio.minkara.minkarakt.model.repository.NoteSaveConditionRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.NoteSearchHistoryRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.PartsReviewSaveConditionRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.PartsReviewSearchHistoryRepository
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.BaseViewModel

/**
 * Being a LifecycleObserver, it must be added to a lifecycle so the annotated onCreate and
 * onDestroy callbacks fire; otherwise every lateinit field below stays unset.
 */
class PartsNoteSaveConditionViewModel : BaseViewModel<Void>(), LifecycleObserver{
    /**
     * Holds the single Realm that every repository reads through and that the write methods open
     * transactions on; if it is used before onCreate, the lateinit access throws.
     */
    private lateinit var realm: Realm

    private lateinit var partsReviewSaveConditionRepository: PartsReviewSaveConditionRepository

    private lateinit var partsReviewSearchHistoryRepository: PartsReviewSearchHistoryRepository

    private lateinit var noteSaveConditionRepository: NoteSaveConditionRepository

    private lateinit var noteSearchHistoryRepository: NoteSearchHistoryRepository

    companion object {
        /**
         * Public so the screen reading the Intent from createIntent can look up the car list with
         * the same key.
         */
        const val CAR_INFO_LIST = "CAR_INFO_LIST"
    }

    /**
     * The read methods hand back the repository result directly, with no transaction or copying;
     * the four lists follow the order their repository method gives them.
     */
    fun readPartsReviewSaveCondition(): List<ROPartsReviewSaveCondition> {
        return partsReviewSaveConditionRepository.getAllDescendingSortedBySaveDate()
    }

    fun readNoteSaveCondition(): List<RONoteSaveCondition> {
        return noteSaveConditionRepository.getAllDescendingSortedBySaveDate()
    }

    fun readPartsReviewSearchHistory(): List<ROPartsReviewSearchHistory> {
        return partsReviewSearchHistoryRepository.getAllDescendingSortedBySaveDate()
    }

    fun readNoteSearchHistory(): List<RONoteSearchHistory> {
        return noteSearchHistoryRepository.getAllDescendingSortedBySaveDate()
    }

    /**
     * Search-history entries with a type outside the two matched history classes fall through the
     * when and leave the database untouched.
     */
    fun updateSearchHistory(data: RealmObject) {
        when(data){
            is ROPartsReviewSearchHistory -> {
                // executeTransaction runs the block synchronously on the calling thread and
                // commits it, so the write is done when the call returns.
                realm.executeTransaction {
                    // The entry is looked up again by id inside the transaction rather than
                    // modifying the passed object, and if no record has that id, nothing is
                    // updated.
                    val findHistory = partsReviewSearchHistoryRepository.getById(data.id)
                    findHistory?.also {  history ->
                        partsReviewSearchHistoryRepository.updateSearchDate(history)
                    }
                }
            }
            is RONoteSearchHistory -> {
                realm.executeTransaction {
                    val findHistory = noteSearchHistoryRepository.getById(data.id)
                    findHistory?.also { history ->
                        noteSearchHistoryRepository.updateSearchDate(history)
                    }
                }
            }
        }
    }

    /**
     * Only the two saved-condition types can be renamed; history entries passed here are ignored.
     */
    fun updateSaveConditionName(data: RealmObject, name: String) {
        when(data){
            is ROPartsReviewSaveCondition -> {
                realm.executeTransaction {
                    // The lookup by id means a condition deleted since the list was read is
                    // skipped instead of raising an error.
                    val find = partsReviewSaveConditionRepository.getById(data.id)
                    find?.also {  find ->
                        partsReviewSaveConditionRepository.changeSaveName(find, name)
                    }
                }
            }
            is RONoteSaveCondition -> {
                realm.executeTransaction {
                    val find = noteSaveConditionRepository.getById(data.id)
                    find?.also { find ->
                        noteSaveConditionRepository.changeSaveName(find, name)
                    }
                }
            }
        }
    }

    /**
     * Removes the saved condition that matches the id of the passed object, inside a transaction,
     * and does nothing when no record matches.
     */
    fun deleteSaveCondition(data: RealmObject) {
        when(data){
            is ROPartsReviewSaveCondition -> {
                realm.executeTransaction {
                    val find = partsReviewSaveConditionRepository.getById(data.id)
                    find?.also {  find ->
                        partsReviewSaveConditionRepository.delete(find)
                    }
                }
            }
            is RONoteSaveCondition -> {
                realm.executeTransaction {
                    val find = noteSaveConditionRepository.getById(data.id)
                    find?.also { find ->
                        noteSaveConditionRepository.delete(find)
                    }
                }
            }
        }
    }

    /**
     * Mirrors deleteSaveCondition for the two search-history types; the passed object itself is
     * not deleted, only the record found by its id.
     */
    fun deleteSearchHistory(data: RealmObject) {
        when(data){
            is ROPartsReviewSearchHistory -> {
                realm.executeTransaction {
                    val find = partsReviewSearchHistoryRepository.getById(data.id)
                    find?.also {  find ->
                        partsReviewSearchHistoryRepository.delete(find)
                    }
                }
            }
            is RONoteSearchHistory -> {
                realm.executeTransaction {
                    val find = noteSearchHistoryRepository.getById(data.id)
                    find?.also { find ->
                        noteSearchHistoryRepository.delete(find)
                    }
                }
            }
        }
    }

    /**
     * A null category info produces a bean whose four fields are all empty strings rather than
     * null.
     */
    private fun setPartsCategoryBean(partsCategoryInfo: ROPartsCategoryInfo?) =
        PartsCategoryBean().apply {
            this.categorylId = partsCategoryInfo?.largeCategoryId ?: ""
            this.categorylName = partsCategoryInfo?.largeCategoryName ?: ""
            this.categorysId = partsCategoryInfo?.smallCategoryId ?: ""
            this.categorysName = partsCategoryInfo?.smallCategoryName ?: ""
        }

    /**
     * Same null rule as the parts version: missing note category info leaves all six fields as
     * empty strings.
     */
    private fun setUpgradeCategoryBean(noteCategoryInfo: RONoteCategoryInfo?) =
        UpgradeCategoryBean().apply {
            this.lId = noteCategoryInfo?.largeCategoryId ?: ""
            this.lName = noteCategoryInfo?.largeCategoryName ?: ""
            this.mId = noteCategoryInfo?.mediumCategoryId ?: ""
            this.mName = noteCategoryInfo?.mediumCategoryName ?: ""
            this.sId = noteCategoryInfo?.smallCategoryId ?: ""
            this.name = noteCategoryInfo?.smallCategoryName ?: ""
        }

    // Builds search extras from a saved condition or a search history entry
    fun createIntent(data: RealmObject): Intent {
        // An unmatched data type returns this Intent with no extras at all.
        val newIntent = Intent()
        when(data){
            is ROPartsReviewSaveCondition -> {
                // The stored car list is copied into a plain ArrayList, which is Serializable, so
                // putExtra can take it under the Serializable overload.
                val carInfoList = ArrayList<Any>()
                carInfoList.addAll(data.carInfoList)
                newIntent.putExtra(CAR_INFO_LIST, carInfoList)
                // Parts records put their category under the parts bean key, while note records
                // further down use the upgrade bean key; both kinds store the keyword under the
                // same key.
                newIntent.putExtra("KEY_PARTS_CATEGORY_BEAN", setPartsCategoryBean(data.partsCategoryInfo))
                newIntent.putExtra("KEY_KEYWORD", data.keyword)
            }
            is RONoteSaveCondition -> {
                val carInfoList = ArrayList<Any>()
                carInfoList.addAll(data.carInfoList)
                newIntent.putExtra(CAR_INFO_LIST, carInfoList)
                newIntent.putExtra("KEY_UPGRADE_CATEGORY_BEAN", setUpgradeCategoryBean(data.noteCategoryInfo))
                newIntent.putExtra("KEY_KEYWORD", data.keyword)
            }
            is ROPartsReviewSearchHistory -> {
                val carInfoList = ArrayList<Any>()
                carInfoList.addAll(data.carInfoList)
                newIntent.putExtra(CAR_INFO_LIST, carInfoList)
                newIntent.putExtra("KEY_PARTS_CATEGORY_BEAN", setPartsCategoryBean(data.partsCategoryInfo))
                newIntent.putExtra("KEY_KEYWORD", data.keyword)
            }
            is RONoteSearchHistory -> {
                val carInfoList = ArrayList<Any>()
                carInfoList.addAll(data.carInfoList)
                newIntent.putExtra(CAR_INFO_LIST, carInfoList)
                newIntent.putExtra("KEY_UPGRADE_CATEGORY_BEAN", setUpgradeCategoryBean(data.noteCategoryInfo))
                newIntent.putExtra("KEY_KEYWORD", data.keyword)
            }
        }
        return newIntent
    }

    /**
     * Returns the user-given save name for saved conditions; any other object, including history
     * entries, yields an empty string.
     */
    fun getSaveConditionName(data: RealmObject): String {
        return when(data){
            is ROPartsReviewSaveCondition -> {
                data.saveName
            }
            is RONoteSaveCondition -> {
                data.saveName
            }
            else -> {
                ""
            }
        }
    }

    /**
     * History entries have no stored name, so a default one is built from the keyword, the
     * category names and the car list.
     */
    fun getSearchHistoryName(data: RealmObject): String {
        return when(data){
            is ROPartsReviewSearchHistory -> {
                val partsCategoryBean = PartsCategoryBean()
                partsCategoryBean.apply {
                    // Unlike setPartsCategoryBean, only the names are filled and there is no
                    // empty-string fallback, so a missing category leaves these fields null.
                    this.categorylName = data.partsCategoryInfo?.largeCategoryName
                    this.categorysName = data.partsCategoryInfo?.smallCategoryName
                }
                // The same name builder as the parts search screen is reused, so a history entry
                // is labelled the way that screen labels a search.
                PartsSearchViewModel.getDefaultName(data.keyword, partsCategoryBean, data.carInfoList)
            }
            is RONoteSearchHistory -> {
                val upgradeCategoryBean = UpgradeCategoryBean()
                upgradeCategoryBean.apply {
                    // Large, medium and small note category names are passed, and the ids are left
                    // at the bean defaults because naming needs only names.
                    this.lName = data.noteCategoryInfo?.largeCategoryName
                    this.mName = data.noteCategoryInfo?.mediumCategoryName
                    this.name = data.noteCategoryInfo?.smallCategoryName
                }
                NoteSearchViewModel.getDefaultName(data.keyword, upgradeCategoryBean, data.carInfoList)
            }
            else -> {
                ""
            }
        }
    }

    lateinit var application: Application

    lateinit var lifecycle: Lifecycle

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(){
        // Each getDefaultInstance call must be matched by a close; onDestroy does this for the
        // instance opened here.
        realm = Realm.getDefaultInstance()

        // All four repositories receive this same instance, so their reads and the transactions
        // above work on one Realm.
        partsReviewSaveConditionRepository = PartsReviewSaveConditionRepository(realm)
        partsReviewSearchHistoryRepository = PartsReviewSearchHistoryRepository(realm)

        noteSaveConditionRepository = NoteSaveConditionRepository(realm)
        noteSearchHistoryRepository = NoteSearchHistoryRepository(realm)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        // After close, any further read or write through the repositories or this field fails, so
        // no method should be called after ON_DESTROY.
        realm.close()
    }
}
