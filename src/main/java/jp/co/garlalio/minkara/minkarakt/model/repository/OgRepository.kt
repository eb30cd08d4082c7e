/*
 * Passes calls straight through to two APIs: MinkaraAPI for a JWT auth response and OgAPI for the
 * tag data of a URL. Nothing links the two here, so the caller of getOgTag must supply the
 * authKey.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository

import io.reactivex.Observable
import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.OgAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.JwtAuthGetResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.og.OgTagGetResponse
import retrofit2.Response
import javax.inject.Inject

class OgRepository @Inject constructor(
    private val minkaraAPI: MinkaraAPI,
    private val ogAPI: OgAPI
) {

    fun getJwtAuth(): Observable<Response<JwtAuthGetResponse>> {
        return minkaraAPI.getJwtAuth()
    }

    fun getOgTag(url: String, authKey: String): Observable<Response<OgTagGetResponse>> {
        return ogAPI.getOgTag(url, authKey)
    }
}
