/*
 * Thin follow-relationship layer over MinkaraAPI: each method forwards its arguments unchanged to
 * the API method of the same name and returns the resulting Observable of a Retrofit Response
 * without subscribing, mapping or caching. The calls that change one relationship (put and delete)
 * yield FollowResponse.Item, the request count yields FollowResponse.CountItem, and approval and
 * every list call yield a whole FollowResponse. No state is held beyond the injected API, so the
 * methods can be called in any order.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository

import io.reactivex.Observable
import javax.inject.Inject
import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.FollowResponse
import retrofit2.Response

/**
 * フォローリポジトリ
 */
class FollowRepository @Inject constructor(private val minkaraAPI: MinkaraAPI) {
    fun putFollow(userId: Int): Observable<Response<FollowResponse.Item>> {
        return minkaraAPI.putFollow(userId)
    }

    fun deleteFollow(userId: Int): Observable<Response<FollowResponse.Item>> {
        return minkaraAPI.deleteFollow(userId)
    }

    /**
     * approve is forwarded as a raw Int, and no range is checked here.
     */
    fun approveFollow(userId: Int, approve: Int): Observable<Response<FollowResponse>> {
        return minkaraAPI.approveFollow(userId, approve)
    }

    /**
     * The overloads without size call separate two-argument API methods rather than passing a null
     * size, so what an absent size means is left to those methods; oldest may be null and is
     * passed through as is.
     */
    fun getFollowList(userId: Int, oldest: Long?): Observable<Response<FollowResponse>> {
        return minkaraAPI.getFollowList(userId, oldest)
    }

    fun getFollowList(userId: Int, size: Int?, oldest: Long?): Observable<Response<FollowResponse>> {
        return minkaraAPI.getFollowList(userId, size, oldest)
    }

    fun getFollowerList(userId: Int, oldest: Long?): Observable<Response<FollowResponse>> {
        return minkaraAPI.getFollowerList(userId, oldest)
    }

    fun getFollowerList(
        userId: Int,
        size: Int?,
        oldest: Long?
    ): Observable<Response<FollowResponse>> {
        return minkaraAPI.getFollowerList(userId, size, oldest)
    }

    fun getRequestList(userId: Int, oldest: Long?): Observable<Response<FollowResponse>> {
        return minkaraAPI.getRequestList(userId, oldest)
    }

    fun getRequestList(
        userId: Int,
        size: Int?,
        oldest: Long?
    ): Observable<Response<FollowResponse>> {
        return minkaraAPI.getRequestList(userId, size, oldest)
    }

    fun getRequestCount(userId: Int): Observable<Response<FollowResponse.CountItem>> {
        return minkaraAPI.getRequestCount(userId)
    }

    fun getMutualList(userId: Int, oldest: Long?): Observable<Response<FollowResponse>> {
        return minkaraAPI.getMutualList(userId, oldest)
    }

    fun getMutualList(userId: Int, size: Int?, oldest: Long?): Observable<Response<FollowResponse>> {
        return minkaraAPI.getMutualList(userId, size, oldest)
    }

    fun getMutualListAll(userId: Int): Observable<Response<FollowResponse>> {
        return minkaraAPI.getMutualListAll(userId)
    }
}
