/*
 * Serves parts-review data from two APIs. Listing, create-or-update, detail and delete call
 * MinkaraAPI directly with IDs or request objects. The category list uses OldMinkaraAPI: it builds
 * a parameter string with WebAPIUtils from the caller's context and wraps it with
 * createPartMapOld.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository

import android.content.Context
import io.reactivex.Observable
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils
import jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum
import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.createPartMapOld
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.minkara.PartsReviewPostRequest
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.PartsReviewGetResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.PartsReviewListResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.PartsReviewPostResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.PostListResponse
import retrofit2.Response
import javax.inject.Inject

class PartsReviewRepository @Inject constructor(
    private val minkaraAPI: MinkaraAPI,
    private val oldMinkaraApi: OldMinkaraAPI

) {

    // 一覧を取得する
    fun getPostList(userCarId: String?, oldest: String?): Observable<Response<PostListResponse>> {
        // This is the same shared post-list endpoint used for other content types, selected here
        // by the PARTS_REVIEW label. Null filters are passed through unchanged.
        return minkaraAPI.getPostList(ContentTypeEnum.PARTS_REVIEW.label, userCarId, oldest)
    }

    /** パーツレビュー新規登録or更新 */
    fun putPartsReview(request: PartsReviewPostRequest): Observable<Response<PartsReviewPostResponse>> {
        return minkaraAPI.putPartsReview(request)
    }

    /** パーツレビュー詳細を取得 */
    fun getPartsReviewDetail(contentId: Int): Observable<Response<PartsReviewGetResponse>> {
        // The two fixed strings are sent with every detail request, whoever the caller is.
        return minkaraAPI.getPartsReviewDetail(contentId, "APP", "ANDROID")
    }

    // 指定したパーツレビューを削除
    fun deletePartsReview(
        contentId: Int
    ): Observable<Response<Void?>> {
        // The response has no body, so callers can judge the result only from its status and
        // headers.
        return minkaraAPI.deletePartsReview(contentId)
    }

    /** パーツカテゴリ別一覧（旧WebAPI）*/
    fun getPartsReviewList(
        context: Context,
        userId: String,
        userCarId: String?,
        categoryIdList: String,
        offsetDate: String,
        limit: String
    ): Observable<Response<PartsReviewListResponse>> {
        // All filters, including offsetDate and limit, arrive as strings and reach the builder
        // unchanged. userCarId may be null.
        val jsonStr = WebAPIUtils.getPartsreviewlistPara(
            context,
            userId,
            userCarId,
            categoryIdList,
            offsetDate,
            limit
        )
        return oldMinkaraApi.getPartsReviewList(createPartMapOld(jsonStr))
    }
}
