/*
 * Holds the writer profile shown in a note detail cell: avatar, name, introduction and follow
 * status. The follow status is derived once in init and can be recomputed through setFollowStatus.
 * Taps on the icon or the name are emitted on onTapProfile.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

import androidx.databinding.ObservableField
import jp.co.garlalio.minkara.minkara.constants.IntentConst
import jp.co.garlalio.minkara.minkarakt.extension.safeLet
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse
import rx.Subscription
import rx.subjects.PublishSubject

class NoteDetailWriterDetailCellData(
    val profileImageUrl: String?,
    val userName: String?,
    val isPlus: Boolean,
    val introduction: String?,
    val isOthers: Boolean,
    val needApproval: Boolean?,
    val isFollowing: Boolean?,
    val isApplying: Boolean?
) : NoteDetailCellData {

    var subscriptionForProfile: Subscription? = null

    /**
     * Created once and never replaced, unlike the title cell's field, so every set call reaches
     * the same instance.
     */
    val followStatus: ObservableField<Int> = ObservableField()

    val onTapProfile = PublishSubject.create<Unit>()

    init {
        // Same rule as the title cell: a status only when all three flags are non-null, else
        // FOLLOW_TYPE_NOT_FOLLOWING.
        val followStatus = safeLet(needApproval, isFollowing, isApplying) { needApproval, isFollowing, isApplying ->
            FollowResponse.divideFollowType(needApproval, isFollowing, isApplying)
        }

        this.followStatus.set(followStatus ?: IntentConst.FOLLOW_TYPE_NOT_FOLLOWING)
    }

    fun onClickUserIcon() {
        onTapProfile.onNext(Unit)
    }

    /**
     * Emits the same event as onClickUserIcon, so subscribers cannot tell the two taps apart.
     */
    fun onClickUserName() {
        onTapProfile.onNext(Unit)
    }

    /**
     * Overwrites the value set in init; all three flags are required here, so the NOT_FOLLOWING
     * fallback never applies.
     */
    fun setFollowStatus(needApproval: Boolean, isFollowing: Boolean, isRequesting: Boolean) {
        this.followStatus.set(
            FollowResponse.divideFollowType(needApproval, isFollowing, isRequesting)
        )
    }

    override fun getType(): NoteDetailCellType
        = NoteDetailCellType.WRITER_DETAIL
}
