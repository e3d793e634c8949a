/*
 * Deletes one small-group appointment by id through the repository's data service.
 */
package app.remote

import app.menu.CoroutineRunner

class CancelLauncher(
    private val holder: AppointmentRepository,
    private val appointmentId: Int?,
) {
    /**
     * A null appointmentId is passed on to the service as-is.
     */
    suspend fun run(): Any? =
        CoroutineRunner.runSuspending { holder.dataService.deleteSmallGroupAppointment(appointmentId) }
}
