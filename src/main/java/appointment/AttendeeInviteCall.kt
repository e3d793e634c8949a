package appointment

import app.menu.CoroutineRunner
import app.remote.AppointmentRepository

/**
 * Invites the members (by their small-group member ids) to the small-group appointment, as the
 * next-gen repository's InviteSubmitter does for next-gen appointments: the ids go as "1, 2" and
 * the typed text as the message.
 */
suspend fun AppointmentRepository.invite(appointmentId: Int?, memberIds: ArrayList<Int>?, message: String?) =
    CoroutineRunner.runSuspending {
        val ids = memberIds?.toString()?.replace("[", "")?.replace("]", "")
        dataService.updateSmallGroupAppointmentAttendance(appointmentId, ids, message ?: "", "Invite")
    }
