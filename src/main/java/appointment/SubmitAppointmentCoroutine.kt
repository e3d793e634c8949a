/*
 * Sends an appointment from an AppointmentDetail to the repository and reports the outcome through
 * viewModel.createResult. It first emits null to reset the result, builds a "date time:00" string,
 * runs UpdateItemAction on the IO dispatcher and then stores the converted result.
 */
package appointment

import app.remote.UpdateItemAction
import app.util3.formatIsoDate
import id_.norrilor.android.data.model.AppointmentDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.menu.toResource
import app.player.LiveDataUtils

class SubmitAppointmentCoroutine(
    private val viewModel: DocumentViewModel,
    private val detail: AppointmentDetail,
    private val completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val resultLiveData = viewModel.createResult

        // Observers see null first, which clears any earlier result before the new request starts.
        LiveDataUtils.emit(
            null,
            resultLiveData,
        )

        val groupId = viewModel.smallGroupId
        val memberId = viewModel.smallGroupMemberId
        val typeId = detail.typeId
        val date = detail.date?.formatIsoDate()

        // A time of "HH:mm" gains ":00" seconds; a null date or time appears in the text as
        // "null".
        val dateTime = "$date ${detail.time}:00"
        val name = detail.appointmentName
        val notes = detail.notes

        val result =
            withContext(
                Dispatchers.IO,
                { UpdateItemAction(
                    viewModel.repository,
                    groupId,
                    memberId,
                    typeId,
                    dateTime,
                    name,
                    notes,
                )() },
            )

        // withContext returns to the caller's context, and assigning LiveData.value needs the main
        // thread, so this block must be started from it.
        resultLiveData.value = toResource(result)
    }
}
