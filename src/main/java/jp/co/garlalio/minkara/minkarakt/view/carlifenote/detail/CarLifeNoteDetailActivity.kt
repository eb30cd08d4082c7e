package jp.co.garlalio.minkara.minkarakt.view.carlifenote.detail

import android.content.Context
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailActivity

/**
 * A car-life note (整備手帳) is shown by the note detail screen; this name is where related
 * contents start it.
 */
class CarLifeNoteDetailActivity {

    companion object {
        fun startActivity(context: Context, contentId: Int, userCarId: Int, contentUserId: Int) {
            NoteDetailActivity.startActivity(context, contentId, userCarId, contentUserId, false, false)
        }
    }
}
