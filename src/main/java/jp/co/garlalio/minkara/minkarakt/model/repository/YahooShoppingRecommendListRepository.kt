/*
 * Requests recommended Yahoo Shopping items for a category and car model from the legacy API. It
 * builds the parameters with WebAPIUtils from the application context and sends them as a
 * multipart part map.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository

import io.reactivex.Observable
import javax.inject.Inject
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.model.repository.api.createPartMapOld
import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.YahooShoppingListResponse
import retrofit2.Response

class YahooShoppingRecommendListRepository
@Inject constructor(
    private val oldMinkaraAPI: OldMinkaraAPI
) {

    fun getYahooShoppingRecommendList(
        contentType: Int,
        userId: String,
        categoryId: String,
        carMakerName: String,
        carModelName: String,
        pageSize: String,
        imageSize: String?
    ): Observable<Response<YahooShoppingListResponse>> {
        // The argument order differs from this method's signature: userId comes before
        // contentType. The sort key is fixed to score_d, so callers cannot choose another order.
        // imageSize may be null and is handed on as is.
        val params = WebAPIUtils.getYahooShoppingRecommendListPara(
            App.context,
            userId,
            contentType,
            categoryId,
            carMakerName,
            carModelName,
            "score_d",
            pageSize,
            imageSize
        )
        return oldMinkaraAPI.getYahooShoppingRecommendList(createPartMapOld(params))
    }
}
