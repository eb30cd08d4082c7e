/*
 * Holds one photo-gallery entry from the garage response together with the subject used to request
 * opening a content URL. It also reports the photo-gallery view type so the adapter can pick its
 * layout.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import io.reactivex.subjects.PublishSubject
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse

/**
 * 投稿写真一覧用
 */
class GaragePhotoGalleryItemRecyclerViewItem : GarageListItem {

    constructor(photoGalleryInfoItem: GarageResponse.PhotoGalleryInfoItems?, startContentDetailWithUrlPublishSubject: PublishSubject<String>) :
            super() {
        this.photoGalleryInfoItem = photoGalleryInfoItem
        this.startContentDetailWithUrlPublishSubject = startContentDetailWithUrlPublishSubject
    }

    /**
     * The null initializer runs before the constructor body, which then overwrites it with the
     * passed value. That value may still be null.
     */
    var photoGalleryInfoItem: GarageResponse.PhotoGalleryInfoItems? = null
    var startContentDetailWithUrlPublishSubject: PublishSubject<String>

    override fun getViewType(): Int {
        return GarageListItem.GARAGE_PHOTO_GALLERY_ITEM_RECYCLER_VIEW_ITEM_VIEW_TYPE
    }

}
