/*
 * Invoking it passes the possibly null itemId and the fixed status "Remove" to
 * updateSmallGroupAppointmentStatus through runSuspending.
 */
package app.remote

import app.menu.CoroutineRunner

class RemoveItemAction(private val repository: AppointmentRepository, private val itemId: Int?) {
    suspend operator fun invoke() = CoroutineRunner.instance.runSuspending {
        repository.dataService.updateSmallGroupAppointmentStatus(itemId, "Remove")
    }
}
