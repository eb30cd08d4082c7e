/*
 * Drops the throwable, unlike the poster objects, which forward errors to RxBus.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.detail

/** ユーザUGC取得失敗時は何もしない。 */
internal object UserContentErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
