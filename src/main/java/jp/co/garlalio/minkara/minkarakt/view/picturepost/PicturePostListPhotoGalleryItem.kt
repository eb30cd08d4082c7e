/*
 * A picture post list row of the photo gallery view type, carrying a PublishSubject for its click
 * events.
 */
package jp.co.garlalio.minkara.minkarakt.view.picturepost

import io.reactivex.subjects.PublishSubject

class PicturePostListPhotoGalleryItem(val photoGalleryClickPublishSubject: PublishSubject<Unit>) : PicturePostListItem() {

    override val viewType: Int
        get() = PICTURE_POST_LIST_PHOTO_GALLERY_ITEM_VIEW_TYPE
}
