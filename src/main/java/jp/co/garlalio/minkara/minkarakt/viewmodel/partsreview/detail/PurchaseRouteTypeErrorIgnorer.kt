/*
 * Drops the throwable, unlike the poster objects, which forward errors to RxBus.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.detail

/** 購入経路種別取得失敗時は何もしない。 */
internal object PurchaseRouteTypeErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
