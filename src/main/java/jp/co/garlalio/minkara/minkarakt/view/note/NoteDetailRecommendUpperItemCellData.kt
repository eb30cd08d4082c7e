/*
 * Wraps one recommended article for the upper recommendation area and publishes a Unit event on
 * onTapItem each time onClickItem runs; a view subscribes to that subject and can keep the handle
 * in subscriptionForItem.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetRecommendJsonResponse
import rx.Subscription
import rx.subjects.PublishSubject

/**
 * 記事詳細 上部レコメンドエリア アイテム
 */
class NoteDetailRecommendUpperItemCellData(
        var recommendArticle: GetRecommendJsonResponse.RecommendItem
): NoteDetailCellData {
    var subscriptionForItem: Subscription? = null
    val onTapItem = PublishSubject.create<Unit>()

    fun onClickItem() {
        onTapItem.onNext(Unit)
    }
    override fun getType(): NoteDetailCellType {
        return NoteDetailCellType.RECOMMEND_UPPER_ITEM
    }
}
