/*
 * Stores the selected type's name in purchaseRouteTypeText before it calls
 * createPurchaseRouteAllText, so the combined text is rebuilt after the new name is in place.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.detail

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.PurchaseRouteType

/** 購入経路種別選択時に表示テキストを更新する。 */
internal class PurchaseRouteTypeChangeHandler(
    private val viewModel: PartsDetailViewModel,
) : (PurchaseRouteType) -> Unit {
    override fun invoke(type: PurchaseRouteType) {
        viewModel.purchaseRouteTypeText.set(type.name)
        viewModel.createPurchaseRouteAllText()
    }
}
