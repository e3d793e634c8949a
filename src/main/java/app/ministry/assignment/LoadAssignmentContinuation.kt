package app.ministry.assignment

import app.menu.toResource
import app.player.LiveDataUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun MinistryAssignmentListViewModel.loadAssignment(ministryId: Int?) {
    // The previous state is reset before the suspending call. The call's result then replaces it.
    LiveDataUtils.resetValue(null, mutableState)
    val response = ministryRepository.cancelCall(ministryId)
    mutableState.value = response.toResource()
}

/**
 * Saves the member's [status] on [assignment] (ministry-assignment-members/add, whose only fields
 * are the id and the status; the days and the questioner flag stay the server's), then loads the
 * shown assignment again so the screen reflects it. A failure is shown as the screen's error.
 */
fun MinistryAssignmentListViewModel.save(
    assignment: api.response.Assignment,
    startAt: String,
    endAt: String,
    questionerSubmitted: Boolean,
    status: String
) {
    viewModelScope.launch {
        LiveDataUtils.setLoading(null, mutableState)
        when (val result = app.ministry.RoleUpdate(ministryRepository, assignment.id, status)) {
            is app.menu.ApiResult.Error -> mutableState.value = app.menu.Resource2.Error(result.throwable)
            else -> loadAssignment(ministryMasterId)
        }
    }
}
