/*
 * Sends pageId with the fixed status "Present" to updateSmallGroupAppointmentStatus through
 * CoroutineRunner.instance.runSuspending.
 */
package app.remote

import app.menu.CoroutineRunner
import kotlinx.coroutines.CoroutineScope

class UpdatePageTask(
    private val store: AppointmentRepository,
    private val pageId: Int?
) {
    suspend operator fun CoroutineScope.invoke() = CoroutineRunner.instance.runSuspending {
        // A null pageId is passed through unchanged.
        store.dataService.updateSmallGroupAppointmentStatus(pageId, "Present")
    }
}
