/*
 * Backs a notification settings screen with two bound values: a local push on/off flag and a
 * server-side notify-setting object. On each resume it reads the push flag from the repository and
 * fetches the server settings, writing each into the ObservableField the layout binds to. On save
 * it writes the flag back and sends the current settings object to the server. Repository calls
 * run on the io scheduler and deliver on the main thread, where results go into fields or Toasts.
 * The host must assign application before resume or a save click, or the lateinit access throws.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.setting

import android.app.Application
import android.widget.Toast
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst
import jp.co.garlalio.minkara.minkara.util.Log
import jp.co.garlalio.minkara.minkarakt.model.repository.NotifySettingRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.NotifySettingResponse

class NotifySettingViewModel @Inject constructor(
    private val notifySettingReository: NotifySettingRepository
) : ViewModel(), LifecycleObserver {


    // Activityのライフサイクルのインスタンス
    lateinit var lifecycle: Lifecycle

    // アプリケーション
    lateinit var application: Application

    /**
     * Activityのライフサイクルコールバック
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {

        // The push read and the server fetch below are independent streams, so either may finish
        // first, and each updates only its own field.
        notifySettingReository.getPush(application.applicationContext)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { pushSetting.set(it) }

        loadNotifySetting()
    }

    //Binding先のデータ
    var pushSetting: ObservableField<Boolean> = ObservableField(false)
    /**
     * Starts with a default-constructed response, so the layout has an object to bind to before
     * the fetch replaces it.
     */
    var notifySetting: ObservableField<NotifySettingResponse> = ObservableField(NotifySettingResponse())

    fun onClickSave() {

        // Sends the switch's current value, separately from the server update that follows.
        notifySettingReository.setPush(application.applicationContext, pushSetting.get()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()

        if (notifySetting.get() != null) {
            updateNotifySetting(notifySetting.get()!!)
        }
    }


    private fun loadNotifySetting() {

        notifySettingReository.getNotifySetting(application)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                if(it == null){
                    // it(レスポンス)がnullの場合は何か異常がおきている
                    Toast.makeText(application.applicationContext, "itがnullです", Toast.LENGTH_LONG).show()
                }else{
                    // Retrofit's body() is null for a non-success HTTP response, so notifySetting
                    // can hold null here, which the check in onClickSave then skips.
                    notifySetting.set(it.body())
                }
            }, {
                Toast.makeText(application.applicationContext, it.toString(), Toast.LENGTH_LONG).show()

                // Logs both the throwable's string form and its localized message, after the Toast
                // has shown the string form.
                val error = it.toString()
                val msg = it.localizedMessage

                Log.i("minkaratest", "NotifySettingAPI UPDATEエラー:$error\nメッセージ:$msg")

                it.printStackTrace()
            })
    }

    private fun updateNotifySetting(ns: NotifySettingResponse) {

        notifySettingReository.updateNotifySetting(application.applicationContext, ns)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only status 2000 counts as success; any other status shows the server's err
                // text, or the HTTP status code when the response has no body.
                val body = it.body()
                if (body?.status == WebAPIConst.RESULT_STATUS_REGULAR){
                    Toast.makeText(application.applicationContext, "通信成功！", Toast.LENGTH_LONG).show()
                }else{
                    Toast.makeText(application.applicationContext, body?.err ?: it.code().toString(), Toast.LENGTH_LONG).show()
                }
            },{
                // Network or parsing failures arrive here instead of in the success branch, and
                // show the throwable's text.
                Toast.makeText(application.applicationContext, it.toString(), Toast.LENGTH_LONG).show()
            })
    }


}
