/*
 * Click handler for the previous-article link: opens that article in the activity when a URL
 * exists and then sends an analytics action.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.state.SystemState
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkarakt.App

class NoteDetailPrevNextClick(
        private val cellData: NoteDetailCellData,
        private val activity: NoteDetailActivity
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // cellData must be a NoteDetailNextPrevAreaCellData, or the cast throws; a null or empty
        // prevUrl skips navigation.
        if (!(cellData as NoteDetailNextPrevAreaCellData).prevUrl.isNullOrEmpty()) {
            // substring(1) drops the first character, so "/a/1" becomes "a/1" before URL_HOME is
            // put in front.
            activity.showContentDetail(SystemState.URL_HOME + cellData.prevUrl!!.substring(1))
        }
        // Sent whether or not navigation happened.
        AnalyticsUtils.sendAction(App.context,
                App.context.getString(R.string.event_category_next_prev),
                App.context.getString(R.string.event_action_detail),
                App.context.getString(R.string.analytics_note), null)
    }
}
