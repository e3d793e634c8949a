package app.ministry.assignment

import app.menu.toResource
import app.player.LiveDataUtils

suspend fun MinistryAssignmentListViewModel.loadAssignment(ministryId: Int?) {
    // The previous state is reset before the suspending call. The call's result then replaces it.
    LiveDataUtils.resetValue(null, mutableState)
    val response = ministryRepository.cancelCall(ministryId)
    mutableState.value = response.toResource()
}
