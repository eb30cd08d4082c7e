/*
 * Handles clip requests through two API clients: listing goes to MinkaraAPI, while reading the
 * latest update time, updating and deleting go to OldMinkaraAPI. For each old-API call, a
 * parameter set is built with WebAPIUtils and packed with createPartMapOld, and the resulting
 * Observable is handed back untouched.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository

import android.content.Context
import io.reactivex.Observable
import javax.inject.Inject
import jp.co.garlalio.minkara.minkara.bean.ClipItemBean
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils
import jp.co.garlalio.minkara.minkarakt.model.repository.api.MinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.createPartMapOld
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.ClipListResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.ClipLatestDateResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.UpdateClipResponse
import retrofit2.Response

/**
 * Holds no state besides the two injected clients, so its methods can be called in any order.
 */
class ClipRepository @Inject constructor(
    private val minkaraAPI: MinkaraAPI,
    private val oldMinkaraAPI: OldMinkaraAPI
) {
    /* クリップ一覧を取得する */
    fun getClipList(oldest: String?): Observable<Response<ClipListResponse>> {
        // The fixed arguments true and "parts,note" are sent on every call. Only oldest varies,
        // and a null oldest is passed on as given.
        return minkaraAPI.getClipList(
            true,
            "parts,note",
            oldest
        )
    }

    /* クリップの最新更新時間を取得する */
    fun getClipLatestDate(context: Context, userId: String): Observable<Response<ClipLatestDateResponse>> {
        // WebAPIUtils.getClipGetPara runs as soon as this method is called, before anything
        // subscribes to the returned Observable, so context must be usable at call time.
        return oldMinkaraAPI.getClipLatestDate(
            createPartMapOld(
                WebAPIUtils.getClipGetPara(
                    context,
                    userId
                )
            )
        )
    }

    /* クリップを更新する */
    fun updateClip(context: Context, userId: String, clipBean: ClipItemBean): Observable<Response<UpdateClipResponse>> {
        // The same endpoint serves deleteClip below. Only the parameter builder, getClipUpdatePara
        // here, tells the two requests apart.
        return oldMinkaraAPI.updateClip(
            createPartMapOld(
                WebAPIUtils.getClipUpdatePara(
                    context,
                    userId,
                    clipBean
                )
            )
        )
    }

    /* クリップを削除する */
    fun deleteClip(context: Context, userId: String, clipBean: ClipItemBean): Observable<Response<UpdateClipResponse>> {
        // Deletion reuses oldMinkaraAPI.updateClip and its UpdateClipResponse type. The only
        // difference from updateClip is that getClipDeletePara builds the parameters.
        return oldMinkaraAPI.updateClip(
            createPartMapOld(
                WebAPIUtils.getClipDeletePara(
                    context,
                    userId,
                    clipBean
                )
            )
        )
    }
}
