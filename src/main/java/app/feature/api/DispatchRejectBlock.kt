package app.feature.api

import app.menu.ApiResult
import kotlinx.coroutines.CoroutineScope

/**
 * The reject as the block RejectNextGenInviteJob runs on the IO dispatcher, under the names it passes:
 * startIndex is the next gen's id and endIndex the member's (-1 when missing, as the job sends them).
 */
fun DispatchRejectCoroutine(
    nextGenRepository: SmallGroupRepository,
    startIndex: Int?,
    endIndex: Int?
): suspend CoroutineScope.() -> ApiResult<Any> = {
    DispatchRejectCoroutine(
        viewModel = nextGenRepository,
        nextGenSmallGroupId = startIndex ?: -1,
        nextGenSmallGroupMemberId = endIndex ?: -1
    )()
}
