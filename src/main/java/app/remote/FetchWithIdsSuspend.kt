/*
 * Forwards all seven arguments to the data service's appointment update inside CoroutineRunner's
 * suspending block and returns what that block yields.
 */
package app.remote

import app.menu.CoroutineRunner

/** Wraps the endpoint call in a suspend block */
suspend fun AppointmentRepository.fetchWithIdsSuspend(
    codes: Int?,
    groupKeys: Int?,
    weekdays: Int?,
    lastRef: Int?,
    active: String,
    withMembers: String,
    minOffset: String
) = CoroutineRunner.instance.runSuspending {
    // The eighth argument is always an empty string, so callers of this wrapper cannot set it.
    dataService.updateSmallGroupAppointment(codes, groupKeys, weekdays, lastRef, active, withMembers, minOffset, "")
}
