package app.connectivity

import l7.c_2
import l7.d_2
import l7.e_2
import youtube.listener.a_2

class PlayerStateTracker : a_2() {
    private var playerType: c_2? = null
    private var currentVideoId: String? = null
    private var isPlaying = false
    private var currentTime = 0f
    private var isReady = false

    override fun a(
        youTubePlayer: e_2,
        state: d_2
    ) {
        // Ordinal 3 starts playback; ordinals 2 and 4 stop it
        when (state.ordinal) {
            // Any other ordinal leaves isPlaying unchanged.
            3 -> isPlaying = true
            2, 4 -> isPlaying = false
        }
    }

    /**
     * Only the most recent videoId is kept.
     */
    override fun e(youTubePlayer: e_2, videoId: String) {
        currentVideoId = videoId
    }

    override fun i(youTubePlayer: e_2, duration: Float) {
        currentTime = duration
    }

    /**
     * Only the HTML_5_PLAYER error is recorded. Any other error leaves playerType as it was.
     */
    override fun j(youTubePlayer: e_2, error: c_2) {
        if (error == c_2.HTML_5_PLAYER) {
            playerType = error
        }
    }
}
