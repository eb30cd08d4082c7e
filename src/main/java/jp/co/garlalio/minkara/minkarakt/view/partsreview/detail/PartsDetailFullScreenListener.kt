/*
 * Relays the YouTube player's full-screen enter and exit events to the activity's full-screen
 * helper.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsreview.detail

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import kotlin.jvm.internal.Ref

class PartsDetailFullScreenListener(
        private val activity: PartsDetailActivity,
        private val youtubePlayerView: Ref.ObjectRef<YouTubePlayerView>
) : YouTubePlayerFullScreenListener {

    override fun onYouTubePlayerEnterFullScreen() {
        // The Ref is read when the event fires, so its element can be set after construction but
        // must be non-null by then.
        activity.youtubeFullScreenHelper.enterFullScreen(youtubePlayerView.element!!, activity)
    }

    override fun onYouTubePlayerExitFullScreen() {
        activity.youtubeFullScreenHelper.exitFullScreen(activity)
    }
}
