/*
 * Marks the first rectangle ad row in the article detail list; it holds no data.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

/**
 * 記事詳細 矩形広告
 */
class NoteDetailRectangleAd1CellData: NoteDetailCellData {
    override fun getType(): NoteDetailCellType {
        return NoteDetailCellType.RECTANGLE_AD1
    }
}
