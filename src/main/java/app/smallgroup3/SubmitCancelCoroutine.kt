/*
 * ViewModel extensions that launch repository calls in viewModelScope, so the calls are cancelled
 * when the ViewModel is cleared. Each one publishes a loading state first and then the call's
 * result converted by toResource.
 */
package app.smallgroup3

import androidx.lifecycle.viewModelScope
import app.player.LiveDataUtils
import app.menu.toResource
import app.menu.Resource2
import app.smallgroup2.smallGroupLookupCoroutine
import kotlinx.coroutines.launch

fun CancelRequestViewModel.submitCancel(reason: String) {
    viewModelScope.launch {
        LiveDataUtils.setLoading(null, groupResults)
        val result = repository.cancelRequest(groupId, reason)
        groupResults.value = result.toResource()
    }
}

/** Loads the reasons a user picks from to cancel a join request into results. */
fun CancelRequestViewModel.loadRequest() {
    results.value = Resource2.Loading(null)
    viewModelScope.launch {
        results.value = smallGroupRepository.smallGroupLookupCoroutine("Cancel Request").toResource()
    }
}
