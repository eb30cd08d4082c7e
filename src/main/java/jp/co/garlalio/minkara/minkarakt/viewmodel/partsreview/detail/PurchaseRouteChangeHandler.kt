/*
 * Applies a selected purchase route to PartsDetailViewModel by storing its name first and then
 * rebuilding the combined purchase-route text from it.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.detail

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.PurchaseRoute

internal class PurchaseRouteChangeHandler(
    private val viewModel: PartsDetailViewModel,
) : (PurchaseRoute) -> Unit {
    override fun invoke(route: PurchaseRoute) {
        viewModel.purchaseRouteText.set(route.name)
        viewModel.createPurchaseRouteAllText()
    }
}
