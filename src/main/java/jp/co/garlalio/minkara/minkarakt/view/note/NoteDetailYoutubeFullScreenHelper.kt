/*
 * Switches an embedded YouTube player between its inline place in the layout and a full-screen
 * position inside the note_detail_view FrameLayout. enterFullScreen records the player and its
 * LinearLayout parent, moves the player into the frame, hides the toolbar, collapses the app bar
 * and lets rotation follow the sensor. exitFullScreen reverses these steps using the recorded
 * references, so it must come after an enterFullScreen call. exitFullScreenOnBackKey asks the
 * player itself to leave full screen.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import jp.co.garlalio.minkara.minkara.R

class NoteDetailYoutubeFullScreenHelper {

    private var playerView: YouTubePlayerView? = null

    private var normalParentView: LinearLayout? = null

    fun isFullScreen(): Boolean = playerView?.isFullScreen() ?: false

    fun enterFullScreen(youtubePlayerView: YouTubePlayerView, activity: Activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        playerView = youtubePlayerView

        // view 階層の入れ替え
        val oldParentView = youtubePlayerView.parent as? LinearLayout
        // Stays null when the parent is not a LinearLayout; exitFullScreen then removes the player
        // without reattaching it.
        normalParentView = oldParentView
        oldParentView?.removeView(youtubePlayerView)
        val parentView = activity.findViewById<FrameLayout>(R.id.note_detail_view)
        // -1 is MATCH_PARENT, so the player fills the frame in both dimensions.
        parentView.addView(youtubePlayerView, -1, -1)
        val appBarLayout = activity.findViewById<AppBarLayout>(R.id.app_bar)
        val titleLayout = activity.findViewById<Toolbar>(R.id.toolbar)
        titleLayout.visibility = View.GONE
        appBarLayout.setExpanded(false)

        // 強制再描画
        parentView.invalidate()
        youtubePlayerView.invalidate()
    }

    fun exitFullScreen(activity: Activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Portrait is requested even when no player was ever recorded.
        playerView ?: return

        // view 階層の入れ替え
        val parentView = playerView?.parent as? ViewGroup
        parentView?.removeView(playerView)
        // Reattached with MATCH_PARENT width and WRAP_CONTENT height (-1, -2).
        normalParentView?.addView(playerView, -1, -2)
        val appBarLayout = activity.findViewById<AppBarLayout>(R.id.app_bar)
        val titleLayout = activity.findViewById<Toolbar>(R.id.toolbar)
        titleLayout.visibility = View.VISIBLE
        appBarLayout.setExpanded(true)

        // 強制再描画
        activity.findViewById<FrameLayout>(R.id.note_detail_view).invalidate()
        playerView!!.invalidate()
    }

    fun exitFullScreenOnBackKey() {
        if (playerView != null && playerView!!.isFullScreen()) {
            playerView!!.exitFullScreen()
        }
    }
}
