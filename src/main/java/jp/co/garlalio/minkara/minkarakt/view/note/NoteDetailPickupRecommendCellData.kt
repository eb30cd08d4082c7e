package jp.co.garlalio.minkara.minkarakt.view.note

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetRecommendJsonResponse

/**
 * 記事詳細 ピックアップ(上部レコメンドエリア)
 *
 * Not a cell of its own: the note's cell list adds it as the cells of a recommendation list (a
 * header with the title, one item a recommended article, a footer), through the list's add in
 * NoteDetailViewModelUpperRecommendCellAdder.kt.
 */
class NoteDetailPickupRecommendCellData(
        var title: String,
        var recommendArticles: List<GetRecommendJsonResponse.RecommendItem>
)
