/*
 * Fetches a count for the resources view model. messageEvent first gets a loading state, then the
 * launcher's result, run on the IO dispatcher with repeatMode. A wrapper class runs the same fetch
 * as a launch block.
 */
package app.resources.player

import app.menu.Resource2
import app.menu.toResource
import app.player.LiveDataUtils
import app.remote.CacheUpdateLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import id_.norrilor.android.feature.resources.ResourcesViewModel

/**
 * The suppression covers the cast to Resource2<Any>, which erasure leaves unchecked at runtime.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ResourcesViewModel.fetchResourceCount() {
    LiveDataUtils.postLoading(null, messageEvent)
    messageEvent.value = withContext(Dispatchers.IO) { CacheUpdateLauncher(resourcesRepository, repeatMode).launch() }.toResource() as Resource2<Any>
}

/** The same fetch as a launch block (the player's count button). */
class ResourceCountCoroutine(
    private val vm: ResourcesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.fetchResourceCount()
    }
}
