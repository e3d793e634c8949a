/*
 * Loads the resource list, with a loading state in resourcesEvent until the repository result
 * replaces it.
 */
package app.resources.player

import app.menu.toResource
import app.player.LiveDataUtils
import id_.norrilor.android.feature.resources.ResourcesViewModel

suspend fun ResourcesViewModel.fetchResources(fromSearch: Boolean?) {
    LiveDataUtils.postLoading(null, resourcesEvent)
    // There is no withContext here, so the call runs on the caller's dispatcher.
    resourcesEvent.value = resourcesRepository.getResources(
        repeatMode,
        fromSearch
    ).toResource()
}
