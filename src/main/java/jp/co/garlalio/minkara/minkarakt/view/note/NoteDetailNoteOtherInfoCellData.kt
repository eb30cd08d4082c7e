/*
 * Carries one label and value pair shown as an other-info row in the article detail list.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

/**
 * 記事詳細 その他情報エリア
 */
class NoteDetailNoteOtherInfoCellData(
        var labelText: String,
        var valueText: String
): NoteDetailCellData {
    override fun getType(): NoteDetailCellType {
        return NoteDetailCellType.NOTE_OTHER_INFO
    }
}
