/*
 * Fetches car-top data from OldMinkaraAPI. Each method first builds a parameter object through
 * WebAPIUtils from the context and car ids. It then converts that object into a part map with
 * createPartMapOld and passes the map to the matching API call. No state is kept between calls, so
 * the methods can run in any order.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository

import android.content.Context
import io.reactivex.Observable
import javax.inject.Inject
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils
import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.createPartMapOld
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetCarTopCampaignResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetCarTopCustomResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetCarTopRankingResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetCarTopThumbListResponse
import retrofit2.Response

class CarModelRepository @Inject constructor(private val oldMinkaraAPI: OldMinkaraAPI) {

    fun getCarTopThumbList(context: Context, cid: Int, modelCodeId: Int): Observable<Response<GetCarTopThumbListResponse>> {
        val carTopList = WebAPIUtils.getCarTopList(context, cid, modelCodeId)
        return oldMinkaraAPI.getCarTopThumbList(carTopList.createPartMapOld())
    }

    fun getCarTopRanking(context: Context, cid: Int, modelCodeId: Int): Observable<Response<GetCarTopRankingResponse>> {
        // The user id is read from PrefUtils on every call, so the request uses whatever id is
        // stored at that moment.
        val carTopRanking = WebAPIUtils.getCarTopRank(context, cid, modelCodeId, PrefUtils.getUserId(context))
        return oldMinkaraAPI.getCarTopRanking(carTopRanking.createPartMapOld())
    }

    /**
     * Campaign lookup depends only on cid, with no model code or user id.
     */
    fun getCarTopCampaign(context: Context, cid: Int): Observable<Response<GetCarTopCampaignResponse>> {
        val carTopCampaign = WebAPIUtils.getCarTopCampaign(context, cid)
        return oldMinkaraAPI.getCarTopCampaign(carTopCampaign.createPartMapOld())
    }

    fun getCarTopCustom(context: Context, cid: Int, modelCodeId: Int): Observable<Response<GetCarTopCustomResponse>> {
        // Builds its parameters the same way as ranking, with cid, modelCodeId and the stored user
        // id.
        val carTopCustom = WebAPIUtils.getCarTopCustom(context, cid, modelCodeId, PrefUtils.getUserId(context))
        return oldMinkaraAPI.getCarTopCustom(carTopCustom.createPartMapOld())
    }
}
