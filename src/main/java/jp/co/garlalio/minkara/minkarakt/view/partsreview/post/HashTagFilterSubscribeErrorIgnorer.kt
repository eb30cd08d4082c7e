/*
 * Consumes a subscription error and discards it without logging or rethrowing.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsreview.post

internal object HashTagFilterSubscribeErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(e: Throwable) { /* ignored error */
    }
}
