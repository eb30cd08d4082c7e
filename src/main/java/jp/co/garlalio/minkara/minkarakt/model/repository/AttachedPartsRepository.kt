/*
 * Forwards attached-parts create and delete calls unchanged to MinkaraAPI. Each call returns the
 * Retrofit Response wrapped in an RxJava Observable, so callers can check the HTTP status as well
 * as the body.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository

import io.reactivex.Observable
import javax.inject.Inject
import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.minkara.PostAttachedPartsRequest
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.DeleteAttachedPartsResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.PostAttachedpartsResponse
import retrofit2.Response

class AttachedPartsRepository @Inject constructor(private val minkaraAPI: MinkaraAPI) {

    fun post(postAttachedPartsRequest: PostAttachedPartsRequest): Observable<Response<PostAttachedpartsResponse>> {
        return minkaraAPI.postAttachedparts(postAttachedPartsRequest)
    }

    /**
     * The id is passed straight to the API, and nothing is checked here first.
     */
    fun delete(attachedPartsId: Int): Observable<Response<DeleteAttachedPartsResponse>> {
        return minkaraAPI.deleteAttachedparts(attachedPartsId)
    }
}
