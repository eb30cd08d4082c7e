/*
 * Handles a tap on a lower recommendation item by opening its content URL when one is present. It
 * then logs a recommendation event whose label depends on the item's sub content type.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetRecommendJsonResponse

internal class RecommendBottomClickAction(
    val cellData: NoteDetailCellData,
    val activity: NoteDetailActivity
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {

        (cellData as NoteDetailRecommendBottomItemCellData).recommendArticle.contentUrl.also { contentUrl ->
            if (null != contentUrl) {
                // When contentUrl is null, nothing is opened, but the analytics step below still
                // runs.
                activity.showContentDetail(contentUrl)
            }
        }

        (cellData as NoteDetailRecommendBottomItemCellData).recommendArticle?.subContentType?.apply {
            // The label is the note analytics string, then "_下部_", then the eventLabel of the enum
            // constant named by subContentType. valueOf throws if no constant has that name, and
            // no event is sent when subContentType is null.
            AnalyticsUtils.sendAction(
                App.context,
                App.context.getString(R.string.event_category_recommend),
                App.context.getString(R.string.event_action_detail),
                App.context.getString(R.string.analytics_note) + "_下部_" +
                    GetRecommendJsonResponse.RecommendSubContentType.valueOf(
                        this
                    ).eventLabel, null
            )
        }
    }
}
