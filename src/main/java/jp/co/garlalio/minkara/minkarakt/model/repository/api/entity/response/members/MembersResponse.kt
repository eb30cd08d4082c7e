package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.members

/**
 *
 * 会員API(ニックネームチェック)のレスポンス
 *
 */
class MembersResponse {
    // "2000" : 正常
    var status: String? = null
    // "1" : 使用できる
    var result: String? = null
    var err: String? = null
    /**
     * Null when the response carries no messages; keys and values are strings.
     */
    var disp_messages: Map<String, String>? = null
}
