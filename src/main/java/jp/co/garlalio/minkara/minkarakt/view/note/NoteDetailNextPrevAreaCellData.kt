/*
 * Holds the next and previous article links for the article detail list and turns taps into events
 * that views subscribe to through onTapPrev and onTapNext, keeping each handle in a subscription
 * field.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

import rx.Subscription
import rx.subjects.PublishSubject

/**
 * 記事詳細 前次記事エリア
 */
class NoteDetailNextPrevAreaCellData(
        var nextUrl: String?,
        var prevUrl: String?,
        var nextTitle: String?,
        var prevTitle: String?,
        var nextImageUrl: String?,
        var prevImageUrl: String?,
        var backgroundIsWhite: Boolean
): NoteDetailCellData{
    var subscriptionForNext: Subscription? = null
    var subscriptionForPrev: Subscription? = null

    val onTapPrev = PublishSubject.create<Unit>()
    val onTapNext = PublishSubject.create<Unit>()

    /**
     * These flags are computed once at construction, so reassigning nextUrl or prevUrl later
     * leaves them unchanged; a null URL and an empty one both count as absent.
     */
    val hasNext = !nextUrl.isNullOrEmpty()
    val hasPrev = !prevUrl.isNullOrEmpty()
    val onlyNext = hasNext && !hasPrev
    val onlyPrev = !hasNext && hasPrev
    val hasNextPrev = hasNext && hasPrev

    fun onClickPrev() {
        onTapPrev.onNext(Unit)
    }
    fun onClickNext() {
        onTapNext.onNext(Unit)
    }

    override fun getType(): NoteDetailCellType {
        return NoteDetailCellType.NEXT_PREV_AREA
    }

}
