/*
 * Invoking it passes the six nullable constructor values to createSmallGroupAppointment through
 * CoroutineRunner.instance.runSuspending.
 */
package app.remote

import app.menu.CoroutineRunner

class UpdateItemAction(private val repository: AppointmentRepository, private val itemId: Int?, private val parentId: Int?, private val typeId: Int?, private val name: String?, private val description: String?, private val notes: String?) {

    suspend operator fun invoke() = CoroutineRunner.instance.runSuspending {
        // The seventh argument is always an empty string.
        repository.dataService.createSmallGroupAppointment(itemId, parentId, typeId, name, description, notes, "")
    }
}
