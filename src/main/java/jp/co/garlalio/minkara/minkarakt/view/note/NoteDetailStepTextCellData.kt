/*
 * A note-detail cell holding the text of one step, typed STEP_TEXT for the cell list.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

/**
 * 記事詳細 手順の本文
 */
class NoteDetailStepTextCellData(
        var text: String
): NoteDetailCellData {

    override fun getType(): NoteDetailCellType {
        return NoteDetailCellType.STEP_TEXT
    }
}
