/*
 * Marks a next-gen small-group appointment's attendance as "Remove" through the repository API,
 * inside CoroutineRunner.runSuspending.
 */
package app.feature.api

import app.menu.CoroutineRunner

class RemoveNextGenJob(
    private val repository: SmallGroupRepository,
    private val parentAppointmentId: Int?,
) {

    suspend operator fun invoke() = CoroutineRunner.runSuspending {
        repository.api.updateNextGenSmallGroupAppointmentAttendance(parentAppointmentId, "Remove")
    }

}
