/*
 * Opens the adjacent note named by the next/prev cell, then logs a next/prev analytics event.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.state.SystemState
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkarakt.App

//次へandPrevクリック
internal class NextPrevClickAction(
    val cellData: NoteDetailCellData,
    val activity: NoteDetailActivity
) : (Unit) -> Unit {

    /**
     * A null or empty nextUrl skips navigation. Otherwise the first character is dropped and the
     * rest is appended to URL_HOME, so "/a/b" becomes URL_HOME + "a/b".
     */
    override fun invoke(p1: Unit) {

        (cellData as NoteDetailNextPrevAreaCellData).nextUrl
            .takeUnless { it.isNullOrEmpty() }
            ?.also { url ->
                activity.showContentDetail(
                    SystemState.URL_HOME
                        .plus(url.let { base ->
                            base.substring(1)
                        })
                )
            }

        // Sent on every tap, even when no URL was present, and uses App.context instead of the
        // activity.
        AnalyticsUtils.sendAction(
            App.context,
            App.context.getString(R.string.event_category_next_prev),
            App.context.getString(R.string.event_action_detail),
            App.context.getString(R.string.analytics_note),
            null
        )
    }
}
