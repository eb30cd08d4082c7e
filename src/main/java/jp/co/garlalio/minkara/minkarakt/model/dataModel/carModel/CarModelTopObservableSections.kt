/*
 * Fills a bindable section model from one of four car-top API responses: section-level data goes
 * into the object held by sectionsInfo, and each response item becomes a
 * CarModelTopSectionItemInfo appended to items. Every copy overload first hands the response to
 * sectionsInfo's copy, then converts the items in order. Items are appended without clearing, so
 * each call adds to whatever the list already holds. Only the ranking overload reorders items
 * before adding them.
 */
package jp.co.garlalio.minkara.minkarakt.model.dataModel.carModel

import android.content.Context

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import jp.co.garlalio.minkara.minkarakt.extension.castString2Int
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetCarTopCampaignResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetCarTopCustomResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetCarTopRankingResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetCarTopThumbListResponse

class CarModelTopObservableSections{
    /**
     * Starts with a fresh instance, so the safe-call copy in each overload has an object to fill
     * unless the field is later set to null.
     */
    var sectionsInfo = ObservableField<CarModelTopSectionInfo>(CarModelTopSectionInfo())
    /**
     * Observable so bound views see each add as it happens.
     */
    var items = ObservableArrayList<CarModelTopSectionItemInfo>()

    fun copy(context: Context, sectionsResponse: GetCarTopThumbListResponse.CarTopThumbListContent) {
        sectionsInfo.get()?.copy(context ,sectionsResponse)
        sectionsResponse.items.forEach {
            val itemInfo = CarModelTopSectionItemInfo()
            // A null contenttype is passed on as an empty string.
            itemInfo.copy(it, sectionsResponse.contenttype ?: "")
            items.add(itemInfo)
        }
    }
    fun copy(context: Context, sectionsResponse: GetCarTopRankingResponse.CarTopRankingContent) {
        sectionsInfo.get()?.copy(context, sectionsResponse)
        // Local copy to sort, which shadows the items field.
        val items = sectionsResponse.items.toMutableList()
        // ランキング順に並びなおし
        for (i in 0 until items.size - 1) {
            // Bubble sort by numeric rank, ascending; the strict greater-than leaves equal ranks
            // in their original order. Example: ranks "3","1","2" become "1","3","2" on the first
            // pass and "1","2","3" on the second. Empty or single-item lists skip the loop.
            for (j in items.size - 1 downTo i + 1) {
                if (castString2Int(items[j - 1].rank) > castString2Int(items[j].rank)) {
                    val wk = items[j - 1]
                    items[j - 1] = items[j]
                    items[j] = wk
                }
            }
        }
        items.forEach {
            val itemInfo = CarModelTopSectionItemInfo()
            itemInfo.copy(context, it, sectionsResponse.contenttype ?: "")
            // this. is needed because the sorted local list shares the field's name.
            this.items.add(itemInfo)
        }
    }
    fun copy(context: Context, sectionsResponse: GetCarTopCampaignResponse) {
        sectionsInfo.get()?.copy(context, sectionsResponse)
        sectionsResponse.items.forEach {
            val itemInfo = CarModelTopSectionItemInfo()
            itemInfo.copy(it)
            items.add(itemInfo)
        }
    }

    /**
     * The extra ids and name are only passed to the section info, not to the items.
     */
    fun copy(context: Context, sectionsResponse: GetCarTopCustomResponse.CarTopCustomContent, cid: Int, modelCodeId: Int, modelName: String) {
        sectionsInfo.get()?.copy(context, sectionsResponse, cid, modelCodeId, modelName)
        sectionsResponse.items.forEach {
            val itemInfo = CarModelTopSectionItemInfo()
            itemInfo.copy(context, it)
            items.add(itemInfo)
        }
    }
}
