/*
 * A picture post list row of the note view type, carrying a PublishSubject for its click events.
 */
package jp.co.garlalio.minkara.minkarakt.view.picturepost

import io.reactivex.subjects.PublishSubject

class PicturePostListNoteItem(val noteClickPublishSubject: PublishSubject<Unit>) : PicturePostListItem() {

    override val viewType: Int
        get() = PICTURE_POST_LIST_NOTE_ITEM_VIEW_TYPE
}
