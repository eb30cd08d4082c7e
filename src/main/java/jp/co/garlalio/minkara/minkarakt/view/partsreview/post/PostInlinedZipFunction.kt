/*
 * A zip combiner that ignores both of its inputs and returns the shared no-op action object, cast
 * to R.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsreview.post

import io.reactivex.functions.BiFunction

@Suppress("UNCHECKED_CAST", "unused")
class PostInlinedZipFunction<T1 : Any, T2 : Any, R : Any> : BiFunction<T1, T2, R> {
    override fun apply(first: T1, second: T2): R {
        return PostPartsReviewNoOpAction as R
    }
}
