/*
 * Carries the label text for the header row above the bottom recommendation items in the article
 * detail list.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

/**
 * 記事詳細 下部レコメンドエリアヘッダー
 */
class NoteDetailRecommendBottomHeaderCellData(
        lebelTextStr: String
): NoteDetailCellData {
    var labelText = lebelTextStr

    override fun getType(): NoteDetailCellType {
        return NoteDetailCellType.RECOMMEND_BOTTOM_HEADER
    }
}
