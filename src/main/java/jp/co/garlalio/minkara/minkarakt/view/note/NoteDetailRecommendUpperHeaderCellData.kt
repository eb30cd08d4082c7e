/*
 * Carries the category text shown in the header row of the upper recommendation area.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

/**
 * 記事詳細 上部レコメンドエリアヘッダー
 */
class NoteDetailRecommendUpperHeaderCellData(
        var categoryText: String
): NoteDetailCellData {
    override fun getType(): NoteDetailCellType {
        return NoteDetailCellType.RECOMMEND_UPPER_HEADER
    }
}
