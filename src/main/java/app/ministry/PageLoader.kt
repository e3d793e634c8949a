package app.ministry

import app.menu.ApiResult
import app.response.MinistryMasterPositionListResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the positions of the comma-joined campus and ministry ids, grouped by campus; run as a
 * withContext block by the assist-me view model.
 */
class PageLoader(
    private val repository: VolunteerRepo,
    private val campusIds: String?,
    private val ministryIds: String?,
    private val page: Int?
) : suspend (CoroutineScope) -> ApiResult<MinistryMasterPositionListResponse?> {
    override suspend fun invoke(scope: CoroutineScope): ApiResult<MinistryMasterPositionListResponse?> =
        repository.getMinistryPositionsByCampus(campusIds, ministryIds, page)
}
