/*
 * Row model for the car-review section: it keeps a URL subject from construction and the review
 * data set later, and getViewType reports the review view type.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import io.reactivex.subjects.PublishSubject
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse

/**
 * ガレージ画面のリスト の愛車レビューアイテム
 */
class GarageCarReviewItem : GarageListItem {
    var startContentDetailWithUrlPublishSubject: PublishSubject<String>
    /**
     * Null both before setGarageResponseData runs and when that setter is passed null, so code
     * that reads it must handle both cases.
     */
    var carReviewInfo: GarageResponse.CarReviewInfo? = null

    /**
     * コンストラクタ
     */
    constructor(startContentDetailWithUrlPublishSubject: PublishSubject<String>) {
        this.startContentDetailWithUrlPublishSubject = startContentDetailWithUrlPublishSubject
    }

    /**
     * Responseデータをセットする
     */
    fun setGarageResponseData(carReviewInfo: GarageResponse.CarReviewInfo?) {
        this.carReviewInfo = carReviewInfo
    }

    override fun getViewType(): Int {
        return GarageListItem.GARAGE_CAR_REVIEW_ITEM_VIEW_TYPE
    }
}
