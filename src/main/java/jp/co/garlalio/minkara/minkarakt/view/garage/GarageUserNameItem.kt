/*
 * Carries the user name, counts, links and follow flags for the garage user row.
 * setGarageResponseData copies the nullable UserInfo fields and passes the relation flags and the
 * approval flag to setFollowInfo, where each null becomes false. showFollowRelation derives the
 * followRelation label from isFollowed and isFollowing, so it has to run after those flags are
 * set. The six subjects are non-null and are only stored on this item; none are emitted to here.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import io.reactivex.subjects.PublishSubject

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse

import kotlin.Pair
import kotlin.Unit

class GarageUserNameItem(
    var showImagePreviewDialogPublishSubject: PublishSubject<String>,
    var startContentDetailWithUrlPublishSubject: PublishSubject<String>,
    var followPublishSubject: PublishSubject<Pair<Int, GarageListItem>>,
    var startFollowListActivityPublishSubject: PublishSubject<Boolean>,
    var startFollowerListActivityPublishSubject: PublishSubject<Boolean>,
    var profileEditPublishSubject: PublishSubject<Unit>
) : GarageListItem() {
    override fun getViewType(): Int
        = GarageListItem.GARAGE_USER_NAME_ITEM_VIEW_TYPE
    var isPlusUser: Boolean? = null
    var profileUrl: String? = null
    var followingCount: String? = null
    var followedCount: String? = null
    var commonFollower: String? = null
    var profileOriginalImageUrl: String? = null
    var profileImageUrl: String? = null
    var userName = ""
    var isFollowing = ObservableBoolean()
    var needApproval = ObservableBoolean()
    var isApplying = ObservableBoolean()
    var isFollowed = ObservableBoolean()
    val followRelation = ObservableField<String>()

    fun setGarageResponseData(
        userInfo: GarageResponse.UserInfo?,
        userRelationInfo: GarageResponse.UserRelationInfo?,
        needApproval: Boolean?,
        commonFollower: String
    ) {
        // Only userName falls back to an empty string; the other UserInfo fields below stay null
        // when userInfo is null.
        this.userName = userInfo?.userName ?: ""
        this.isPlusUser = userInfo?.isPlusUser
        this.profileOriginalImageUrl = userInfo?.profileOriginalImageUrl
        this.profileImageUrl = userInfo?.profileImageUrl
        this.followingCount = userInfo?.followingCount
        this.followedCount = userInfo?.followedCount
        this.profileUrl = userInfo?.profileUrl
        // isFollowed is written only here, so calling setFollowInfo on its own never changes it.
        this.isFollowed.set(userRelationInfo?.isFollowed ?: false)
        // commonFollower is a non-null parameter, so it is stored even when userInfo and
        // userRelationInfo are both null.
        this.commonFollower = commonFollower
        setFollowInfo(userRelationInfo?.isFollowing, needApproval, userRelationInfo?.isApplying)
    }

    /**
     * Each flag maps null to false, so setFollowInfo(true, null, null) leaves only isFollowing
     * set.
     */
    fun setFollowInfo(isFollowing: Boolean?, needApproval: Boolean?, isApplying: Boolean?) {
        this.isFollowing.set(isFollowing ?: false)
        this.needApproval.set(needApproval ?: false)
        this.isApplying.set(isApplying ?: false)
    }

    fun showFollowRelation(context: Context) {
        val isFollowed = isFollowed.get()
        val isFollowing = isFollowing.get()
        // Followed but not following shows the followed label, and both flags show the mutual
        // label; not followed leaves followRelation as it was.
        if (!isFollowing && isFollowed) {
            followRelation.set(context.getString(R.string.follow_btn_followed))
        } else if (isFollowing && isFollowed) {
            followRelation.set(context.getString(R.string.disp_mutual_sub_text_me))
        }
    }
}
