/*
 * Handles Firebase Cloud Messaging callbacks: new tokens are saved and sent for registration, and
 * incoming messages are passed as intents to GmsGcmIntentService.
 */
package jp.co.garlalio.minkara.minkarakt.model.service

import android.content.ComponentName
import android.os.Handler
import android.os.Looper

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import jp.co.garlalio.minkara.minkara.GmsGcmIntentService
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkarakt.util.RegisterPushTokenManager

import timber.log.Timber

class MyFcmListenerService : FirebaseMessagingService() {

    override fun onNewToken(token : String) {
        super.onNewToken(token)

        Timber.tag("MyFcmListenerService").i("新しいFCMトークンを受信しました")
        PrefUtils.setRegistrationId(this, token)
        // Posting to the main looper runs the registration on the main thread.
        Handler(Looper.getMainLooper()).post {
            RegisterPushTokenManager(this).startRegister(token)
        }
    }

    override fun onMessageReceived(remoteMessage : RemoteMessage) {
        // 受信内容をGmsGcmIntentServiceに渡して処理する
        val className = "javaClass"
        // The component pairs this app's package name with the className string, and enqueueWork
        // queues the converted message for it.
        val componentName = ComponentName(packageName, className)
        GmsGcmIntentService.enqueueWork(this, remoteMessage.toIntent().setComponent(componentName))
    }
}
