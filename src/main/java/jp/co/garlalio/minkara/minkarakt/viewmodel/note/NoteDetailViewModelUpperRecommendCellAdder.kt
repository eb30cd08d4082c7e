/*
 * Appends a recommendation section to the cell list the adder was built with. The section is a
 * header cell holding the title, then one item cell per recommend item in order, then a footer
 * cell. Each call adds to the same list, and the ArrayList.add extension sends a pickup's title
 * and articles through this adder.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.note

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetRecommendJsonResponse
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailCellData
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailPickupRecommendCellData
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailRecommendUpperFooterCellData
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailRecommendUpperHeaderCellData
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailRecommendUpperItemCellData

/**
 * 「ミンカラからのおすすめ」をリストに追加.
 *
 * 高階関数などの置き換えです.
 */
internal class NoteDetailViewModelUpperRecommendCellAdder(private val list: ArrayList<NoteDetailCellData>): (String, List<GetRecommendJsonResponse.RecommendItem>) -> Unit {
   /**
    * An empty list adds nothing, not even a header or footer. For example, three items add five
    * cells: header, three items, footer. A second call appends a second section, because nothing
    * checks for one already present.
    */
   override fun invoke(upperRecommendTitle: String, upperRecommendList: List<GetRecommendJsonResponse.RecommendItem>) {
        // 「ミンカラからのおすすめ」
        if (upperRecommendList.isNotEmpty()) {
            // タイトル
            list.add(NoteDetailRecommendUpperHeaderCellData(upperRecommendTitle))

            // アイテム
            upperRecommendList.forEach { item ->
                list.add(NoteDetailRecommendUpperItemCellData(item))
            }

            // フッター
            list.add(NoteDetailRecommendUpperFooterCellData())
        }
    }
}

/**
 * A pickup joins the cell list as a recommendation list: header, items and footer.
 */
internal fun ArrayList<NoteDetailCellData>.add(pickup: NoteDetailPickupRecommendCellData) =
        NoteDetailViewModelUpperRecommendCellAdder(this)(pickup.title, pickup.recommendArticles)
