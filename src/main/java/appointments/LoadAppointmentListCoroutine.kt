/*
 * Passes null and mutableCancelState to LiveDataUtils.updateLiveData, fetches by id and
 * canceledStatus from nextGenRepository, then sets the toResource result; LiveData requires that
 * assignment on the main thread.
 */
package appointments

import app.feature.api.FetchByIdAndNameLambda
import app.player.LiveDataUtils
import app.menu.CoroutineRunner
import app.menu.toResource

suspend fun AppointmentViewModel.loadAppointmentList(appointmentId: Int) {
    LiveDataUtils.updateLiveData(null, mutableCancelState)
    val result = CoroutineRunner.runSuspending(FetchByIdAndNameLambda(
        nextGenRepository,
        appointmentId, canceledStatus))
    mutableCancelState.value= result.toResource()
}
