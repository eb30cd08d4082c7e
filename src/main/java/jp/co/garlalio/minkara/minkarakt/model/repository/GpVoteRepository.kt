/*
 * Sends a GP vote through the older API by building form parameters from the arguments and
 * converting them with createPartMapOld.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository

import android.content.Context
import io.reactivex.Observable
import javax.inject.Inject
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils
import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.createPartMapOld
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GpVoteResponse
import retrofit2.Response

/**
 * GP投票リポジトリ
 */
class GpVoteRepository @Inject constructor(private val oldMinkaraAPI: OldMinkaraAPI) {
    fun postGpVote(
        context: Context,
        userId: String,
        userCarId: String?,
        entryId: String,
        isVote: Boolean
    ): Observable<Response<GpVoteResponse>> {
        // One method covers both values of isVote: the flag only goes into the parameter set, and
        // the same postGpVote endpoint is called either way.
        val gpVotePara = WebAPIUtils.getGpVotePara(context, userId, userCarId, entryId, isVote)
        return oldMinkaraAPI.postGpVote(createPartMapOld(gpVotePara))
    }
}
