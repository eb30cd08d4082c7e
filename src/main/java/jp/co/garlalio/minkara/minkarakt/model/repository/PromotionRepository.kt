/*
 * Forwards the parts-post promotion request to MinkaraAPI unchanged and returns its Response
 * wrapped in an Observable. No parameters are built and nothing is cached here.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository

import io.reactivex.Observable
import javax.inject.Inject
import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.PartsPostPromotionResponse
import retrofit2.Response

class PromotionRepository @Inject constructor(private val minkaraAPI: MinkaraAPI) {

    fun getPartsPostPromotion(): Observable<Response<PartsPostPromotionResponse>> {
        return minkaraAPI.getPartsPostPromotion()
    }

}
