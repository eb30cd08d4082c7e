/*
 * Requests recommendation tabs from OldMinkaraAPI for a list of model id pairs.
 * WebAPIUtils.getRecommendTabPara turns the context and pairs into a parameter map,
 * createPartMapOld converts it, and the Response is returned in an Observable.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository

import android.content.Context
import io.reactivex.Observable
import java.util.ArrayList
import javax.inject.Inject
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils
import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.createPartMapOld
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.base.RecommendTabResponse
import retrofit2.Response

class RecommendTabRepository @Inject constructor(private val oldMinkaraAPI: OldMinkaraAPI) {

    fun getRecommendTab(context: Context, modelIdList: ArrayList<Pair<Long, Long>>): Observable<Response<RecommendTabResponse>> {
        // The list is handed over as it is; no filtering or deduplication happens here.
        val map = WebAPIUtils.getRecommendTabPara(context, modelIdList)
        return oldMinkaraAPI.getRecommendTab(map.createPartMapOld())
    }

}
