package appointment

import app.menu.CoroutineRunner
import app.menu.toResource
import app.player.LiveDataUtils
import app.util3.formatIsoDate
import id_.norrilor.android.data.model.AppointmentDetail
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The edit of an existing small-group appointment (AppointmentSaveAction when one is loaded): the
 * same values as the save (SubmitAppointmentCoroutine) plus the appointment's id, sent as
 * small-group-appointment/update; the result goes to actionResult, which the form observes.
 */
class AppointmentUpdateCoroutine(
    private val viewModel: DocumentViewModel,
    private val detail: AppointmentDetail,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val resultLiveData = viewModel.actionResult
        LiveDataUtils.emit(null, resultLiveData)
        // Seconds are always :00, as the save sends them.
        val dateTime = "${detail.date?.formatIsoDate()} ${detail.time}:00"
        val result = withContext(Dispatchers.IO) {
            CoroutineRunner.instance.runSuspending {
                viewModel.repository.dataService.updateSmallGroupAppointment(
                    detail.appointmentId, viewModel.smallGroupId, viewModel.smallGroupMemberId, detail.typeId,
                    dateTime, detail.appointmentName, detail.notes, ""
                )
            }
        }
        resultLiveData.value = result.toResource()
    }
}
