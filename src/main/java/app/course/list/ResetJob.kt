package app.course.list

import app.menu.CoroutineRunner

/**
 * Uploads a multipart part through [CoroutineRunner].
 */
class ResetJob(private val model: CourseRemoteService, private val part: ob.u_2.c_2) {
    /**
     * Calls uploadProgramTicketFormAnswers, not the File variant that ReloadJob uses.
     */
    suspend operator fun invoke(): Any? {
        return CoroutineRunner.runSuspending { model.api.uploadProgramTicketFormAnswers(part)}
    }
}
