/*
 * Handles a parts post completion event. When the shared origin reference holds "GarageActivity",
 * it sends one analytics action and clears the reference. It then disposes the fragment's
 * editEvent disposable, if there is one.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsreview.post

import io.reactivex.disposables.Disposable
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkarakt.model.PartsPostCompleteActionEvent
import kotlin.jvm.internal.Ref

internal class PartsPostCompleteHandler(
    val fromActivity: Ref.ObjectRef<String>,
    val fragment: PostPartsReviewFragment) : (PartsPostCompleteActionEvent) -> Unit {
    override fun invoke(event: PartsPostCompleteActionEvent) {
        // The reference is cleared below, so a later completion event sharing the same reference
        // sends no second action.
        if (fromActivity.element == "GarageActivity") {
            val context = fragment.binding.root.context
            // When there is no context, the analytics call is skipped, but the reference is still
            // cleared.
            if (context != null) {
                AnalyticsUtils.sendAction(
                    context,
                    context.getString(R.string.event_category_user_action),
                    context.getString(
                        R.string.event_label_garage_car_parts_action
                    ),
                    context.getString(R.string.event_label_garage_car_parts_review_on_success),
                    null
                )
            }
            fromActivity.element = ""
        }
        val disposable: Disposable? = fragment.editEvent
        disposable?.dispose()
    }
}
