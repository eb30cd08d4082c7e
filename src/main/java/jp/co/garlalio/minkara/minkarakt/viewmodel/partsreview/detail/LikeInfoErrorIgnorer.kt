/*
 * Drops the throwable, unlike the poster objects, which forward errors to RxBus.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.detail

/** いいね情報取得失敗時は何もしない。 */
internal object LikeInfoErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
