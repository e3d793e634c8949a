package app.course.list

import app.menu.CoroutineRunner

class RefreshJob(private val model: CourseRemoteService, private val part: ob.u_2.c_2, private val firstBody: ob.A_2, private val secondBody: ob.A_2) {
    /**
     * Makes the same updateProgramTicketDocument call as SearchJob, through CoroutineRunner.
     */
    suspend operator fun invoke(): Any? {
        return CoroutineRunner.runSuspending { model.api.updateProgramTicketDocument(part, firstBody, secondBody)}
    }
}
