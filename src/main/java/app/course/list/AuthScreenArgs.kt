/*
 * Suspend extension that runs the challenge-participants query through the shared coroutine
 * runner.
 */
package app.course.list

import app.menu.CoroutineRunner

suspend fun CourseRemoteService.authScreenArgs(
    parent: String?, moduleContentId: String?,
    id: Int?,programId: Int?) = CoroutineRunner.instance.runSuspendingApi {
    // Fixed 1 and "mobile" arguments.
    api.getProgramChallengeParticipants(
        parent, moduleContentId, id, programId, 1, "mobile"

    )
}
