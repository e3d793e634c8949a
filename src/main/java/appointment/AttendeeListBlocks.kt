package appointment

import app.menu.toResource
import app.player.LiveDataUtils
import app.remote.CacheQueryLauncher
import app.remote.RemoveItemAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/*
 * The attendee list's coroutine blocks as the Java actions launch them (the continuation is not
 * kept): the list load the screen starts with, and the removal of one attendee.
 */

/** Loads the appointment's attendees (loading first, then the appointment). */
class LoadAttendeesCoroutine(
    private val viewModel: AttendeeListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LiveDataUtils.setLoading(null, viewModel.attendeesLiveData)
        viewModel.attendeesLiveData.value = withContext(Dispatchers.IO) {
            CacheQueryLauncher(viewModel.appointmentRepository, viewModel.appointmentId).launch()
        }.toResource()
    }
}

/** Removes the attendee from the appointment; the result goes to attendeeDetails. */
class LoadAttendeeCoroutine(
    private val viewModel: AttendeeListViewModel,
    private val attendeeId: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LiveDataUtils.setLoading(null, viewModel.attendeeDetailsLiveData)
        viewModel.attendeeDetailsLiveData.value = withContext(Dispatchers.IO) {
            RemoveItemAction(viewModel.appointmentRepository, attendeeId)()
        }.toResource()
    }
}

/**
 * Declines the appointment with this id ("Canceled"; CancelledLauncher), into answerState, as the
 * Java decline dialog listener (ConfirmClickListener) launches it.
 */
class DeclineAppointmentLambda(
    private val viewModel: AppointmentViewModel,
    private val appointmentId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LiveDataUtils.setLoading(null, viewModel.answerState)
        @Suppress("UNCHECKED_CAST")
        viewModel.answerState.value = (app.remote.CancelledLauncher(viewModel.repository, appointmentId).run() as app.menu.ApiResult<Any>).toResource()
    }
}

/**
 * Accepts the appointment with this id ("Present"; UpdatePageTask), into answerState, as the Java
 * accept dialog listener (CancelClickListener) launches it.
 */
class AcceptAppointmentLambda(
    private val viewModel: AppointmentViewModel,
    private val appointmentId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LiveDataUtils.setLoading(null, viewModel.answerState)
        viewModel.answerState.value = with(app.remote.UpdatePageTask(viewModel.repository, appointmentId)) { scope.invoke() }.toResource()
    }
}

/** Reloads the appointment (the retry of its load error; LoadRosterAction). */
class LoadAppointmentCoroutine(
    private val viewModel: AppointmentViewModel2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadAppointment()
}

/** Reloads the appointment's attendees (LoadAppointmentsAction, after an attendance change). */
class LoadAttendeesCoroutine2(
    private val viewModel: AppointmentViewModel2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadAttendees()
}
