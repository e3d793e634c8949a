/*
 * Suspend extension that runs the program group-members query through the shared coroutine runner.
 */
package app.course.list

import app.menu.CoroutineRunner

suspend fun CourseRemoteService.assistMe(
    filter: Int?, floor: Int?, ceiling: String?, majorArea: Int?, companyId: Int?, minBudget: Int?,
) = CoroutineRunner.instance.runSuspendingApi {
    // Two query slots always get null, and the last argument is always "mobile".
    api.getProgramGroupMembers(
        filter, floor, ceiling, majorArea, null, companyId,
        minBudget, null, "mobile"
    )
}
