package app.ministry

import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.response.MinistryAssignmentReplacementsResponse
import kotlinx.coroutines.CoroutineScope

class RemoveMemberJob(
    private val target: VolunteerRepo,
    private val sortBy: Int?,
    private val limit: String?,
) : suspend (CoroutineScope) -> ApiResult<MinistryAssignmentReplacementsResponse> {
    /** The form the callers build; the last argument is the suspend block's continuation slot, always null. */
    constructor(target: VolunteerRepo, sortBy: Int?, limit: String?, continuation: Any?) : this(target, sortBy, limit)

    /** Run as a withContext block; the callers post the result into their replacements LiveData. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): ApiResult<MinistryAssignmentReplacementsResponse> =
        invoke() as ApiResult<MinistryAssignmentReplacementsResponse>

    suspend operator fun invoke() = CoroutineRunner.runSuspending<Any?> {
        target.run {
            // The call takes limit before sortBy, the reverse of the constructor order.
            api.getMinistryAssignmentReplacementUsers(limit, sortBy)
        }
    }
}
