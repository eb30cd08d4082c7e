/*
 * Row for the photo gallery section. Its constructor turns each gallery entry into a child item
 * that shares the String subject, and getList hands back that same list. The more-URL and the Unit
 * subject are stored alongside it unchanged.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import androidx.databinding.ObservableArrayList

import io.reactivex.subjects.PublishSubject

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse

class GaragePhotoGalleryItem(garageListItem: List<GarageResponse.PhotoGalleryInfoItems>?, moreUrl: String, subject: PublishSubject<String>, photoGalleryPostTransitionPublishSubject: PublishSubject<Unit>): GarageListItem()  {
    /**
     * This is filled only by init, so later response data does not appear here unless the list
     * itself is edited.
     */
    var photoInfo: ObservableArrayList<GarageListItem> = ObservableArrayList()
    var startContentDetailWithUrlPublishSubject: PublishSubject<String> = subject
    val photoGalleryPostTransitionPublishSubject: PublishSubject<Unit> = photoGalleryPostTransitionPublishSubject
    var moreUrl: String = moreUrl

    init {
        // A null input leaves photoInfo empty. Otherwise the children keep the input order, one
        // child per entry.
        garageListItem?.let{ list ->
            list.forEach { item ->
                photoInfo.add(GaragePhotoGalleryItemRecyclerViewItem(item, subject))
            }
        }
    }

    fun getList(): ObservableArrayList<GarageListItem> {
        // This returns the live instance rather than a copy, so a caller's edits change photoInfo
        // directly.
        return photoInfo
    }

    override fun getViewType(): Int {
        return GarageListItem.GARAGE_PHOTO_GALLERY_ITEM_VIEW_TYPE
    }
}
