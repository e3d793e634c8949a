package app.course.list

import app.menu.CoroutineRunner

/**
 * Sends a multipart part with two request bodies through [CoroutineRunner].
 */
class SearchJob(private val model: CourseRemoteService, private val part: ob.u_2.c_2, private val firstBody: ob.A_2, private val secondBody: ob.A_2) {
    /**
     * The result comes back untyped as Any?, so its shape depends on updateProgramTicketDocument.
     */
    suspend operator fun invoke(): Any? {
        return CoroutineRunner.runSuspending { model.api.updateProgramTicketDocument(part, firstBody, secondBody)}
    }
}
