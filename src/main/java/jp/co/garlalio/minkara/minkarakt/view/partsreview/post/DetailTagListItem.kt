package jp.co.garlalio.minkara.minkarakt.view.partsreview.post

/**
 * 詳細画面のハッシュタグ(表示のみ)
 */
class DetailTagListItem(
    var tag: String
)
