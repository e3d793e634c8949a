package app.ministry

import app.menu.ApiResult
import app.menu.CoroutineRunner
import kotlinx.coroutines.CoroutineScope

/** The leader's approval of a request with its notes, run as a withContext block by the review screen. */
class LoadArtistsCoroutine(
    private val repository: VolunteerRepo,
    private val requestId: Int?,
    private val notes: String?
) : suspend (CoroutineScope) -> ApiResult<Any> {
    override suspend fun invoke(scope: CoroutineScope): ApiResult<Any> =
        CoroutineRunner.runSuspending { repository.api.approveMinistryRequestAsLeader(requestId, notes) }
}
