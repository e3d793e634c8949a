/*
 * Marks the listed ids' attendance as "Invite" on one small group appointment, through the owner's
 * data service.
 */
package app.remote

import app.menu.CoroutineRunner

class InviteCoroutine(private val owner: AppointmentRepository, private val id: Int?, private val ids: ArrayList<Int>?, private val key: String) {
    suspend fun fetchUser(): Any? = CoroutineRunner.instance.runSuspending {
        // ids as a comma-separated list without the surrounding brackets
        var list = ids?.toString()
        // For example, [3, 7] becomes "3, 7" with the space kept, and null ids stay null.
        list = list?.run { replace("[","") }
        list = list?.run { replace("]","") }
        owner.dataService.updateSmallGroupAppointmentAttendance(id, list, key, "Invite")
    }
}
