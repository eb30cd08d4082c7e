/*
 * Runs an upload as a foreground service and reports it through a single progress notification.
 * Each start reads a rotating offset from shared preferences, saves the next one, takes the
 * subclass's notificationEnum, posts a zero-progress notification and promotes the service to
 * foreground under the same ID. The upload code then calls updateReviewNotification to advance,
 * fail or complete that notification, or showSecondNotification to replace it. Every ID is
 * requestTypeEnum.requestCode plus requestCodeAndId, so these calls depend on onStartCommand
 * having run first.
 */
package jp.co.garlalio.minkara.minkarakt.model.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import java.util.Objects

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.model.enums.NotificationChannelEnum
import jp.co.garlalio.minkara.minkarakt.model.enums.NotificationType
import jp.co.garlalio.minkara.minkarakt.model.enums.PrefKey
import jp.co.garlalio.minkara.minkarakt.model.repository.sharedpreferences.SharedPreferencesExt

abstract class BasePostService : Service() {

    // 一応staticな変数として管理しておく
    protected companion object {
        /**
         * Shared bounds for every bar; updateReviewNotification treats exactly the minimum as
         * failure and exactly the maximum as completion.
         */
        var PROGRESS_MAX_VALUE = 100
        var PROGRESS_MIN_VALUE = 0
    }

    /**
     * The texts are read from App.context when the enum class first initializes, so App.context
     * must be ready by then.
     */
    enum class RequestTypeEnum constructor(
        var requestCode : Int, // Requestコード
        var sendingTitle : String, // 送信前タイトル
        var sendingText : String, // 送信前本文
        var completedTitle : String, // 送信完了タイトル
        var completedText : String, // 送信完了本文
        var failTitle : String, // 送信失敗タイトル
        var failText : String // 送信失敗本文
    ) {
        PARTS_REVIEW(NotificationType.POST_SERVICE.baseCode,
                Objects.requireNonNull<String>(App.context.getString(R.string.parts_post_notification_sending_title), "App.context.getString(R.…tification_sending_title) must not be null"),
                Objects.requireNonNull<String>(App.context.getString(R.string.parts_post_notification_sending_text), "App.context.getString(R.…otification_sending_text) must not be null"),
                Objects.requireNonNull<String>(App.context.getString(R.string.parts_post_notification_complete_title), "App.context.getString(R.…ification_complete_title) must not be null"),
                Objects.requireNonNull<String>(App.context.getString(R.string.parts_post_notification_complete_text), "App.context.getString(R.…tification_complete_text) must not be null"),
                Objects.requireNonNull<String>(App.context.getString(R.string.parts_post_notification_fail_title), "App.context.getString(R.…_notification_fail_title) must not be null"),
                Objects.requireNonNull<String>(App.context.getString(R.string.parts_post_notification_fail_text), "App.context.getString(R.…t_notification_fail_text) must not be null")
        ),
    }

    /**
     * Stays null until onStartCommand sets it, so the !! reads below throw if called earlier.
     */
    var requestTypeEnum : BasePostService.RequestTypeEnum? = null
        protected set

    /**
     * Created in showNotification and then changed in place, so titles, texts and progress build
     * up on one builder.
     */
    protected var notification : NotificationCompat.Builder? = null

    /**
     * Kept so a failed upload's notification can resend this intent to the service.
     */
    protected var intent : Intent? = null

    var requestCodeAndId = 0
        protected set // 各リクエストコード+この値を通知IDとし、0-9の間の数字でリレーして行く

    override fun onStartCommand(intent : Intent?, flags : Int, startId : Int) : Int {

        // The system passes a null intent when it restarts a sticky service; no notification is
        // set up then.
        if (intent == null) return START_STICKY
        this.intent = intent

        // Example: if 3 is stored, this start uses ID requestCode+3 and saves 4; the saved value
        // wraps to 0 at NotificationType.NUMBER_OF_NOTATION, and a missing value counts as 0.
        requestCodeAndId = SharedPreferencesExt.getInt(PrefKey.PREF_KEY_NOTIFICATION_REQUEST_CODE_AND_ID) ?: 0

        // 次回用の値は0-9の間で循環させる
        SharedPreferencesExt.putInt(PrefKey.PREF_KEY_NOTIFICATION_REQUEST_CODE_AND_ID, (requestCodeAndId + 1) % NotificationType.NUMBER_OF_NOTATION)

        // Must come before showNotification, which reads its texts and request code.
        requestTypeEnum = notificationEnum

        showNotification()

        // Reusing the posted notification's ID lets the foreground start take over that
        // notification; from Android Q on, the data sync type is also declared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(requestTypeEnum!!.requestCode + requestCodeAndId, notification!!.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            startForeground(requestTypeEnum!!.requestCode + requestCodeAndId, notification!!.build())
        }

        return START_STICKY
    }

    private fun showNotification() {
        notification = NotificationCompat.Builder(App.context, NotificationChannelEnum.POST_NOTIFICATION.getChannelId())
        notification!!.setSmallIcon(R.drawable.icon_parts)
        notification!!.setContentTitle(requestTypeEnum!!.sendingTitle)
        notification!!.setContentText(requestTypeEnum!!.sendingText)
        notification!!.setProgress(PROGRESS_MAX_VALUE, PROGRESS_MIN_VALUE, false)

        val manager = App.context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(requestTypeEnum!!.requestCode + requestCodeAndId, notification!!.build())
    }

    /**
     * Exactly the minimum means failure, values below the maximum redraw the bar, the maximum
     * means completion, and larger values are ignored. Example: 40 redraws the bar at 40 of 100
     * under the same ID.
     */
    fun updateReviewNotification(progress : Int) {
        if ((notification == null)) return
        val notificationManager = NotificationManagerCompat.from(this)
        if (progress == PROGRESS_MIN_VALUE) {
            if (intent == null) return
            // Removing the notification while leaving foreground is why it is posted again below
            // with the failure texts and a tap intent that restarts the service.
            stopForeground(true)
            notification!!.setProgress(PROGRESS_MAX_VALUE, progress, false)
            notification!!.setContentIntent(PendingIntent.getService(App.context, requestTypeEnum!!.requestCode + requestCodeAndId, intent!!, PendingIntent.FLAG_IMMUTABLE))
            notification!!.setContentTitle(requestTypeEnum!!.failTitle)
            notification!!.setContentText(requestTypeEnum!!.failText)
            notification!!.setAutoCancel(true)
            notificationManager.notify(requestTypeEnum!!.requestCode + requestCodeAndId, notification!!.build())
        } else if (progress < PROGRESS_MAX_VALUE) {
            notification!!.setProgress(PROGRESS_MAX_VALUE, progress, false)
            notificationManager.notify(requestTypeEnum!!.requestCode + requestCodeAndId, notification!!.build())
        } else if (progress == PROGRESS_MAX_VALUE) {
            // Same removal and re-post as the failure branch, with the completion texts;
            // auto-cancel clears it once tapped.
            stopForeground(true)
            notification!!.setProgress(PROGRESS_MAX_VALUE, progress, false)
            notification!!.setContentTitle(requestTypeEnum!!.completedTitle)
            notification!!.setContentText(requestTypeEnum!!.completedText)
            notification!!.setAutoCancel(true)
            notificationManager.notify(requestTypeEnum!!.requestCode + requestCodeAndId, notification!!.build())
        }
    }

    // Progressなしの通知を表示する
    fun showSecondNotification(title : String, messageText : String, contentsId : Int) {
        // NotificationManagerを取得
        val notificationManager = applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Builderからnotificationを生成
        val builder : NotificationCompat.Builder = createSecondNotificationCompatBuilder(title, messageText, contentsId)

        // 通知の実行
        notificationManager.notify(requestTypeEnum!!.requestCode + requestCodeAndId, builder.build())
    }


    /**
     * showSecondNotification posts this builder under the current ID, replacing the progress
     * notification.
     */
    protected abstract fun createSecondNotificationCompatBuilder(title : String, messageText : String, contentsId : Int) : NotificationCompat.Builder
    override fun onBind(intent : Intent) : IBinder? {
        return null
    }


    /**
     * Read once per start to pick the texts and request code.
     */
    protected abstract val notificationEnum : BasePostService.RequestTypeEnum
}
