/*
 * Requests a program group's facilitators through the shared coroutine runner, passing 1 as the
 * second argument.
 */
package app.course.list

import app.menu.ApiResult
import app.menu.CoroutineRunner

suspend fun countCourses(
    repository: CourseRemoteService,
    programGroupId: Int?
): ApiResult<Any> {
    return CoroutineRunner.instance.runSuspending {
        repository.api.getProgramFacilitators(
            programGroupId,
            1
        )
    }
}
