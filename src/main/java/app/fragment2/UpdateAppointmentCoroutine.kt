/*
 * Updates an existing appointment. It mirrors the create path but writes to updateResult and also
 * sends the appointment's own id, so the repository job can target that record. The fragment turns
 * the Loading and result states set here into the save button's spinner and the screen's close.
 */
package app.fragment2

import app.feature.api.SubmitNextGenJob
import app.player.LiveDataUtils
import app.menu.CoroutineRunner
import app.menu.toResource
import app.util3.formatIsoDate
import id_.norrilor.android.data.model.AppointmentDetail

internal suspend fun updateAppointmentCoroutine(
    viewModel: AppointmentDetailViewModel,
    appointment: AppointmentDetail
) {
    val updateResult = viewModel.mutableUpdateResult
    updateResult.value = app.menu.Resource2.Loading()

    // Taken from the form data passed in, not from selectedAppointment, so the caller must carry
    // the id over into the edited appointment.
    val appointmentId = appointment.appointmentId
    val nextGenId = viewModel.nextGenId
    val typeId = appointment.typeId
    // Built the same way as in the create path: the ISO date, a space, the time's text and ":00".
    val date = "${appointment.date?.formatIsoDate()} ${appointment.time}:00"
    val postData = appointment.appointmentName
    val notes = appointment.notes
    updateResult.value = CoroutineRunner.instance.runSuspending(
        SubmitNextGenJob(
            repository = viewModel.repository,
            appointmentId = appointmentId,
            nextGenId = nextGenId,
            typeId = typeId,
            date = date,
            postData = postData,
            notes = notes
        )
    ).toResource()
}

/** [updateAppointmentCoroutine] as a launch block (the detail screen's save of a chosen appointment). */
class UpdateAppointmentCoroutine(
    private val viewModel: AppointmentDetailViewModel,
    private val appointment: AppointmentDetail,
    private val completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Delegates to updateAppointmentCoroutine and ignores the scope it is given.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = updateAppointmentCoroutine(viewModel, appointment)
}
