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

/** The document tap's launch block: removes the approval document [id] (postToInbox's work). */
class EventDetailCoroutine(
    private val viewModel: ApprovalViewModel,
    private val id: Int,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        LiveDataUtils.postLoading(null, viewModel.approvalResultLiveData)
        viewModel.approvalResultLiveData.value = viewModel.eventRepository.removeFromInbox(id).toResource()
    }
}

/** The approval document's removal: the document update endpoint with "delete" (DeleteContinuation). */
private suspend fun app.events.ui.PageRepository.removeFromInbox(id: Int) =
    app.menu.CoroutineRunner.runSuspending { app.events.ui.DeleteContinuation(this, id).invoke() }
