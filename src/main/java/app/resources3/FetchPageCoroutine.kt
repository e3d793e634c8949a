/*
 * Calls LiveDataUtils.setLoading on the detail LiveData, then replaces its value with the
 * repository's result for the given id, converted by toResource.
 */
package app.resources3

import androidx.lifecycle.viewModelScope
import app.menu.toResource
import app.player.LiveDataUtils
import kotlinx.coroutines.launch

fun ResourceDetailViewModel.fetchPage(
    resourcesID: Int?
) {
    viewModelScope.launch {
        LiveDataUtils.setLoading(null, mutableDetail)
        mutableDetail.value = resourcesRepository.fetchWithFlag(resourcesID, find = null).toResource()
    }
}
