/*
 * Serves as an error callback: each Throwable passed in is posted to RxBus inside
 * ThrowableEvent(false, e).
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.garage

import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.ThrowableEvent

/**
 * ラムダから切り出したクラス
 */
object GarageViewModelGetCommentListErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        RxBus.post(ThrowableEvent(false, e))
    }
}
