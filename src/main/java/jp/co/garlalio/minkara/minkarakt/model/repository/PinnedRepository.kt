/*
 * Pins and unpins content through MinkaraAPI. Each call returns the Retrofit Response inside an
 * RxJava Observable, so callers inspect the status and body themselves.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository

import io.reactivex.Observable
import javax.inject.Inject
import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.minkara.PostPinRequest
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.DeletePinResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.PostPinResponse
import retrofit2.Response

class PinnedRepository @Inject constructor(private val minkaraAPI: MinkaraAPI) {

    fun post(
        contentId: Int,
        contentType: String,
        userCarId: Int
    ): Observable<Response<PostPinResponse>> {
        // The three arguments are packed into a single PostPinRequest in the same order they are
        // received.
        return minkaraAPI.postPin(PostPinRequest(contentId, contentType, userCarId))
    }

    fun delete(pinnedId: Int): Observable<Response<DeletePinResponse>> {
        // The pinned id is passed straight through with no request object.
        return minkaraAPI.deletePin(pinnedId)
    }

}
