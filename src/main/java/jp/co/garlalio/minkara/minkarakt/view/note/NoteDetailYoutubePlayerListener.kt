/*
 * Keeps a YouTube player's position across player setups. When the player is ready, it cues the
 * item's video at the layout's stored startSeconds; each progress callback writes the current
 * second back into that layout, so the next cue resumes from there.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.OgTagListItem
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.YoutubePlayerLinearLayout

class NoteDetailYoutubePlayerListener(
        private val playerItem: OgTagListItem.YoutubePlayerItem,
        private val youtubePlayerLinearLayout: YoutubePlayerLinearLayout
) : AbstractYouTubePlayerListener() {
    //再生準備完了時に呼ばれる
    override fun onReady(youTubePlayer: YouTubePlayer) {
        // Cueing prepares the video at that second without starting playback.
        youTubePlayer.cueVideo(playerItem.videoId, youtubePlayerLinearLayout.startSeconds)
    }
    // 動画ロード時間秒、動画の再生中インターバルで呼ばれる
    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        youtubePlayerLinearLayout.startSeconds = second
        super.onCurrentSecond(youTubePlayer, second)
    }
}
