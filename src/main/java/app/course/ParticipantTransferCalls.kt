package app.course

import androidx.lifecycle.viewModelScope
import app.course.list.CourseRemoteService
import app.menu.CoroutineRunner
import app.menu.Resource2 as Resource
import app.menu.toResource
import app.response.CourseFacilitatorListResponse
import app.response.TransferDepartmentResponse
import kotlinx.coroutines.launch

/** Loads the programs the group's participants may be transferred to into event. */
fun ParticipantsViewModel.getDepartments() {
    mutableEvent.value = Resource.Loading(null)
    viewModelScope.launch {
        mutableEvent.value = CoroutineRunner.execute<TransferDepartmentResponse> {
            (repository as CourseRemoteService).api.getProgramGroupTransferPrograms(programId, selectedDepartmentId)
        }.toResource() as Resource<Any>
    }
}

/** Transfers the picked participants' tickets to the chosen program. */
fun ParticipantsViewModel.queueParticipants() {
    fetchParticipantsInternal(selectedDepartmentId, participants.value?.map { it.programTicket?.id }?.joinToString(", "))
}

/** Transfers the tickets (ids joined by ", ") to the group; the answer goes to actionResult. */
fun ParticipantsViewModel.fetchParticipantsInternal(groupId: Int?, ticketIds: String?) {
    actionResultState.value = Resource.Loading(null)
    viewModelScope.launch {
        actionResultState.value = CoroutineRunner.execute {
            (repository as CourseRemoteService).api.transferProgramGroupMembers(groupId, ticketIds)
        }.toResource() as Resource<CourseFacilitatorListResponse>
    }
}
