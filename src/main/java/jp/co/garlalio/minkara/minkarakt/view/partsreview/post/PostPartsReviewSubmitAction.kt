/*
 * Submits a parts review edit. It starts the post service with the captured review id and local
 * item. It then records the edit label through the application context, both as an analytics
 * action and as an event log entry.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsreview.post

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.model.ULTLogger
import jp.co.garlalio.minkara.minkarakt.model.service.partsreview.PartsReviewPostService
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.post.PartsReviewLocalItem

internal class PostPartsReviewSubmitAction(
    private val partsReviewId: Int,
    private val partsReviewItem: PartsReviewLocalItem
) : (() -> Unit) -> Unit {
    /**
     * The function argument is never called; only the id and item captured at construction are
     * used.
     */
    override fun invoke(function: () -> Unit) {
        PartsReviewPostService.startService(partsReviewId, partsReviewItem)
        AnalyticsUtils.sendAction(
            App.context,
            App.context.getString(R.string.event_category_user_action),
            App.context.getString(R.string.parts_review_post_ga_action),
            App.context.getString(R.string.parts_review_post_ga_label_edit), null
        )
        // The event name and the map key are both "ppost", and the edit label is the value.
        ULTLogger.sendEventLog(
            App.context,
            "ppost",
            hashMapOf(
                "ppost"
                        to App.context.getString(R.string.parts_review_post_ga_label_edit)
            )
        )
    }
}
