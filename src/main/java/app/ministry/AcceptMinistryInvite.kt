package app.ministry

import app.menu.ApiResult
import app.menu.CoroutineRunner
import kotlinx.coroutines.CoroutineScope

/** A leader's answer to a ministry request: rejected with the reason chosen (or typed). */
suspend fun acceptMinistryInvite(repository: VolunteerRepo, requestId: Int?, reason: String?): ApiResult<Any> =
    CoroutineRunner.runSuspending { repository.api.rejectMinistryRequest(requestId, reason) }

/** The same answer, run as a withContext block by the applicants' reject screen. */
class AcceptMinistryInvite(
    private val repository: VolunteerRepo,
    private val requestId: Int?,
    private val reason: String?
) : suspend (CoroutineScope) -> ApiResult<Any> {
    override suspend fun invoke(scope: CoroutineScope): ApiResult<Any> = acceptMinistryInvite(repository, requestId, reason)
}
