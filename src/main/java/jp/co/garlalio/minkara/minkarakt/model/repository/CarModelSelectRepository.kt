/*
 * Loads a car model list from OldMinkaraAPI. It builds parameters with
 * WebAPIUtils.getCarModelList2Para, passing the context, a fixed argument of 1, the vehicle type
 * and the maker id. It converts them with createPartMapOld before the call.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository

import android.content.Context
import io.reactivex.Observable
import javax.inject.Inject
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils
import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.createPartMapOld
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.CarModel2Response
import retrofit2.Response

class CarModelSelectRepository @Inject constructor(private val oldMinkaraAPI: OldMinkaraAPI) {

    fun getCarModelList(context: Context, vType: Int, makerId: Int): Observable<Response<CarModel2Response>> {
        return oldMinkaraAPI.getCarModel2(WebAPIUtils.getCarModelList2Para(context, 1, vType, makerId).createPartMapOld())
    }
}
