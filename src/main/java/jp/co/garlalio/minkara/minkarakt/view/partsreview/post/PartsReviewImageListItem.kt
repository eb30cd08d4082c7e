/*
 * Wraps one attached review image as observable fields for data binding. User actions are reported
 * by emitting this item on the BehaviorSubjects supplied by the owner, which may be shared across
 * many items.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsreview.post

import android.widget.ImageView
import androidx.databinding.ObservableField
import rx.subjects.BehaviorSubject

class PartsReviewImageListItem(
    imageId: String?,
    imageUrl: String,
    reviewText: String,
    private val removeList: BehaviorSubject<PartsReviewImageListItem>,
    private val editImageSubject: BehaviorSubject<PartsReviewImageListItem>) {

    var imageUrl: ObservableField<String> = ObservableField()

    var text: ObservableField<String> = ObservableField()
    
    var index: ObservableField<String> = ObservableField()

    var imageView: ImageView? = null

    var imageId: String? = null

    init {
        this.imageId = imageId
        this.imageUrl.set(imageUrl)
        text.set(reviewText)
    }

    fun removeList() {
        removeList.onNext(this)
    }

    fun selectEditImage(imageView: ImageView) {
        // The tapped view is stored before emitting, so a subscriber can read it from the item it
        // receives.
        this.imageView = imageView
        editImageSubject.onNext(this)
    }

}
