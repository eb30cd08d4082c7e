/*
 * Reads comment lists from MinkaraAPI and deletes a comment through OldMinkaraAPI. Listing
 * forwards its arguments unchanged. Deletion first builds old-API parameters with WebAPIUtils and
 * packs them with createPartMapOld, then returns the Observable without subscribing.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository

import android.content.Context
import io.reactivex.Observable
import javax.inject.Inject
import jp.co.garlalio.minkara.minkara.bean.CommentBean
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils
import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.createPartMapOld
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.ContentCommentListResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.OldMinkaraResponseBase
import retrofit2.Response

/**
 * Keeps no state beyond the injected clients.
 */
class CommentRepository @Inject constructor(
    private val minkaraAPI: MinkaraAPI,
    private val oldMinkaraAPI: OldMinkaraAPI
) {

    /**
     * コメントリスト一覧を取得する
     *
     * @param size データ取得数
     */
    fun getCommentList(
        contentUserId: Int,
        contentId: Int,
        type: String,
        contentSortType: String?,
        size: Int?,
        oldest: Long?
    ): Observable<Response<ContentCommentListResponse>> {
        // All six arguments are forwarded in the same order with no defaults filled in here. A
        // null contentSortType, size or oldest reaches the API client as null, and a caller
        // swapping contentUserId and contentId would still compile.
        return minkaraAPI.getCommentList(
            contentUserId,
            contentId,
            type,
            contentSortType,
            size,
            oldest
        )
    }

    /* コメントを削除する */
    fun deleteComment(context: Context, bean: CommentBean): Observable<Response<OldMinkaraResponseBase>> {
        // Besides the caller's context and bean, the only inputs added here are the fixed string
        // "delete" and a trailing null for the builder's last parameter. These are then packed by
        // createPartMapOld.
        return oldMinkaraAPI.deleteComment(
            createPartMapOld(
                WebAPIUtils.getCommentReplyDeletePara(
                    context,
                    "delete",
                    bean,
                    null
                )
            )
        )
    }
}
