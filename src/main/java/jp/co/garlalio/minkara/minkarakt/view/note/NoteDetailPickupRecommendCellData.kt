package jp.co.garlalio.minkara.minkarakt.view.note

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetRecommendJsonResponse

/**
 * 記事詳細 ピックアップ(上部レコメンドエリア)
 */
class NoteDetailPickupRecommendCellData(
        var title: String,
        var recommendArticles: List<GetRecommendJsonResponse.RecommendItem>
): NoteDetailCellData {
    override fun getType(): NoteDetailCellType {
        return NoteDetailCellType.RECOMMEND_UPPER_HEADER
    }
}
