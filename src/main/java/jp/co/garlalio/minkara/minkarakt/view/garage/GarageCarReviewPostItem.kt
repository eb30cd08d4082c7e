/*
 * Row model that invites the user to post a review: it stores a URL subject and a post URL, and
 * reports the review-post view type.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import io.reactivex.subjects.PublishSubject

/**
 * ガレージ画面のリスト のレビュー投稿を誘導するアイテム
 */
class GarageCarReviewPostItem : GarageListItem {
    var startContentDetailWithUrlPublishSubject: PublishSubject<String>
    /**
     * Null until the setter runs, and the setter also accepts null.
     */
    var postUrl: String? = null

    /**
     * コンストラクタ
     */
    constructor(startContentDetailWithUrlPublishSubject: PublishSubject<String>) {
        this.startContentDetailWithUrlPublishSubject = startContentDetailWithUrlPublishSubject
    }

    /**
     * Responseデータのセットを行う
     */
    fun setGarageResponseData(postUrl: String?) {
        this.postUrl = postUrl
    }

    override fun getViewType(): Int {
        return GarageListItem.GARAGE_CAR_REVIEW_POST_ITEM_VIEW_TYPE
    }
}
