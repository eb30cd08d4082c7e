/*
 * Error callback whose sole effect is printing the throwable's stack trace.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.garage

/**
 * ラムダから切り出したクラス
 */
object GarageViewModelLoadPartsReviewListErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
