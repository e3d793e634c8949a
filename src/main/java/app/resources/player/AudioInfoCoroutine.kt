package app.resources.player

import app.coroutines.CoroutineBuilders
import app.menu.toResource
import app.player.LiveDataUtils
import app.remote.CacheUpdateLauncher
import cb.O_2

/**
 * Marks loading first; setValue needs the main thread. A null audio sends a null id.
 */
suspend fun PlayerViewModel.fetchAudioInfo() {
    LiveDataUtils.postLoading(null, mutableResult)
    mutableResult.value = toResource(
        CoroutineBuilders.withContextSuspend(
            O_2.b,
            CacheUpdateLauncher(
                repository,
                audio?.id,
                null
            )
        )
    )
}
