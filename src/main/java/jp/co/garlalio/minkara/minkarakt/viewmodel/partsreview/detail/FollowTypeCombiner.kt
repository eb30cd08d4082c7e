/*
 * Wraps FollowResponse.divideFollowType as a three-Boolean function object so it can be passed as
 * a value, keeping the argument order and returning its nullable result as is.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.detail

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse

// 承認要否・フォロー中・申請中の3状態からフォロー種別を求める。
internal object FollowTypeCombiner : (Boolean, Boolean, Boolean) -> Int? {
    override fun invoke(needApproval: Boolean, isFollowing: Boolean, isRequesting: Boolean): Int? =
        FollowResponse.divideFollowType(
            needApproval,
            isFollowing,
            isRequesting,
        )
}
