/*
 * Passes null and mutableAppointmentState to LiveDataUtils.updateLiveData, fetches by id and
 * attendStatus from nextGenRepository, then sets the toResource result, which LiveData requires on
 * the main thread.
 */
package appointments

import app.feature.api.FetchByIdAndTypeLambda
import app.player.LiveDataUtils
import app.menu.CoroutineRunner
import app.menu.toResource

suspend fun AppointmentViewModel.loadAppointmentDetail(appointmentId: Int) {
    LiveDataUtils.updateLiveData(null, mutableAppointmentState)
    val result = CoroutineRunner.runSuspending(FetchByIdAndTypeLambda(nextGenRepository,appointmentId, attendStatus))
    mutableAppointmentState.value= result.toResource()
}
