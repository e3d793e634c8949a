/*
 * Reads one small group appointment's members by id through the shared coroutine runner.
 */
package app.remote

import app.menu.CoroutineRunner

class UnlinkCoroutine(private val owner: AppointmentRepository, private val id: Int?) {
    suspend fun fetchUser(): Any? = CoroutineRunner.instance.runSuspending { owner.dataService.getSmallGroupAppointmentMembers(id) }
}
