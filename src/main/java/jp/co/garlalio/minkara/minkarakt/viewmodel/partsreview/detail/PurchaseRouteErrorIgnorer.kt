/*
 * Error callback with an empty body, so purchase-route errors are dropped.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.detail

internal object PurchaseRouteErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
