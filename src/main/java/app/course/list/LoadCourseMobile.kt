/*
 * Invoking this job fetches program ticket content for a course and unit id through
 * CoroutineRunner.runSuspending, passing the constant "mobile".
 */
package app.course.list

import app.menu.CoroutineRunner
import app.menu.ApiResult

class LoadCourseMobile(
    private val holder: CourseRemoteService,
    private val courseId: Int?,
    private val unitId: Int?
) {
    suspend operator fun invoke(): ApiResult<Any> {
        return CoroutineRunner.runSuspending {
            holder.api.getProgramTicketContent(courseId, unitId, "mobile")
        }
    }
}
