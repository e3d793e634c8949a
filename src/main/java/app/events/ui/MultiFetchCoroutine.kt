package app.events.ui

import coroutines.SuspendRunner
import kotlinx.coroutines.CoroutineScope

/**
 * The call goes through SuspendRunner.runSuspending, and the fourth argument is always 1.
 */
fun multiFetch(repository: PageRepository, startId: Int?, endId: Int?, type: Int?): suspend CoroutineScope.() -> Any? =
    { SuspendRunner.runSuspending { repository.api.getSeatedProgramTicketAttendance(startId, endId, type, 1) } }
