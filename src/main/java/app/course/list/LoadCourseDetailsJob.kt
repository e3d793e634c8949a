/*
 * Wraps one remote call for a program group member list as an invokable suspend job, returning
 * whatever ApiResult CoroutineRunner.runSuspending produces for it.
 */
package app.course.list

import app.menu.CoroutineRunner
import app.menu.ApiResult

class LoadCourseDetailsJob(
    private val holder: CourseRemoteService,
    private val courseId: Int?,
    private val unitId: Int?,
    private val periodId: Int?,
    private val classId: Int?
) {
    suspend operator fun invoke(): ApiResult<Any> {
        return CoroutineRunner.runSuspending {
            // The stored ids fill fixed slots and may be null; the other slots stay null.
            holder.api.getProgramGroupMembersList(
                courseId,
                unitId,
                null,
                periodId,
                null,
                null,
                null,
                classId,
                "mobile"
            )
        }
    }
}
