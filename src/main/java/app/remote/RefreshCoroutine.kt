/*
 * Reads one page of filtered small group appointment attendances from the owner's data service
 * through the shared runner.
 */
package app.remote

import app.menu.CoroutineRunner

class RefreshCoroutine(private val owner: AppointmentRepository, private val page: Int, private val limit: Int) {
    suspend fun fetchUser(): Any? = CoroutineRunner.instance.runSuspending { owner.dataService.getFilteredSmallGroupAppointmentAttendances(page, limit) }
}
