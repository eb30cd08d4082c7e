/*
 * Open base for replies that carry a status, error text, a message list and map, plus nullable
 * string fields that start empty.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response

/**
 *
 * レスポンスのBase
 *
 */
open class ResponseBase {
    var status: Int = 0

    var err: String = ""
    var massages: List<String>? = null
    var disp_messages: Map<String, String>? = null

    var i: String? = ""
    var u: String? = ""
    var uh: String? = ""
    var h: String? = ""
    var te: String? = ""
    var ud: String? = ""
    var encrypted: String? = ""
}
