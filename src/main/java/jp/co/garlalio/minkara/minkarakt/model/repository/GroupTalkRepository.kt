/*
 * Reads the latest group talks and changes a talk's push setting through the older API. Both
 * methods follow the same two steps: WebAPIUtils builds a parameter set from the context and
 * arguments, and createPartMapOld turns it into the map the OldMinkaraAPI call takes. The
 * resulting Observable is returned untouched.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository

import android.content.Context
import io.reactivex.Observable
import javax.inject.Inject
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils
import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.createPartMapOld
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.GroupLatestTalksResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.UpdateGroupTalkNotifyResponse
import retrofit2.Response

class GroupTalkRepository @Inject constructor(private val oldMinkaraAPI: OldMinkaraAPI) {
    // グループトーク一覧
    fun getGroupLatestTalks(context: Context): Observable<Response<GroupLatestTalksResponse>> {
        val groupLatestTalksPara = WebAPIUtils.getGroupLatestTalksPara(context)
        return oldMinkaraAPI.getGroupLatestTalks(createPartMapOld(groupLatestTalksPara))
    }

    // グループトークの通知設定を変更する
    fun updateGroupTalkNotifySetting(
        context: Context,
        talkId: Int,
        talkPush: Boolean,
        userId: Int
    ): Observable<Response<UpdateGroupTalkNotifyResponse>> {
        // talkPush carries the new notification value for talkId, and no check is made here that
        // it differs from the current setting.
        val groupTalkNotify = WebAPIUtils.getGroupTalkNotify(context, talkId, talkPush, userId)
        return oldMinkaraAPI.updateGroupTalkNotify(createPartMapOld(groupTalkNotify))
    }
}
