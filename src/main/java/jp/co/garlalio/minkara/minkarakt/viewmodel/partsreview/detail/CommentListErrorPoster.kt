/*
 * Reports a comment-list failure by posting it to RxBus as a ThrowableEvent with its first flag
 * false.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.detail

import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.ThrowableEvent

internal object CommentListErrorPoster : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        RxBus.post(ThrowableEvent(false, throwable))
    }
}
