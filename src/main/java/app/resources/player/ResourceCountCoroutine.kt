package app.resources.player

import app.menu.toResource
import app.player.LiveDataUtils
import app.remote.CacheUpdateLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import id_.norrilor.android.feature.resources.ResourcesViewModel

/**
 * Same pattern as fetchAudioInfo, but repeatMode goes to the launcher and the result to
 * messageEvent.
 */
suspend fun ResourcesViewModel.fetchResourceCount() {
    LiveDataUtils.postLoading(null, messageEvent)
    messageEvent.value = withContext(Dispatchers.IO) { CacheUpdateLauncher(resourcesRepository, repeatMode).launch() }.toResource()
}
