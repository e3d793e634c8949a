package app.program

import androidx.lifecycle.viewModelScope
import app.menu.toResource
import app.player.LiveDataUtils
import kotlinx.coroutines.launch

fun ApprovalViewModel.postToInbox(id: Int) {
    // Publishes a loading state, then the removal result, on approvalResultLiveData.
    viewModelScope.launch {
        LiveDataUtils.postLoading(null, approvalResultLiveData)
        approvalResultLiveData.value = eventRepository.removeFromInbox(id).toResource()
    }
}
