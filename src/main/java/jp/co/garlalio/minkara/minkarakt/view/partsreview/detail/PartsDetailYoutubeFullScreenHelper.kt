/*
 * Moves a YouTube player view between its inline YoutubePlayerLinearLayout parent and the
 * activity's parts_detail_view frame, also switching orientation and hiding or restoring the
 * toolbar and app bar. enterFullScreen stores the player and its inline parent; the other methods
 * read that state, so before any enter they find no player, though exitFullScreen still forces
 * portrait.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsreview.detail

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import android.widget.FrameLayout
import jp.co.garlalio.minkara.minkara.R

/**
 * ユーチューブ用端末横幅
 */
class PartsDetailYoutubeFullScreenHelper {
    private var playerView: YouTubePlayerView? = null
    private var normalParentView: YoutubePlayerLinearLayout? = null

    /**
     * フルスクリーン
     */
    fun isFullScreen(): Boolean {
        // False until enterFullScreen has stored a player.
        return playerView?.isFullScreen() ?: false
    }

    /**
     * フルスクリーンオン.
     */
    fun enterFullScreen(youtubePlayerView: YouTubePlayerView, activity: Activity) {
        // Lets the sensor rotate the screen, allowing landscape while full screen.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        normalParentView = youtubePlayerView.parent as? YoutubePlayerLinearLayout
        playerView = youtubePlayerView
        // The view must leave its inline parent before the frame can take it.
        normalParentView?.removeView(youtubePlayerView)

        val fullScreenParent = activity.findViewById<FrameLayout>(R.id.parts_detail_view)
        fullScreenParent.addView(playerView!!, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // トップイメージとツールバー非表示、再表示されないように固定化する
        val appBar = activity.findViewById<AppBarLayout>(R.id.app_bar)
        activity.findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
        // Collapses the app bar so the top image does not sit over the player.
        appBar.setExpanded(false)

        fullScreenParent.invalidate()
        playerView!!.invalidate()
    }

    /**
     * フルスクリーンオフ.
     */
    fun exitFullScreen(activity: Activity) {
        // Always portrait on exit, not whatever orientation was in force before entering.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        playerView?.apply {
            (this.parent as? ViewGroup)?.removeView(this)

            normalParentView?.addView(this, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

            // トップイメージとツールバーを元に戻す
            val appBar = activity.findViewById<AppBarLayout>(R.id.app_bar)
            activity.findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
            appBar.setExpanded(true)

            val fullScreenParent = activity.findViewById<FrameLayout>(R.id.parts_detail_view)
            fullScreenParent.invalidate()
            this.invalidate()
        }
    }

    /**
     * Asks the player itself to leave full screen instead of moving views here; does nothing when
     * it is not full screen.
     */
    fun exitFullScreenOnBackKey() {
        playerView?.apply {
            if (this.isFullScreen()) this.exitFullScreen()
        }
    }
}
