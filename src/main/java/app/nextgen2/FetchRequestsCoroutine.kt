/*
 * Loads the next-gen info in viewModelScope into _requestsState, which the view model maps into
 * the childrenState small-group list.
 */
package app.nextgen2

import androidx.lifecycle.viewModelScope
import app.player.LiveDataUtils
import app.menu.toResource
import kotlinx.coroutines.launch

fun NextGenViewModel.fetchRequests() {
    viewModelScope.launch {
        LiveDataUtils.setLoading(null, _requestsState)
        val result = nextGenRepository.fetchNextGenInfo()
        _requestsState.value = result.toResource()
    }
}
