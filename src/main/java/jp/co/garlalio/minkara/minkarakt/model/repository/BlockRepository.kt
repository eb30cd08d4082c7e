/*
 * Passes block, unblock and block-list requests for a user id straight to MinkaraAPI. Each result
 * comes back as an Observable of the Retrofit Response.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository

import io.reactivex.Observable
import javax.inject.Inject
import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.BlockResponse
import retrofit2.Response

class BlockRepository @Inject constructor(private val minkaraAPI: MinkaraAPI) {

    fun postBlock(userId: Int): Observable<Response<BlockResponse.Item>> {
        return minkaraAPI.postBlock(userId)
    }

    fun deleteBlock(userId: Int): Observable<Response<BlockResponse.Item>> {
        return minkaraAPI.deleteBlock(userId)
    }

    /**
     * This overload sends no size. The other one adds an explicit size. Both pass a null oldest
     * through unchanged.
     */
    fun getBlockList(userId: Int, oldest: Long?): Observable<Response<BlockResponse>> {
        return minkaraAPI.getBlockList(userId, oldest)
    }

    fun getBlockList(userId: Int, size: Int?, oldest: Long?): Observable<Response<BlockResponse>> {
        return minkaraAPI.getBlockList(userId, size, oldest)
    }
}
