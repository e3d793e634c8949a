/*
 * Loads the player's audio info: a loading state is posted to the result first, then the launcher
 * runs on the IO dispatcher for the current audio's id, and its converted outcome replaces that
 * state.
 */
package app.resources.player

import app.menu.toResource
import app.player.LiveDataUtils
import app.remote.CacheUpdateLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PlayerViewModel.fetchAudioInfo() {
    LiveDataUtils.postLoading(null, mutableResult)
    // The assignment runs after withContext returns, back on the caller's dispatcher.
    mutableResult.value = withContext(Dispatchers.IO) { CacheUpdateLauncher(repository, audio?.id).launch() }.toResource()
}

/** The player's launch block: runs [fetchAudioInfo] on the view model. */
class AudioInfoCoroutine(
    private val viewModel: PlayerViewModel,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.fetchAudioInfo()
}
