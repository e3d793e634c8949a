/*
 * Tracks YouTube player events in private fields: the latest video id, the latest reported second,
 * whether playback is running, and an HTML5 player error.
 */
package app.connectivity

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class PlayerStateTracker : AbstractYouTubePlayerListener() {
    private var playerType: PlayerConstants.PlayerError? = null
    private var currentVideoId: String? = null
    private var isPlaying = false
    private var currentTime = 0f
    private var isReady = false

    override fun onStateChange(
        youTubePlayer: YouTubePlayer,
        state: PlayerConstants.PlayerState
    ) {
        // Ordinal 3 starts playback; ordinals 2 and 4 stop it
        when (state.ordinal) {
            3 -> isPlaying = true
            // Any other state leaves isPlaying at its previous value.
            2, 4 -> isPlaying = false
        }
    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
        currentVideoId = videoId
    }

    /**
     * The player's current position arrives in the parameter named duration and simply overwrites
     * the last stored value.
     */
    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, duration: Float) {
        currentTime = duration
    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
        // Only the HTML5 player error is stored; other errors leave playerType unchanged, and
        // nothing here clears it once set.
        if (error == PlayerConstants.PlayerError.HTML_5_PLAYER) {
            playerType = error
        }
    }
}
