/*
 * Fetches ministry assignment family members by name, group id and member id from the repository
 * API inside CoroutineRunner.runSuspending.
 */
package app.ministry

import app.menu.CoroutineRunner

suspend fun updateRequest(repository: VolunteerRepo, name: String, groupId: Int?, memberId: Int?) = CoroutineRunner.instance.runSuspending {
    val service = repository.api
    val response = service.getMinistryAssignmentFamilyMembers(
        name,
        groupId,
        memberId
    )
    response
}
