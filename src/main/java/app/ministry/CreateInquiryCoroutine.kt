/*
 * VolunteerRepo extension that runs api.acceptMinistryAssignment with title, description and
 * sendToUpperLeader through CoroutineRunner.runSuspending.
 */
package app.ministry

import app.menu.CoroutineRunner

suspend fun VolunteerRepo.createInquiryCoroutine(
    title: String,
    description: String,
    sendToUpperLeader: Int?
) = CoroutineRunner.instance.runSuspending {
    api.acceptMinistryAssignment(title, description, sendToUpperLeader)
}
