/*
 * Opens the note author's profile from the profile card, passing the author's user id as text and
 * the activity's user car id.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

import jp.co.garlalio.minkara.minkarakt.view.base.BaseDetailActivity

//プロフィールエリアカードクリック
internal class ProfileClickAction(val activity: NoteDetailActivity) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        BaseDetailActivity.startProfileActivity(
            activity,
            activity.viewModel.contentUserId.toString(),
            activity.getUserCarId()
        )

    }
}
