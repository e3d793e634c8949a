package app.events.ui

import app.menu.ApiResult
import app.menu.CoroutineRunner as SuspendRunner
import app.response.BookingSeatResponse
import kotlinx.coroutines.CoroutineScope

/**
 * The call goes through SuspendRunner.runSuspending, and the fourth argument is always 1.
 */
fun multiFetch(repository: PageRepository, startId: Int?, endId: Int?, type: Int?): suspend CoroutineScope.() -> Any? =
    { SuspendRunner.runSuspending { repository.api.getSeatedProgramTicketAttendance(startId, endId, type, 1) } }

/**
 * The same seat read as [multiFetch], as the block the seat loader hands to withContext: the
 * seated attendances of one event, course and program.
 */
class MultiFetchCoroutine(
    private val repository: PageRepository,
    private val startId: Int?,
    private val endId: Int?,
    private val type: Int?
) : suspend (CoroutineScope) -> ApiResult<BookingSeatResponse> {
    override suspend fun invoke(scope: CoroutineScope): ApiResult<BookingSeatResponse> =
        SuspendRunner.runSuspending { repository.api.getSeatedProgramTicketAttendance(startId, endId, type, 1) }
}
