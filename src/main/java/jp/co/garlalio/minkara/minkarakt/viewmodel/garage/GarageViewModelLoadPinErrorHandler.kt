/*
 * Prints the stack trace of any Throwable it receives; nothing else.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.garage

/**
 * ラムダから切り出したクラス
 */
object GarageViewModelLoadPinErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
