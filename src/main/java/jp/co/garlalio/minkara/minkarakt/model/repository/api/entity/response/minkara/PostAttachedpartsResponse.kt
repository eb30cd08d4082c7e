/*
 * Returns the new attached-parts id, which may be null, plus a non-null AuthResponse.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara

///////////////////////////////////
// 投稿コメントにパーツ情報追加APIのレスポンス
///////////////////////////////////
class PostAttachedpartsResponse {
    var attachedPartsId: Int? = null
    var auth: AuthResponse = AuthResponse()
}
