/*
 * Declares the app's notification channels and creates them on Android 8.0 and later. Each entry
 * holds resource ids for its channel id and name, plus importance, light color and lockscreen
 * visibility. getChannelId makes sure the channel exists before returning its id, and
 * createChannels registers every entry. Both read App.context, which must already be set.
 */
package jp.co.garlalio.minkara.minkarakt.model.enums

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.NotificationManager.IMPORTANCE_DEFAULT
import android.app.NotificationManager.IMPORTANCE_LOW
import android.content.Context
import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkarakt.App

/**
 * channelId and channelName are string resource ids resolved through App.context, not the channel
 * strings themselves.
 */
enum class NotificationChannelEnum (
        private val channelId: Int,
        var channelName: Int,
        var importance: Int,
        var color: Int = Color.BLUE,
        var visibility: Int = Notification.VISIBILITY_PRIVATE
) {
    USER_ACTION_NOTIFICATION(R.string.notification_channel_id_user_action_notification, R.string.notification_channel_name_user_action_notification, IMPORTANCE_DEFAULT),
    POST_NOTIFICATION(R.string.notification_channel_id_post_notification, R.string.notification_channel_name_post_notification, IMPORTANCE_LOW),
    ;

    /**
     * On API 26 and up, each call runs createChannel, which creates only a missing channel, so
     * repeated calls reuse the existing one.
     */
    fun getChannelId(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel()
        }
        return App.context.getString(channelId)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun createChannel(): NotificationChannel {
        val manager = App.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // An existing channel is returned as found, so changed importance, color or visibility
        // here never reach a channel already on the device.
        var channel = manager.getNotificationChannel(App.context.getString(channelId))
        if (channel == null) {
            if (manager.getNotificationChannel(App.context.getString(channelId)) == null) {
                channel = NotificationChannel(
                        App.context.getString(channelId),
                        App.context.getString(channelName),
                        importance
                )
                channel.lightColor = color
                channel.lockscreenVisibility = visibility
                manager.createNotificationChannel(channel)
            }
        }
        return channel
    }

    companion object {
        fun createChannels() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                values().forEach { it.createChannel() }
            }
        }
    }
}
