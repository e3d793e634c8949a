/*
 * Sets a small-group appointment's status to whatever string the caller supplies, inside
 * CoroutineRunner.runSuspending.
 */
package app.remote

import app.menu.CoroutineRunner

class MessageLauncher(
    private val holder: AppointmentRepository,
    private val appointmentId: Int?,
    private val status: String,
) {
    suspend fun run(): Any? =
        CoroutineRunner.runSuspending {
            holder.dataService.updateSmallGroupAppointmentStatus(appointmentId, status)
        }
}
