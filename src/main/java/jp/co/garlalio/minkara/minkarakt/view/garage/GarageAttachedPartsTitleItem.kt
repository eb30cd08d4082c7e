/*
 * Carries the title row of the attached-parts area: a show-no-item flag set via
 * setGarageResponseData, plus one subject taking a Boolean and one taking Unit.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import io.reactivex.subjects.PublishSubject

class GarageAttachedPartsTitleItem(
    var startPartsCategoryListFragmentPublishSubject: PublishSubject<Boolean>,
    val partsReviewPostTransitionPublishSubject: PublishSubject<Unit>
) : GarageListItem() {

    override fun getViewType(): Int {
        return GarageListItem.GARAGE_ATTACHED_PARTS_TITLE_ITEM_VIEW_TYPE
    }

    /**
     * Null until setGarageResponseData is called.
     */
    var isShowNoItem : Boolean? = null

    fun setGarageResponseData(isShowNoItem: Boolean) {
        this.isShowNoItem = isShowNoItem
    }

}
