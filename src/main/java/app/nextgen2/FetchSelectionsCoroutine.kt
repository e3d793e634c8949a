/*
 * Loads the next-gen selections in viewModelScope into _childrenState, whose requests feed
 * requestsState and the card handler.
 */
package app.nextgen2

import androidx.lifecycle.viewModelScope
import app.player.LiveDataUtils
import app.menu.toResource
import kotlinx.coroutines.launch

fun NextGenViewModel.fetchSelections() {
    viewModelScope.launch {
        LiveDataUtils.setLoading(null, _childrenState)
        val result = nextGenRepository.fetchNextGenSelections()
        _childrenState.value = result.toResource()
    }
}
