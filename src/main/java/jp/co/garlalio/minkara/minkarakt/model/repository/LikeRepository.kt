/*
 * Fetches like lists from MinkaraAPI and updates a like through OldMinkaraAPI. Every list method
 * ends in the four-argument minkaraAPI.getLikeList, and the others only fix some of its arguments.
 * updateLike builds its parameters with WebAPIUtils and converts them with createPartMapOld, as
 * the other old-API repositories do.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository

import android.content.Context
import io.reactivex.Observable
import javax.inject.Inject
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils
import jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum
import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.createPartMapOld
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.LikeResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.UpdateLikeResponse
import retrofit2.Response

/**
 * いいねリポジトリ
 */
class LikeRepository @Inject constructor(
    private val minkaraAPI: MinkaraAPI,
    private val oldMinkaraAPI: OldMinkaraAPI
) {
    fun getLikeList(
        contentType: String,
        contentId: Int,
        oldest: Long?
    ): Observable<Response<LikeResponse>> {
        // Passes null as size, so a caller without a page size reaches the same API call with size
        // unset.
        return getLikeList(contentType, contentId, null, oldest)
    }

    fun getLikeList(
        contentType: String,
        contentId: Int,
        size: Int?,
        oldest: Long?
    ): Observable<Response<LikeResponse>> {
        return minkaraAPI.getLikeList(contentType, contentId, size, oldest)
    }

    fun getPartsLikeList(
        userId: Int,
        size: Int?,
        oldest: Long?
    ): Observable<Response<LikeResponse>> {
        // The content type is fixed to the PARTS_REVIEW label and userId is sent in the contentId
        // position; getNoteLikeList does the same with the NOTE label.
        return minkaraAPI.getLikeList(ContentTypeEnum.PARTS_REVIEW.label, userId, size, oldest)
    }

    fun getNoteLikeList(
        userId: Int,
        size: Int?,
        oldest: Long?
    ): Observable<Response<LikeResponse>> {
        return minkaraAPI.getLikeList(ContentTypeEnum.NOTE.label, userId, size, oldest)
    }

    fun updateLike(context: Context, likeHash: String): Observable<Response<UpdateLikeResponse>> {
        val likePara = WebAPIUtils.getLikePara(context, likeHash)
        return oldMinkaraAPI.updateLike(createPartMapOld(likePara))
    }
}
