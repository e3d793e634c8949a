/*
 * Fetches resources using the view model's current podcastId and fromSearch, then publishes the
 * Resource2 result; the LiveData holds null while the fetch runs.
 */
package app.resources.ui2

import androidx.lifecycle.viewModelScope
import app.menu.toResource
import kotlinx.coroutines.launch

fun PodcastViewModel.loadResources() {
    viewModelScope.launch {
        resourcesMutable.setValue(null)
        val repositoryValue = resourcesRepository
        // The inputs are read inside the coroutine, so they must be set before loadResources is
        // called.
        val podcastIdValue = podcastId
        val fromSearchValue = fromSearch
        resourcesMutable.value =
            repositoryValue.fetchResources(podcastIdValue, fromSearchValue).toResource()
    }
}
