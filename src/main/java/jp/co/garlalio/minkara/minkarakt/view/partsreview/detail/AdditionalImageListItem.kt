/*
 * Row for one extra image with its caption; a tap sends the image URL to a shared preview subject.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsreview.detail

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.ImageWithText
import rx.subjects.PublishSubject

class AdditionalImageListItem (imageWithText: ImageWithText, previewEvent: PublishSubject<String>) {
    var imageWithText: ImageWithText = imageWithText
    var imagePreviewEvent: PublishSubject<String> = previewEvent

    /**
     * Emits null when the image or its URL is missing.
     */
    fun onClickImage() {
        imagePreviewEvent.onNext(imageWithText.image?.url)
    }
}
