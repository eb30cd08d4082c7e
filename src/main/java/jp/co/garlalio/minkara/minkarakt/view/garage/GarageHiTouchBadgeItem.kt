/*
 * Carries the high-touch info for the badge row of the garage list, along with the subject given
 * by its creator; setGarageResponseData stores the info and getViewType reports the badge view
 * type.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import io.reactivex.subjects.PublishSubject

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse

/**
 * ガレージ画面のHiタッチバッジアイテム
 */
class GarageHiTouchBadgeItem(
        var startContentDetailWithUrlPublishSubject: PublishSubject<String>
) : GarageListItem() {

    var highTouchInfo: GarageResponse.HighTouchInfo? = null

    /**
     * Viewで利用するデータを追加設定する
     *
     * @param highTouchInfo ハイタッチ情報
     */
    fun setGarageResponseData(highTouchInfo: GarageResponse.HighTouchInfo?) {
        this.highTouchInfo = highTouchInfo
    }

    override fun getViewType(): Int {
        return GarageListItem.GARAGE_HI_TOUCH_BADGE_ITEM_VIEW_TYPE
    }


}
