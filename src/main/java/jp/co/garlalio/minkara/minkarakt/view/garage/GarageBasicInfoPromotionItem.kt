/*
 * Holds a basic-info promotion row: message, content type, label, edit URL and button text. All
 * are nullable, and setGarageResponseData replaces them together.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import io.reactivex.subjects.PublishSubject

/**
 * Clicks are reported through a subject carrying an Int and String pair.
 */
class GarageBasicInfoPromotionItem(
    val basicInfoPromotionClickPublishSubject: PublishSubject<Pair<Int, String>>
) : GarageListItem() {

    override fun getViewType(): Int {
        return GarageListItem.GARAGE_BASIC_INFO_PROMOTION_ITEM_VIEW_TYPE
    }

    var promotionMessage : String? = null
    var contentType : Int? = null
    var gaLabel : String? = null
    var editUrl : String? = null
    var buttonText : String? = null

    fun setGarageResponseData(
        promotionMessage: String?,
        contentType: Int?,
        gaLabel: String?,
        editUrl: String?,
        buttonText: String?
    ) {
        this.promotionMessage = promotionMessage
        this.contentType = contentType
        this.gaLabel = gaLabel
        this.editUrl = editUrl
        this.buttonText = buttonText
    }

}
