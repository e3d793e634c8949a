package app.ministry

import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.response.MinistryCampusListResponse
import kotlinx.coroutines.CoroutineScope

/** Fetches the ministry campuses, run as a withContext block by the campus loaders. */
class FetchCountCoroutine(
    private val repository: VolunteerRepo,
    private val campusId: Int? = null
) : suspend (CoroutineScope) -> ApiResult<MinistryCampusListResponse?> {
    override suspend fun invoke(scope: CoroutineScope): ApiResult<MinistryCampusListResponse?> =
        CoroutineRunner.runSuspending { repository.api.getMinistryCampuses(campusId) }
}
