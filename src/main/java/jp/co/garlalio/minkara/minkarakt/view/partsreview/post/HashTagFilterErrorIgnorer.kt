/*
 * Swallows any Throwable passed to it and does nothing with it.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsreview.post

internal object HashTagFilterErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {}
}
