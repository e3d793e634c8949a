/*
 * Fetches one page of the list through the repository's API and narrows a successful response to
 * its first member.
 */
package app.smallgroup2


import app.model.SmallGroupMember
import kotlinx.coroutines.CoroutineScope
import app.menu.ApiResult
import app.menu.CoroutineRunner

class FetchListAction(
    private val repository: FeatureRepository,
    private val page: Int
) {
    /**
     * A success with null data, null members or an empty list becomes Success(null); an error
     * passes on only its error value.
     */
    suspend operator fun invoke(scope: CoroutineScope): ApiResult<SmallGroupMember?>{
        val result = CoroutineRunner.runSuspending { repository.api.fetchList(page) }
        // Reduce the member list of a successful response to a single member
        return when (result) {
            is ApiResult.Success -> ApiResult.Success(result.data?.members?.firstOrNull())
            is ApiResult.Error -> ApiResult.Error(result.error)
        }
    }
}
