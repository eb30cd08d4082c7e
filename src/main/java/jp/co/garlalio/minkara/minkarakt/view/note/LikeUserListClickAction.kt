/*
 * Handles a tap on the note's like-user area by logging the click to two analytics channels and
 * then opening the like list for this note. Both events are sent before the new screen is started.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkarakt.model.FALogger
import jp.co.garlalio.minkara.minkarakt.model.FALoggerBundle
import jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum
import jp.co.garlalio.minkara.minkarakt.model.enums.FALoggerEventType
import jp.co.garlalio.minkara.minkarakt.model.enums.FALoggerParameterType
import jp.co.garlalio.minkara.minkarakt.model.enums.FALoggerParameterValue
import jp.co.garlalio.minkara.minkarakt.view.likeList.LikeListActivity

//いいねユーザーリストクリック
internal class LikeUserListClickAction(val activity: NoteDetailActivity) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {

        // The event uses the user-action category, the click action and the note like-user-area
        // label, with null as the last argument.
        AnalyticsUtils.sendAction(
            activity.applicationContext,
            activity.getString(R.string.event_category_user_action),
            activity.getString(R.string.event_action_click),
            activity.getString(R.string.event_label_note_like_user_area),
            null
        )

        // Builds a bundle that marks the content type as note, then sends its contents as a
        // view-like-user-list event.
        FALoggerBundle().apply {
            put(
                FALoggerParameterType.CONTENT_TYPE_LABEL,
                FALoggerParameterValue.CONTENT_TYPE_LABEL_NOTE
            )
        }.let {
            FALogger.send(
                FALoggerEventType.VIEW_LIKE_USER_LIST,
                it.get()
            )
        }

        // The like list is keyed by the view model's content id as text and the NOTE content type
        // label.
        LikeListActivity.startActivity(
            activity,
            activity.viewModel.contentId.toString(), ContentTypeEnum.NOTE.label
        )

    }
}
