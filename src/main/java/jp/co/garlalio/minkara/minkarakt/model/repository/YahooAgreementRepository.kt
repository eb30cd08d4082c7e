/*
 * Forwards the Yahoo agreement calls to MinkaraAPI. One call reads the current agreement status.
 * Two parameterless posts record agreement to the privacy policy or to the hidden item, and both
 * answer with an AuthResponse.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository

import io.reactivex.Observable
import javax.inject.Inject
import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.AgreementStatusResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.AuthResponse
import retrofit2.Response

class YahooAgreementRepository
@Inject constructor(
    private val minkaraAPI: MinkaraAPI
) {

    // Returns the API Observable as is. Non-2xx HTTP statuses arrive inside the Response rather
    // than as stream errors.
    fun getAgreementStatus(): Observable<Response<AgreementStatusResponse>> {
        return minkaraAPI.getAgreementStatus()
    }

    fun postAgreementPrivacyPolicy(): Observable<Response<AuthResponse>> {
        return minkaraAPI.postAgreementPrivacyPolicy()
    }

    fun postAgreementHidden(): Observable<Response<AuthResponse>> {
        return minkaraAPI.postAgreementHidden()
    }
}
