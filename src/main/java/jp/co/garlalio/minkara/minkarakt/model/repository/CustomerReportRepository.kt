/*
 * Sends an inappropriate-content report through OldMinkaraAPI's updateCustomerReport call. The
 * twelve caller-supplied values become request parameters via WebAPIUtils.getCustomerPara and are
 * packed with createPartMapOld. The resulting Observable is returned for the caller to subscribe
 * to.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository

import android.content.Context
import io.reactivex.Observable
import javax.inject.Inject
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils
import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.createPartMapOld
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.OldMinkaraResponseBase
import retrofit2.Response

/**
 * Depends only on the old API client.
 */
class CustomerReportRepository @Inject constructor(
    private val oldMinkaraAPI: OldMinkaraAPI
) {

    /* 不適切報告を送る */
    fun postCustomer(context: Context?, userId: String?, contentUserId: String?, assailantUserName: String?, contentsId: String?, carId: String?, contentType: String?, contentUrl: String?, userName: String?, email: String?, reportCategoryText: String?, text: String?): Observable<Response<OldMinkaraResponseBase>> {
        // Every parameter is nullable and is forwarded positionally without checks. The order must
        // therefore match getCustomerPara exactly, because swapping two String arguments still
        // compiles but sends values under the wrong fields.
        return oldMinkaraAPI.updateCustomerReport(
            createPartMapOld(
                WebAPIUtils.getCustomerPara(
                    context,
                    userId,
                    contentUserId,
                    assailantUserName,
                    contentsId,
                    carId,
                    contentType,
                    contentUrl,
                    userName,
                    email,
                    reportCategoryText,
                    text
                )
            )
        )
    }
}
