/*
 * Reads and deletes car reviews through OldMinkaraAPI. Parameters are built with WebAPIUtils and
 * converted by createPartMapOld. Both methods take their context from App.getContext() instead of
 * from the caller.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository

import io.reactivex.Observable
import javax.inject.Inject
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.createPartMapOld
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetCarReviewResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.OldMinkaraResponseBase
import retrofit2.Response

class CarReviewRepository @Inject constructor(private val oldMinkaraAPI: OldMinkaraAPI) {

    fun getCarReviewDetail(contentsId: Int): Observable<Response<GetCarReviewResponse>> {
        // This depends on App.getContext() already being set up when the method is called.
        val carReviewDetail = WebAPIUtils.getCarReviewDetailPara(App.getContext(), contentsId)
        return oldMinkaraAPI.getCarReviewDetail(carReviewDetail.createPartMapOld())
    }

    fun deleteCarReview(userId: String, reviewId: String, blogId: String?): Observable<Response<OldMinkaraResponseBase>> {
        // The true flag is always passed here, and blogId may be null and is passed through as
        // given.
        val deleteReview = WebAPIUtils.getCarReviewDeletePara(App.getContext(), userId, reviewId, true, blogId)
        return oldMinkaraAPI.deleteCarReview(deleteReview.createPartMapOld())
    }
}
