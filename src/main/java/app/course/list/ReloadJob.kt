package app.course.list

import app.menu.CoroutineRunner

/**
 * Uploads a multipart part through [CoroutineRunner].
 */
class ReloadJob(private val model: CourseRemoteService, private val part: ob.u_2.c_2) {
    /**
     * Calls uploadProgramTicketFormAnswersFile, the File variant, unlike ResetJob.
     */
    suspend operator fun invoke(): Any? {
        return CoroutineRunner.runSuspending {model.api.uploadProgramTicketFormAnswersFile(part)
        }
    }
}
