/*
 * Base for response bodies, whose subclasses inherit the shared status, err and other string
 * fields.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara

/**
 * みんからのバックエンドAPIのレスポンスベースクラス
 */
open class OldMinkaraResponseBase {
    var status: String = ""
    var err: String = ""
    /**
     * Nullable, unlike status and err, but each still starts as an empty string.
     */
    var i: String? = ""
    var u: String? = ""
    var uh: String? = ""
    var h: String? = ""
    var te: String? = ""
    var ud: String? = ""
    var encrypted: String? = ""
}
