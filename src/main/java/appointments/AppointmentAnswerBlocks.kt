package appointments

import app.feature.api.FetchByIdentifierLambda
import app.menu.CoroutineRunner
import app.menu.toResource
import app.player.LiveDataUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The answers to an appointment invitation of the list (the Java dialog listeners launch these;
 * the continuation is not kept): the attendance of the id the row's button reported (SelectIndexClickListener) is set to "Canceled" (decline, into
 * cancelState) or "Attend" (accept, into appointmentState).
 */

/** Declines the appointment of [attendanceId]. */
class LoadAppointmentListCoroutine(
    private val viewModel: AppointmentViewModel,
    private val attendanceId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LiveDataUtils.setLoading(null, viewModel.mutableCancelState)
        viewModel.mutableCancelState.value = CoroutineRunner.runSuspending(
            FetchByIdentifierLambda(viewModel.nextGenRepository, attendanceId, viewModel.canceledStatus)
        ).toResource()
    }
}

/** Accepts the appointment of [attendanceId]. */
class LoadAppointmentDetailCoroutine(
    private val viewModel: AppointmentViewModel,
    private val attendanceId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LiveDataUtils.setLoading(null, viewModel.mutableAppointmentState)
        viewModel.mutableAppointmentState.value = CoroutineRunner.runSuspending(
            FetchByIdentifierLambda(viewModel.nextGenRepository, attendanceId, viewModel.attendStatus)
        ).toResource()
    }
}
