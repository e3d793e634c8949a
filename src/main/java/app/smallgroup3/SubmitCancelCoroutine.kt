package app.smallgroup3

import androidx.lifecycle.viewModelScope
import app.player.LiveDataUtils
import app.menu.toResource
import kotlinx.coroutines.launch

fun CancelRequestViewModel.submitCancel(reason: String) {
    viewModelScope.launch {
        // Observers see loading first, then the result of cancelling groupId.
        LiveDataUtils.setLoading(null, groupResults)
        val result = repository.cancelRequest(groupId, reason)
        groupResults.value = result.toResource()
    }
}
