package app.course.list

import app.menu.CoroutineRunner

class RefreshSessionJob(
    private val holder: CourseRemoteService
) {
    /**
     * The result is returned as Any, so callers must cast it.
     */
    suspend operator fun invoke(): Any {
        return CoroutineRunner.runSuspending {
            holder.api.getProgramTicketContentStatus()
        }
    }
}
