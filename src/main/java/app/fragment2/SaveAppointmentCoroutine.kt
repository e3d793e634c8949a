/*
 * Creates a new appointment. It sets Loading on createResult, builds the request fields from the
 * form and the view model's nextGenId, runs SaveNextGenJob through CoroutineRunner, and stores the
 * converted result in createResult. SaveAppointmentCoroutine wraps the same call as a suspending
 * launch block.
 */
package app.fragment2

import app.feature.api.SaveNextGenJob
import app.player.LiveDataUtils
import app.menu.CoroutineRunner
import app.menu.toResource
import app.util3.formatIsoDate
import id_.norrilor.android.data.model.AppointmentDetail

internal suspend fun saveAppointmentCoroutine(
    viewModel: AppointmentDetailViewModel,
    appointment: AppointmentDetail
) {
    val createResult = viewModel.mutableCreateResult
    createResult.value = app.menu.Resource2.Loading()

    val nextGenId = viewModel.nextGenId
    val typeId = appointment.typeId
    // Combines the ISO-formatted date, a space, the time's text and a fixed ":00" seconds part
    // into a single date string.
    val date = "${appointment.date?.formatIsoDate()} ${appointment.time}:00"
    val postData = appointment.appointmentName
    val notes = appointment.notes
    createResult.value = CoroutineRunner.instance.runSuspending(
        SaveNextGenJob(
            repository = viewModel.repository,
            nextGenId = nextGenId,
            typeId = typeId,
            date = date,
            postData = postData,
            notes = notes
        )
    ).toResource()
}

/** [saveAppointmentCoroutine] as a launch block (the detail screen's save of a new appointment). */
class SaveAppointmentCoroutine(
    private val viewModel: AppointmentDetailViewModel,
    private val appointment: AppointmentDetail,
    private val completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used, so the wrapper behaves exactly like a direct call.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = saveAppointmentCoroutine(viewModel, appointment)
}
