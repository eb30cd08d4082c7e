/*
 * Reply to a parts deletion: auth data plus a nullable result flag.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara

/**
 *
 * パーツデータ削除のレスポンス
 *
 */
class DeleteAttachedPartsResponse {

    var auth: AuthResponse = AuthResponse()
    var result: Boolean? = null

}
