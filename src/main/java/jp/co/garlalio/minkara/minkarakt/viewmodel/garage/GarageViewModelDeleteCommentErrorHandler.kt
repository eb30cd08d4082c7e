/*
 * Wraps any Throwable in a ThrowableEvent with a false flag and posts it on RxBus.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.garage

import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.ThrowableEvent

/**
 * ラムダから切り出したクラス
 */
object GarageViewModelDeleteCommentErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        RxBus.post(ThrowableEvent(false, e))
    }
}
