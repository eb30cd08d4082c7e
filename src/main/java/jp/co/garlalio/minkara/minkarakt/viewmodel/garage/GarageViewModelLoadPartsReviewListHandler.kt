/*
 * Merges one page of parts reviews into the garage items of the matching section and tells
 * listeners which items changed. For each match, the trailing loading row is replaced by one row
 * per review. When more pages exist, a new loading row built from the old one's data follows those
 * rows.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.garage

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.PartsReviewListResponse
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageAttachedPartsItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageAttachedPartsItemRecyclerViewItem
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageAttachedPartsItemRecyclerViewLoadingItem
import retrofit2.Response

/**
 * ラムダから切り出したクラス
 */
class GarageViewModelLoadPartsReviewListHandler(private val data: GarageAttachedPartsItemRecyclerViewLoadingItem.Data, private val viewModel: GarageViewModel) : (Response<PartsReviewListResponse>) -> Unit {
    override fun invoke(response: Response<PartsReviewListResponse>) {
        // A null body ends the handler with nothing changed and no index emitted.
        val data = response.body() ?: return
        // A missing offsetDate is stored as an empty string.
        this.data.offsetDate = data.offsetDate ?: ""
        // Every item whose partsSectionIndex matches is updated, not just the first.
        viewModel.garageItems.forEachIndexed { index, garageBaseItem ->
            if (garageBaseItem is GarageAttachedPartsItem && garageBaseItem.partsSectionIndex == this.data.partsSectionId) {
                data.items?.let {
                    // 読み込み中表示のライン削除し、loading中のアイテムを取得
                    // attachedPartsInfoItemsReviewsListの最後の要素が読み込み中のlineになる
                    val loadingItem = garageBaseItem.attachedPartsInfoItemsReviews.removeAt(garageBaseItem.attachedPartsInfoItemsReviews.size - 1) as? GarageAttachedPartsItemRecyclerViewLoadingItem
                    it.forEach { responseData ->
                        val item = GarageAttachedPartsItemRecyclerViewItem(viewModel.startContentDetailWithUrlPublishSubject)
                        item.setGarageResponseData(responseData)
                        garageBaseItem.attachedPartsInfoItemsReviews.add(item)
                    }
                    // 次のデータがある場合
                    if (data.hasNext == true && loadingItem != null) {
                        val loadingItemData = loadingItem.data
                        if (loadingItemData != null) {
                            val nextLoadingItem = GarageAttachedPartsItemRecyclerViewLoadingItem(viewModel.loadPartsReviewListPublishSubject)
                            nextLoadingItem.setGarageResponseData(loadingItemData.partsSectionId, loadingItemData.categoryIdList, loadingItemData.offsetDate, loadingItemData.limit)
                            garageBaseItem.attachedPartsInfoItemsReviews.add(nextLoadingItem)
                        }
                    }
                }
                // Emitted even when the response has no items.
                viewModel.onLoadPartsReviewListPublishSubject.onNext(index)
            }
        }
    }
}
