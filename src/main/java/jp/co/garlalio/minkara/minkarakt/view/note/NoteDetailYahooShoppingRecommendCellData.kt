/*
 * Wraps one shopping item for a recommendation cell and sends the item's impression URL at most
 * once per stored URL.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

import jp.co.garlalio.minkara.minkara.util.WebAPIUtils
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.YahooShoppingListResponse

class NoteDetailYahooShoppingRecommendCellData(
    var item: YahooShoppingListResponse.YahooShoppingItem
) : NoteDetailCellData {

    override fun getType(): NoteDetailCellType
        = NoteDetailCellType.YAHOO_SHOPPING_RECOMMEND

    fun sendImpUrl() {
        val impUrl = item.impUrl
        if (impUrl != null) {
            val imp = Thread {
                WebAPIUtils.requestHttpGet(impUrl)
            }
            imp.start()
        }
        // Cleared even when no URL was present, so repeated calls send nothing until the item gets
        // a new impUrl.
        this.item.impUrl = null
    }
}
