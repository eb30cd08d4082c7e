package jp.co.garlalio.minkara.minkarakt.view.partsreview.post

/**
 * Error callback that drops every Throwable without logging or rethrowing it.
 */
internal object HashTagFilterIgnoreError1 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {}
}
