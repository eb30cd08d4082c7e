/*
 * Carries the URL and its URLBean once Yid approval finishes.
 */
package jp.co.garlalio.minkara.minkarakt.model

import jp.co.garlalio.minkara.minkara.bean.URLBean

data class YidApproveFinishedEvent (
        val url: String,
        val urlBean: URLBean
)
