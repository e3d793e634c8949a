package app.course.list

import app.menu.CoroutineRunner

class LoadCourseMobile(
    private val holder: CourseRemoteService,
    private val courseId: Int?,
    private val unitId: Int?
) {
    suspend operator fun invoke(): Any {
        return CoroutineRunner.runSuspending {
            // Null ids pass through unchanged; the variant is always mobile.
            holder.api.getProgramTicketContent(courseId, unitId, "mobile")
        }
    }
}
