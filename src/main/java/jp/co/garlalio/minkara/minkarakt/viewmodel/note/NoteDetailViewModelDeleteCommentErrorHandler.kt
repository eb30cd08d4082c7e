/*
 * Passes any Throwable it receives to RxBus inside a ThrowableEvent whose first argument is false,
 * keeping no state of its own.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.note

import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.ThrowableEvent

/**
 * 高階関数の置き換えです.
 */
internal object NoteDetailViewModelDeleteCommentErrorHandler: (Throwable) -> Unit{
    override fun invoke(e: Throwable) {
        RxBus.post(ThrowableEvent(false, e))
    }
}
