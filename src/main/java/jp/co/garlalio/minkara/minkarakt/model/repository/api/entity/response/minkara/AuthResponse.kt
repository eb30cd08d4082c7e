/*
 * Serializable holder of nullable string fields that several replies here embed as their auth
 * property; every field starts null.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara

import java.io.Serializable

/**
 *
 * 認証情報のレスポンス
 *
 */
class AuthResponse: Serializable {

    var encrypted: String? = null

    var h: String? = null

    var i: String? = null

    var te: String? = null

    var u: String? = null

    var ud: String? = null

    var uh: String? = null

}
