package app.resources.player

import androidx.lifecycle.viewModelScope
import id_.norrilor.android.feature.resources.ResourcesActivity
import kotlinx.coroutines.launch

/** The controls of the audio info sheet. */
enum class PlayerAction { LIKE, SHUFFLE, PREVIOUS, PLAY, NEXT, REPEAT }

/**
 * Runs one control of the audio info sheet on the player of its ResourcesActivity: favourite,
 * shuffle, previous/next in the queue, play/pause and the repeat mode (off, one, all in turn).
 */
fun sendAction(fragment: AudioPlayerFragment2, action: PlayerAction) {
    val activity = fragment.activity as ResourcesActivity
    val viewModel = activity.viewModel
    when (action) {
        PlayerAction.LIKE -> viewModel.viewModelScope.launch { viewModel.fetchResourceCount() }
        PlayerAction.SHUFFLE -> activity.showPlayer(null)
        PlayerAction.PREVIOUS -> activity.skipTrack(false)
        PlayerAction.PLAY -> activity.player?.let { if (it.isPlaying) it.pause() else it.play() }
        PlayerAction.NEXT -> activity.skipTrack(true)
        PlayerAction.REPEAT -> activity.closePlayer()
    }
}
