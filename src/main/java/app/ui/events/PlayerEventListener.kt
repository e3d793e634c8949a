package app.ui.events

import com.google.android.exoplayer2.Player

/**
 * Keeps the home fragment in step with ExoPlayer; only playback state and is-playing changes act,
 * other callbacks do nothing.
 */
class PlayerEventListener(private val fragment: HomeFragment) :
    Player.Listener {

    override fun onPlaybackStateChanged(state: Int) {

        // States 1 (idle) and 2 (buffering) take no action.
        when (state) {
            // playback ended
            4 -> fragment.skipTrack(true)
            // ready to play
            3 -> {
                // Null when audioPlayer is null.
                fragment.viewModel.lastTimestamp =
                    fragment.audioPlayer?.duration
                // Errors while refreshing the UI are swallowed so a ready event never crashes; if
                // sync throws, the mini player is not updated.
                try {
                    fragment.syncPlayerState()
                    fragment.updateMiniPlayer(null)

                } catch (e: Exception) {

                }
            }

        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Observers of boolFlag see every playing/paused change.
        fragment.viewModel._boolFlag.setValue(isPlaying)
    }
}
