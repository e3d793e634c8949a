package app.ministry

import app.menu.ApiResult
import app.menu.CoroutineRunner
import kotlinx.coroutines.CoroutineScope

/**
 * The ministries search behind the assignment filter: the text, status, role and position filters
 * and the sort order go to ministries/search as given. Runs as the block of a coroutine builder;
 * the scope is not used.
 */
class SearchMinistries(
    private val repository: VolunteerRepo,
    private val searchQuery: String?,
    private val status: Int?,
    private val roleId: Int?,
    private val positionId: Int?,
    private val orderBy: String?,
    private val orderDirection: String?
) : suspend (CoroutineScope) -> ApiResult<Any> {
    override suspend fun invoke(scope: CoroutineScope): ApiResult<Any> = invoke()

    suspend operator fun invoke() =
        CoroutineRunner.instance.runSuspending {
            repository.api.searchMinistries("Request", searchQuery, status, roleId, positionId, orderBy, orderDirection)
        }
}
