/*
 * Holds one step's image URL, label and number for the article detail list, with a subject that
 * publishes taps on the image.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

import rx.Subscription
import rx.subjects.PublishSubject

/**
 * 記事詳細 手順編集部分
 */
class NoteDetailStepImageCellData(
        var imageUrl: String,
        var stepLabel: String,
        var stepNum: Int
): NoteDetailCellData {
    var subscriptionForImage: Subscription? = null
    var imageIsExsist = true
    val onTapImage = PublishSubject.create<Unit>()

    fun onClickImage() {
        onTapImage.onNext(Unit)
    }

    /**
     * Once this is called, imageIsExsist stays false, because nothing here sets it back to true.
     */
    fun onImageError() {
        imageIsExsist = false
    }

    override fun getType(): NoteDetailCellType {
        return NoteDetailCellType.STEP_IMAGE
    }
}
