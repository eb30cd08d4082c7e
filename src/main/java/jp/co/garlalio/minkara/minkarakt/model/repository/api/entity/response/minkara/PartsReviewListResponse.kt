package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara

/////////////////////////////////////
// 商品詳細APIレビュー一覧APIのレスポンス
/////////////////////////////////////
class PartsReviewListResponse {
    // 次の読み込みでオフセット指定に使用する値
    var offsetDate : String? = null
    // レビュー
    var items : List<GarageResponse.Reviews>? = null
    // 後ろに追加でレビューがあるかどうか
    var hasNext : Boolean? = null
}
