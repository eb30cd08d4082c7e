/*
 * Carries the URL and its URLBean when a web view post finishes.
 */
package jp.co.garlalio.minkara.minkarakt.model

import jp.co.garlalio.minkara.minkara.bean.URLBean

data class WebViewFinishPostEvent(
    val url: String,
    val urlBean: URLBean
)
