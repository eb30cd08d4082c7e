/*
 * Connects the YouTube player's full-screen callbacks to the activity's full-screen helper.
 * Entering full screen passes the player view read from a Ref.ObjectRef at call time, so whichever
 * view the ref holds then is used; exiting needs only the activity.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import kotlin.jvm.internal.Ref

class NoteDetailFullScreenListener(
        private val activity: NoteDetailActivity,
        private val youtubePlayerView: Ref.ObjectRef<YouTubePlayerView>
) : YouTubePlayerFullScreenListener {
    /*フルスクリーンにする*/
    override fun onYouTubePlayerEnterFullScreen() {
        activity.youtubeFullScreenHelper.enterFullScreen(youtubePlayerView.element, activity)
    }
    /*フルスクリーンを解除する*/
    override fun onYouTubePlayerExitFullScreen() {
        activity.youtubeFullScreenHelper.exitFullScreen(activity)
    }
}
