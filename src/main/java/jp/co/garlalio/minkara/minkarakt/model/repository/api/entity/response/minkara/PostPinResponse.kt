/*
 * Carries only the auth header, which starts as a fresh AuthResponse.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara

/////////////////////////////////////
// PIN_Post/PIN_Delete/PIN_Album/PIN_Attachedparts APIのレスポンス
/////////////////////////////////////
class PostPinResponse {
    var auth: AuthResponse = AuthResponse()
}
