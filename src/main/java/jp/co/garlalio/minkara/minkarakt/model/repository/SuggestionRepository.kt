/*
 * Builds two kinds of recommendation request against OldMinkaraAPI. One is general, keyed by
 * content type and content id; the other is for notes and adds the category and car model details.
 * Both build their parameter map in WebAPIUtils from the application-wide App.context rather than
 * a caller's context. Both convert the map with createPartMapOld and return the Response in an
 * Observable.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository

import io.reactivex.Observable
import javax.inject.Inject
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.createPartMapOld
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.NoteCategoryInfo
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetRecommendJsonResponse
import retrofit2.Response

class SuggestionRepository @Inject constructor(private val oldMinkaraAPI: OldMinkaraAPI) {

    fun getRecommendJson(contentType: Int, contentsId: String, userId: String?): Observable<Response<GetRecommendJsonResponse>> {
        // userId may be null and is forwarded unchecked to WebAPIUtils.
        val map = WebAPIUtils.getRecommendJsonPara(App.context, contentType, contentsId, userId)
        return oldMinkaraAPI.getRecommendJson(map.createPartMapOld())
    }

    fun getNoteRecommend(contentsId: String, userId: String?, category: NoteCategoryInfo, modelId: String, modelName: String, modelCodeId: String?, modelCodeName: String?): Observable<Response<GetRecommendJsonResponse>> {
        // modelCodeId and modelCodeName are optional and are forwarded as they are, alongside the
        // required model id and name.
        val map = WebAPIUtils.getNoteRecommendPara(App.context, contentsId, userId, category, modelId, modelName, modelCodeId, modelCodeName)
        return oldMinkaraAPI.getNoteRecommend(map.createPartMapOld())
    }


}
