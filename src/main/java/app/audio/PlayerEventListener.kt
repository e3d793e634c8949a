package app.audio

import app.menu.Resource2
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import id_.norrilor.android.data.model.ResourceAudio

/**
 * The resources screen's listener on the service's player: the playing flag and the 1 s poller
 * follow play/pause, a new audio becomes the screen's current audio, and a ready player's
 * duration goes to the open sheet.
 */
class PlayerEventListener(private val fragment: ResourceDetailFragment) : Player.Listener {

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        fragment.viewModel.mutableSermonFlag.value = isPlaying
        val poller = fragment.pollRunnable ?: ProgressUpdater(fragment).also { fragment.pollRunnable = it }
        fragment.handler.removeCallbacks(poller)
        if (isPlaying) fragment.handler.post(poller)
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
        val audio = mediaMetadata.extras?.get("audio_data") as ResourceAudio? ?: return
        fragment.viewModel.currentAudio = audio
        fragment.viewModel.itemId = audio.id
        // A new audio starts at 0 %.
        fragment.viewModel.mutableAudioState.value = Resource2.Success(0)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            fragment.viewModel.catalogId = fragment.player?.duration
            fragment.refreshAudioSheet()
        }
    }
}
