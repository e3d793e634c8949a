/*
 * Invoking this job runs one parameterless ticket content status request through
 * CoroutineRunner.runSuspending.
 */
package app.course.list

import app.menu.CoroutineRunner
import app.menu.ApiResult

class RefreshSessionJob(
    private val holder: CourseRemoteService
) {
    suspend operator fun invoke(): ApiResult<Any> {
        return CoroutineRunner.runSuspending {
            holder.api.getProgramTicketContentStatus()
        }
    }
}
