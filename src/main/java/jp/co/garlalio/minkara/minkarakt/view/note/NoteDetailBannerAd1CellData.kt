/*
 * Carries an ad unit ID for a cell whose type reports BANNER_AD1.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

class NoteDetailBannerAd1CellData(
        var adUnitId: String
) : NoteDetailCellData {
    override fun getType() = NoteDetailCellType.BANNER_AD1
}
