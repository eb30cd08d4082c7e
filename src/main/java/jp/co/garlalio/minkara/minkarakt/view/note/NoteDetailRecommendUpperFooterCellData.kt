/*
 * Marks the footer row of the upper recommendation area; it carries no data, only its cell type.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

/**
 * 記事詳細 上部レコメンドエリアフッター
 */
class NoteDetailRecommendUpperFooterCellData: NoteDetailCellData {
    override fun getType(): NoteDetailCellType {
        return NoteDetailCellType.RECOMMEND_UPPER_FOOTER
    }

}
