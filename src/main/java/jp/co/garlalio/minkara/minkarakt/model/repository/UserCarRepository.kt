/*
 * Wraps the legacy API for a user's cars. Each method builds a name/value parameter list through
 * WebAPIUtils, turns it into a multipart part map with createPartMapOld, and returns the API's
 * Observable without subscribing to it. Register, update and delete all go through the same
 * updateUserCar endpoint, so only the parameter builder decides which of these operations is
 * requested.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository

import android.content.Context
import io.reactivex.Observable
import javax.inject.Inject
import jp.co.garlalio.minkara.minkara.bean.BelovedCarPostBean
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils
import jp.co.garlalio.minkara.minkarakt.model.repository.api.createPartMapOld
import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.UserCarPostResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.BelovedCarListResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.UserCarResponse
import retrofit2.Response

class UserCarRepository
@Inject constructor(
    private val oldMinkaraAPI: OldMinkaraAPI
) {
    /**
     * 車情報取得.
     */
    fun getUserCar(context: Context, getType: String, userId: String, carId: String, pageSize: Int): Observable<Response<UserCarResponse>> {
        val params = WebAPIUtils.getCarInfoPara(context, getType, userId, carId, pageSize)
        return oldMinkaraAPI.getUserCar(createPartMapOld(params))
    }

    /**
     * 車情報の登録・更新.
     */
    fun updateUserCar(context: Context, bean: BelovedCarPostBean): Observable<Response<UserCarPostResponse>> {
        val params = WebAPIUtils.getCarInfoPostPara(context, bean)
        return oldMinkaraAPI.updateUserCar(createPartMapOld(params))
    }

    /**
     * 愛車一覧取得.
     */
    fun getBelovedCarList(context: Context, userId: String, pageSize: Int = 0): Observable<Response<BelovedCarListResponse>> {
        // Reuses the car-info builder with "0" as both the get type and the car id. pageSize
        // defaults to 0. The trailing false is a builder option whose effect lives in WebAPIUtils.
        val params = WebAPIUtils.getCarInfoPara(context, "0", userId, "0", pageSize, false)
        return oldMinkaraAPI.getBelovedCarList(createPartMapOld(params))
    }

    /**
     * 車情報の削除.
     */
    fun deleteUserCar(context: Context, carId: String): Observable<Response<UserCarPostResponse>> {
        // Deletion posts to updateUserCar, just as registration and update do. Only the parameters
        // from getCarInfoDeletePara tell the request apart.
        val params = WebAPIUtils.getCarInfoDeletePara(context, carId)
        return oldMinkaraAPI.updateUserCar(createPartMapOld(params))
    }
}
