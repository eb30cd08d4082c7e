/*
 * Signals that web view rendering failed; it carries no data.
 */
package jp.co.garlalio.minkara.minkarakt.model

data class WebViewRenderingFailedEvent(
    val unit: Void?
)
