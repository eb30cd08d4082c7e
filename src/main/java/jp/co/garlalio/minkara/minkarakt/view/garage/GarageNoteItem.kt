/*
 * Row wrapping the note section of a garage response, set once at construction, together with a
 * String subject and a Unit subject that it passes on without using.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import io.reactivex.subjects.PublishSubject

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse

class GarageNoteItem(noteInfo: GarageResponse.NoteInfo?,
                          startContentDetailWithUrlPublishSubject: PublishSubject<String>,
                          notePostTransitionPublishSubject: PublishSubject<Unit>): GarageListItem()  {
    var noteInfo: GarageResponse.NoteInfo? = noteInfo
    var startContentDetailWithUrlPublishSubject: PublishSubject<String>  = startContentDetailWithUrlPublishSubject
    /**
     * Unlike the other two fields, this is a val, so this subject cannot be replaced after
     * construction.
     */
    val notePostTransitionPublishSubject: PublishSubject<Unit> = notePostTransitionPublishSubject

    override fun getViewType(): Int {
        return GarageListItem.GARAGE_NOTE_ITEM_VIEW_TYPE
    }
}
