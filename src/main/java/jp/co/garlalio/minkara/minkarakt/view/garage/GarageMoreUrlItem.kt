/*
 * Row holding one URL string, which is empty until setGarageResponseData runs, plus a String
 * subject it carries without emitting.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import io.reactivex.subjects.PublishSubject

class GarageMoreUrlItem(startContentDetailWithUrlPublishSubject: PublishSubject<String>): GarageListItem()  {
    var moreUrl: String = ""
    var startContentDetailWithUrlPublishSubject = startContentDetailWithUrlPublishSubject

    fun setGarageResponseData(moreUrl: String) {
        this.moreUrl = moreUrl
    }

    override fun getViewType(): Int {
        return GarageListItem.GARAGE_MORE_URL_ITEM_VIEW_TYPE
    }
}
