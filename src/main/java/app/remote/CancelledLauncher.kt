/*
 * Marks a small-group appointment as canceled by updating its status instead of deleting it.
 */
package app.remote

import app.menu.CoroutineRunner

class CancelledLauncher(
    private val holder: AppointmentRepository,
    private val appointmentId: Int?,
) {
    suspend fun run(): Any? =
        CoroutineRunner.runSuspending {
            holder.dataService.updateSmallGroupAppointmentStatus(
                appointmentId,
                "Canceled",
            )
        }
}
