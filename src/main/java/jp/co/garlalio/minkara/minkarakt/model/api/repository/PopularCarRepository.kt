/*
 * Repository that fetches popular car models through OldMinkaraAPI. getPopularCar builds form
 * parameters with WebAPIUtils and wraps them with createPartMapOld. It returns the API's
 * Observable of the raw Response as is, leaving subscription and status checks to the caller.
 */
package jp.co.garlalio.minkara.minkarakt.model.api.repository

import android.content.Context
import io.reactivex.Observable
import javax.inject.Inject
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils
import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.createPartMapOld
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.base.PopularCarResponseBase
import retrofit2.Response

/**
 * 人気の車種(チュートリアルの車種選択用)
 */
class PopularCarRepository @Inject constructor(private val oldMinkaraAPI: OldMinkaraAPI) {

    /**
     * @param modelId 車種ID(空の場合は指定なし)
     */
    fun getPopularCar(context: Context, modelId: String): Observable<Response<PopularCarResponseBase>> {
        // The context is used only to build the parameters, and modelId may be empty.
        val params = WebAPIUtils.getPopularCarPara(context, modelId)
        return oldMinkaraAPI.getPopularCar(createPartMapOld(params))
    }
}
