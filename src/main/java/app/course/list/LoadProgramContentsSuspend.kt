/*
 * Fetches program contents through CourseRemoteService's api on CoroutineRunner, passing fixed
 * arguments 1, 1, 1 and "mobile".
 */
package app.course.list

import app.menu.CoroutineRunner

suspend fun CourseRemoteService.loadProgramContentsSuspend(startProgram: Int?, id: Int?, programVersion: String?, parentId: Int?) = CoroutineRunner.instance.runSuspendingApi {
    api.getProgramContents(
        startProgram, id, programVersion, parentId, 1, 1, 1, "mobile"
    )
}
