/*
 * Recommended product list that extends OldMinkaraResponseBase. items and every item field are
 * nullable, including price and insertIndex, so each needs a fallback where it is read.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara

/**
 * ショッピング おすすめ商品一覧APIのレスポンス
 */
class YahooShoppingListResponse : OldMinkaraResponseBase() {
    var items: List<YahooShoppingItem>? = null

    class YahooShoppingItem {
        var name: String? = null
        var price: Int? = null
        var imageUrl: String? = null
        // 表示時に送るインプレッション計測URL
        var impUrl: String? = null
        // タップ時に開く商品ページのURL
        var clickUrl: String? = null
        // 記事詳細のおすすめ一覧に差し込む位置
        var insertIndex: Int? = null
    }
}
