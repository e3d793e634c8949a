package app.resources.player

import app.coroutines.CoroutineBuilders
import app.menu.toResource
import app.player.LiveDataUtils
import app.remote.CacheUpdateLauncher
import cb.O_2
import id_.norrilor.android.feature.resources.ResourcesViewModel

/**
 * Same pattern as fetchAudioInfo, but repeatMode goes to the launcher and the result to
 * messageEvent.
 */
suspend fun ResourcesViewModel.fetchResourceCount() {
    LiveDataUtils.postLoading(null, messageEvent)
    messageEvent.value = toResource(
        CoroutineBuilders.withContextSuspend(
            O_2.b,
            CacheUpdateLauncher(
                resourcesRepository,
                repeatMode,
                null
            )
        )
    )
}
