/*
 * Common contract for cell models: each reports which NoteDetailCellType it is shown as.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

interface NoteDetailCellData {
    fun getType(): NoteDetailCellType
}
