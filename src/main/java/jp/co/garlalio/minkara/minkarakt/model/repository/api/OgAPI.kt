/*
 * Declares a Retrofit GET to ogp-api/ that sends the page address as the requestURL query and a
 * key in the auth-key header, and emits the reply wrapped in a Response.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api

import io.reactivex.Observable

import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.og.OgTagGetResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface OgAPI {
  /**
   * OGPタグ取得用API
   */
  @GET("ogp-api/")
  fun getOgTag(
      @Query("requestURL") url: String?,
      @Header("auth-key") authKey: String?
  ): Observable<Response<OgTagGetResponse>>
}
