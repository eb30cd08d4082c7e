/*
 * Holds up to four name, count and URL triples for the lower part of a garage car status row, plus
 * a String PublishSubject carried along for the view. All twelve fields start as empty strings
 * until setGarageResponseData fills them, and getViewType tells the list which layout to use.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import io.reactivex.subjects.PublishSubject

/**
 * ガレージ車両ステータス下部
 */
class GarageCarStatusUnderItem(var startContentDetailWithUrlPublishSubject: PublishSubject<String>) : GarageListItem() {
    var contentName1: String = ""
    var count1: String = ""
    var url1: String = ""
    var contentName2: String = ""
    var count2: String = ""
    var url2: String = ""
    var contentName3: String = ""
    var count3: String = ""
    var url3: String = ""
    var contentName4: String = ""
    var count4: String = ""
    var url4: String = ""

    /**
     * Overwrites all twelve fields in one call, so slots a caller has no data for must still be
     * passed explicitly, for example as empty strings.
     */
    fun setGarageResponseData(
        contentName1: String, count1: String, url1: String, contentName2: String, count2: String,
        url2: String, contentName3: String, count3: String, url3: String,
        contentName4: String, count4: String, url4: String
    ) {
        this.contentName1 = contentName1
        this.count1 = count1
        this.url1 = url1
        this.contentName2 = contentName2
        this.count2 = count2
        this.url2 = url2
        this.contentName3 = contentName3
        this.count3 = count3
        this.url3 = url3
        this.contentName4 = contentName4
        this.count4 = count4
        this.url4 = url4
    }

    override fun getViewType(): Int
        = GarageListItem.GARAGE_CAR_STATUS_UNDER_ITEM_VIEW_TYPE
}
