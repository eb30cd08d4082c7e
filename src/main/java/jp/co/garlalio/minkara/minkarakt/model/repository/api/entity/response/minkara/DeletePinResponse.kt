/*
 * Pin-deletion reply that carries only auth data.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara

/**
 *
 * ピンデータを削除します.
 *
 */
class DeletePinResponse {
    var auth: AuthResponse = AuthResponse()
}
