/*
 * List item for the clip and history row, carrying two Boolean subjects and reporting its view
 * type.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import io.reactivex.subjects.PublishSubject

class GarageClipHistoryItem (var startHistoryPublishSubject: PublishSubject<Boolean>,var startClipPublishSubject: PublishSubject<Boolean>): GarageListItem()  {

    override fun getViewType(): Int
        = GarageListItem.GARAGE_CLIP_HISTORY_ITEM_VIEW_TYPE

}
