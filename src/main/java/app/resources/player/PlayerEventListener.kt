package app.resources.player

import com.google.android.exoplayer2.Player
import id_.norrilor.android.feature.resources.ResourcesActivity

/**
 * Only play-state changes and playback states ready and ended reach the activity; every other
 * callback keeps Player.Listener's default. Equal for one activity, so the player keeps one however
 * often it is added (each would move the queue on at a track's end).
 */
data class PlayerEventListener(
    private val activity: ResourcesActivity,
) : Player.Listener {

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        activity.viewModel.loadingState.value = isPlaying
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                // The same duration that ProgressUpdater divides by.
                activity.viewModel.currentAudioId = activity.player?.duration
                activity.refreshPlayerView(null)
                // Runs on every entry into the ready state, after the view refresh.
                activity.startProgressUpdates()
            }

            Player.STATE_ENDED -> {
                activity.stopPlayback(true)
            }
        }
    }
}
