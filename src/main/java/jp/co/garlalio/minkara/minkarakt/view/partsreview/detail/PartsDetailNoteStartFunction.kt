/*
 * Callable that opens note detail for a filter, car and user, parsing the car id string first; a
 * non-numeric id such as "abc" means nothing opens.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsreview.detail

import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailActivity

internal class PartsDetailNoteStartFunction(private val activity: PartsDetailActivity) : (Int, String, Int) -> Unit {

    override fun invoke(filterId: Int, userCarId: String, userId: Int) {
        try {
            val carId: Int = Integer.parseInt(userCarId)
            NoteDetailActivity.startActivity(activity, filterId, carId, userId, false, false)
        } catch (e: NumberFormatException) {
            // userCarIdが数値でない場合は遷移しない
        }
    }
}
