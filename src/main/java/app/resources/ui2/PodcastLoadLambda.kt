/*
 * Reloads the podcast result by setting podcastMutable to null, fetching by id with a null flag,
 * and publishing the converted Resource2.
 */
package app.resources.ui2

import androidx.lifecycle.viewModelScope
import app.menu.toResource
import kotlinx.coroutines.launch

fun PodcastViewModel.loadPodcast(podcastId: Int?) {
    viewModelScope.launch {
        podcastMutable.setValue(null)
        podcastMutable.value =
            resourcesRepository.fetchWithFlag(podcastId, null).toResource()
    }
}
