/*
 * Fetches a user's profile from OldMinkaraAPI. WebAPIUtils.getProfilePara builds the parameter
 * map, which createPartMapOld converts before the request, and the Response comes back in an
 * Observable.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository

import android.content.Context
import io.reactivex.Observable
import javax.inject.Inject
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils
import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.createPartMapOld
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.ProfileResponse
import retrofit2.Response

class ProfileRepository @Inject constructor(private val oldMinkaraAPI: OldMinkaraAPI) {

    fun getProfile(context: Context, userId: String): Observable<Response<ProfileResponse>> {
        // The "0" argument is fixed, so userId is the only value that varies between calls.
        val map = WebAPIUtils.getProfilePara(context, "0", userId)
        return oldMinkaraAPI.getProfile(map.createPartMapOld())
    }

}
