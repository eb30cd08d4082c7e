/*
 * Holds the profile and follow state for a garage header row. setGarageResponseData copies the
 * profile fields and hands the three follow flags to setFollowInfo, which turns each null into
 * false. showFollowRelation then reads isFollowed and isFollowing to choose a label for
 * followRelation, so it only reflects flags that were set before it runs. The three publish
 * subjects are only stored here and may be null.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import io.reactivex.subjects.PublishSubject

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse

import kotlin.Pair

class GarageTopItem(
    var showImagePreviewDialogPublishSubject: PublishSubject<String>?,
    var smoothScrollToPositionPublishSubject: PublishSubject<Boolean>?,
    var followPublishSubject: PublishSubject<Pair<Int, GarageListItem>>?
) : GarageListItem() {

    override fun getViewType(): Int
        = GarageListItem.GARAGE_TOP_ITEM_VIEW_TYPE
    var isPlusUser: Boolean? = null
    var profileOriginalImageUrl = ""
    var profileImageUrl = ""
    var userName = ""
    var isFollowing = ObservableBoolean()
    var needApproval = ObservableBoolean()
    var isApplying = ObservableBoolean()
    var isFollowed = ObservableBoolean()
    val followRelation = ObservableField<String>()

    fun setGarageResponseData(
        profileOriginalImageUrl: String,
        profileImageUrl: String,
        userName: String,
        userRelationInfo: GarageResponse.UserRelationInfo?,
        needApproval: Boolean?,
        isPlusUser: Boolean?
    ) {
        this.profileOriginalImageUrl = profileOriginalImageUrl
        this.profileImageUrl = profileImageUrl
        this.userName = userName
        this.isPlusUser = isPlusUser
        // isFollowed is set only here and not in setFollowInfo, so a later setFollowInfo call
        // leaves it unchanged.
        this.isFollowed.set(userRelationInfo?.isFollowed ?: false)
        setFollowInfo(userRelationInfo?.isFollowing, needApproval, userRelationInfo?.isApplying)
    }

    fun setFollowInfo(
        isFollowing: Boolean?, needApproval: Boolean?, isApplying: Boolean?
    ) {
        // A missing relation gives null, which becomes false; for example, setFollowInfo(null,
        // true, null) clears following and applying but sets needApproval.
        this.isFollowing.set(isFollowing ?: false)
        this.needApproval.set(needApproval ?: false)
        this.isApplying.set(isApplying ?: false)
    }

    fun showFollowRelation(context: Context) {
        val isFollowed = isFollowed.get()
        val isFollowing = isFollowing.get()
        // When isFollowed is false, neither branch runs and followRelation keeps its previous
        // value, which is null before the first match.
        if (!isFollowing && isFollowed) {
            followRelation.set(context.getString(R.string.follow_btn_followed))
        } else if (isFollowing && isFollowed) {
            followRelation.set(context.getString(R.string.disp_mutual_sub_text_me))
        }
    }
}
