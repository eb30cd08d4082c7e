package jp.co.garlalio.minkara.minkarakt.view.note

/**
 * 関連コンテンツ一覧
 */
class RelatedContentListItem {
    /**
     * タップされた関連コンテンツ
     */
    class RelatedContentItem(val contentId: Int, val type: Int)
}
