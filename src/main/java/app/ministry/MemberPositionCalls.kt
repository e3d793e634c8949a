package app.ministry

import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.response.MinistryMemberPositionsResponse

/**
 * The approved member positions as the member-position picker asks for them: the six filters
 * (partial query, assignment, master, ministry position, page, size) in the order
 * ApprovedSearchBlock sends them.
 */
suspend fun ApprovedSearchBlock(
    repository: VolunteerRepo,
    query: String,
    partialQuery: Int?,
    assignment: Int?,
    master: Int?,
    ministryPosition: Int?,
    page: Int,
    size: Int
): ApiResult<MinistryMemberPositionsResponse> = CoroutineRunner.instance.runSuspending {
    repository.api.getMinistryMemberPositions("Approved", query, partialQuery, assignment, master, ministryPosition, page, size)
}

/** Adds the JSON member list to the assignment (sent as its request id and body). */
suspend fun RoleUpdate(repository: VolunteerRepo, assignmentId: Int?, data: String): ApiResult<Any> =
    CoroutineRunner.instance.runSuspending<Any> {
        repository.api.addMinistryAssignmentMembers(assignmentId, data)
    }
