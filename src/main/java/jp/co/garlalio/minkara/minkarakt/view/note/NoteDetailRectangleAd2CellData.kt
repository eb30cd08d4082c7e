/*
 * Marks the second rectangle ad row, kept as a cell type separate from the first.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

/**
 * 記事詳細 矩形広告
 */
class NoteDetailRectangleAd2CellData: NoteDetailCellData {
    override fun getType(): NoteDetailCellType {
        return NoteDetailCellType.RECTANGLE_AD2
    }
}
