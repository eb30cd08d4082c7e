/*
 * Click handler for the writer area: opens the profile screen with the view model's contentUserId
 * as a string and the activity's getUserCarId value, then records a click with the note
 * user-detail label.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkarakt.view.base.BaseDetailActivity

class NoteDetailUserDetailClick(
    private val activity: NoteDetailActivity
) :(Unit)->Unit{
    override fun invoke(unit: Unit) {
        BaseDetailActivity.startProfileActivity(
            activity,
            activity.viewModel.contentUserId.toString(),
            activity.getUserCarId()
        )
        AnalyticsUtils.click(
            activity,
            activity.getString(R.string.event_label_note_user_detail_area)
        )
    }
}
