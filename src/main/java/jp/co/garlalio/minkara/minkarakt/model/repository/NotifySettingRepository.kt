/*
 * Reads and writes notification settings in two places. The server-side settings go through
 * OldMinkaraAPI as parameter strings built by WebAPIUtils and wrapped by createPartMapOld. The
 * push on/off flag stays in local preferences through PrefUtils and is handed back wrapped in an
 * Observable.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository

import android.content.Context
import io.reactivex.Observable
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils
import jp.co.garlalio.minkara.minkarakt.model.repository.api.OldMinkaraAPI
import jp.co.garlalio.minkara.minkarakt.model.repository.api.createPartMapOld
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.ResponseBase
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.NotifySettingResponse
import retrofit2.Response
import javax.inject.Inject

class NotifySettingRepository @Inject constructor(private val oldMinkaraAPI: OldMinkaraAPI) {


    // お知らせ設定情報取得
    fun getNotifySetting(context: Context): Observable<Response<NotifySettingResponse>> {

        // This three-argument call, with a fixed "0" and the stored user ID, uses a different
        // WebAPIUtils overload from the seven-argument one that updateNotifySetting uses.
        val jsonStr = WebAPIUtils.getNotifySettingPara(
            context,
            "0",
            PrefUtils.getUserId(context)
        )

        return oldMinkaraAPI.getNotifySetting(createPartMapOld(jsonStr))

    }

    // お知らせ設定情報を登録
    fun updateNotifySetting(
        context: Context,
        ns: NotifySettingResponse
    ): Observable<Response<ResponseBase>> {

        val jsonStr = WebAPIUtils.getNotifySettingPara(
            context,
            ns.sndlike.toString(),
            ns.sndcomment.toString(),
            ns.sndmessage.toString(),
            ns.sndfriend.toString(),
            ns.sndgroup.toString(),
            ns.sndteikibin.toString()
        )

        return oldMinkaraAPI.updateNotifySetting(createPartMapOld(jsonStr))
    }

    // push通知設定を取得
    fun getPush(context: Context): Observable<Boolean> {
        // The preference is read when getPush is called, not on subscription, because
        // Observable.just receives a value that is already computed.
        return Observable.just(PrefUtils.isPush(context))
    }

    // push通知設定を保存
    fun setPush(context: Context, isOn: Boolean): Observable<Unit> {
        // The write happens at call time, whether or not the returned Observable is ever
        // subscribed.
        PrefUtils.setPush(context, isOn)
        return Observable.just(Unit)
    }

}
