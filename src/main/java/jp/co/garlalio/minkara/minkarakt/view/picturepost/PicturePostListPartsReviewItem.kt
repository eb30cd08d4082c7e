/*
 * A picture post list row of the parts review view type, carrying a PublishSubject for its click
 * events.
 */
package jp.co.garlalio.minkara.minkarakt.view.picturepost

import io.reactivex.subjects.PublishSubject

class PicturePostListPartsReviewItem(val partsReviewClickPublishSubject: PublishSubject<Unit>) : PicturePostListItem() {

    override val viewType: Int
        get() = PICTURE_POST_LIST_PARTS_REVIEW_ITEM_VIEW_TYPE
}
