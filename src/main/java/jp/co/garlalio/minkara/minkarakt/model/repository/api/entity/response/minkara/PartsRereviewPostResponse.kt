/*
 * Result of posting a re-review: a status message, a Long id and a URL.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara

class PartsRereviewPostResponse {
    //　 投稿処理の結果ステータス
    var message: String? = null

    // レビュー毎に割り振られているユニークID
    var createdId: Long? = null

    // レビューの詳細URL Response
    var createdUrl: String? = null
}
