package app.ui.events

import com.google.android.exoplayer2.Player

/**
 * Player event listener that mirrors the playing state, syncs the player state
 * when ready and calls skipTrack when playback ends. Equal for one fragment, so the player keeps one
 * however often an audio's load adds it (each would move the queue on at a track's end).
 */
data class PlayerEventListener2(private val playerFragment: HomeFragment) :
    Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Every playing change is mirrored into boolFlag for observers.
        playerFragment.viewModel._boolFlag.value = isPlaying
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        val vm = playerFragment.viewModel

        when (playbackState) {
            Player.STATE_READY -> {
                // The track's length is recorded each time the player reaches READY; it stays null
                // when audioPlayer is null.
                vm.lastTimestamp = playerFragment.audioPlayer?.duration
                playerFragment.updateMiniPlayer(null)
                playerFragment.syncPlayerState()
            }
            Player.STATE_ENDED -> {
                // The end of a track always moves on with skipTrack(true).
                playerFragment.skipTrack(true)
            }
        }
    }
}
