/*
 * Lets FollowResponse.divideFollowType be passed as a three-Boolean function value; the approval,
 * following and requesting flags go through in order, and its nullable Int is returned unchanged.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.note

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse

internal object NoteDetailViewModelFollowTypeMapper: (Boolean, Boolean, Boolean) -> Int? {
    override fun invoke(needApproval: Boolean, isFollowing: Boolean, isRequesting: Boolean): Int? {
        return  FollowResponse.divideFollowType(needApproval, isFollowing, isRequesting)
    }
}
