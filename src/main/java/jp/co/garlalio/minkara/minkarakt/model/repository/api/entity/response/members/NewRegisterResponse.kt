/*
 * Registration reply with a keyed message map and nullable string fields matching ResponseBase's,
 * without extending that class.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.members

/**
 *
 * 頭連新規会員登録のレスポンス
 *
 */
class NewRegisterResponse {
    var messages: Map<String, String>? = null

    var i: String? = ""
    var u: String? = ""
    var uh: String? = ""
    var h: String? = ""
    var te: String? = ""
    var ud: String? = ""
    var encrypted: String? = ""
}
