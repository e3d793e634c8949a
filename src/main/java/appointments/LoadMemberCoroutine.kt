/*
 * Passes null and mutableAppointments to LiveDataUtils.updateLiveData, fetches with pendingCount,
 * or -1 when it is null, and sets the toResource result.
 */
package appointments

import app.feature.api.PageIdCall
import app.player.LiveDataUtils
import app.menu.CoroutineRunner
import app.menu.toResource

suspend fun AppointmentViewModel.loadMember() {
    LiveDataUtils.updateLiveData(null, mutableAppointments)
    val result = CoroutineRunner.runSuspending(PageIdCall(nextGenRepository, pendingCount?:-1))
    mutableAppointments.value= result.toResource()
}
