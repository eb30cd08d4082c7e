/*
 * Holds one attached-parts entry of the garage list: the response data set through
 * setGarageResponseData, a corner style for the row, and two subjects that the row's view can push
 * a PartsCategoryBean or an Int onto.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import io.reactivex.subjects.PublishSubject

import jp.co.garlalio.minkara.minkara.bean.PartsCategoryBean
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse

class GarageAttachedPartsAttachedItem(
    var startReviewActivityPublishSubject: PublishSubject<PartsCategoryBean>,
    var deleteAttachedPartsPublishSubject: PublishSubject<Int>) : GarageListItem() {

    /**
     * 角のスタイル状態
     */
    enum class CornerState {
        NONE,               /* 角の丸めなし */
        TOP,                /* 上の角だけ丸める */
        BOTTOM,             /* 下の角だけ丸める */
        TOP_AND_BOTTOM      /* 上下の角を丸める */
    }

    override fun getViewType(): Int = GarageListItem.GARAGE_ATTACHED_PARTS_ATTACHED_ITEM_VIEW_TYPE

    var attachedItems: GarageResponse.AttachedItems? = null
    /**
     * Null until assigned from outside, since nothing in this class sets it.
     */
    var cornerState: CornerState? = null

    fun setGarageResponseData(attachedItems: GarageResponse.AttachedItems) {
        this.attachedItems = attachedItems
    }

}
