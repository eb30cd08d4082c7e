/*
 * Error callback with an empty body, so any throwable it is given is dropped.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.detail

internal object PartsPostPromotionErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
