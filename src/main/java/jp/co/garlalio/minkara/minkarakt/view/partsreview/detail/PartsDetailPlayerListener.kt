/*
 * Keeps the playback position on the container layout and, when a player becomes ready, cues the
 * item's video from that saved second, so a newly built player starts where the previous one was.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsreview.detail

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

/**
 * Youtube表示
 * @param playerItem プレーヤーデータ
 */
class PartsDetailPlayerListener(
        private val playerItem: OgTagListItem.YoutubePlayerItem,
        private val youtubePlayerLinearLayout: YoutubePlayerLinearLayout
) : AbstractYouTubePlayerListener() {

    override fun onReady(youTubePlayer: YouTubePlayer) {
        youTubePlayer.cueVideo(playerItem.videoId, youtubePlayerLinearLayout.startSeconds)
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        // Updated on every tick before the base handling.
        youtubePlayerLinearLayout.startSeconds = second
        super.onCurrentSecond(youTubePlayer, second)
    }
}
