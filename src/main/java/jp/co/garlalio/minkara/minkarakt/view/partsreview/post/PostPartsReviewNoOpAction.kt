/*
 * A shared parameterless action whose invocation does nothing.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsreview.post

internal object PostPartsReviewNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
