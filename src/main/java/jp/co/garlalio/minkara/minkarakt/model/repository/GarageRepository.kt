/*
 * Fetches garage data through the older API: the context, user id and optional car id are turned
 * into request parameters and sent as a part map.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository

import android.content.Context
import io.reactivex.Observable
import javax.inject.Inject
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils
import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.createPartMapOld
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GarageResponse
import retrofit2.Response

/**
 * 愛車リポジトリ
 */
class GarageRepository @Inject constructor(private val oldMinkaraAPI: OldMinkaraAPI) {
    fun getGarage(
        context: Context,
        userId: String,
        userCarId: String?
    ): Observable<Response<GarageResponse>> {
        // userCarId may be null; WebAPIUtils.getGaragePara decides how that shapes the parameters,
        // not this method.
        val garagePara = WebAPIUtils.getGaragePara(context, userId, userCarId)
        return oldMinkaraAPI.getGarage(createPartMapOld(garagePara))
    }
}
