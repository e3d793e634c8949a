/*
 * Wraps the small group detail request so it can be called directly or passed as a suspend block.
 */
package app.smallgroup2

import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.response.SmallGroupDetailResponse2
import kotlinx.coroutines.CoroutineScope

/**
 * fetchSmallGroupDetail passes a group id and a member id here as rangeStart and rangeEnd.
 */
suspend fun FeatureRepository.submitRange(
    rangeStart: Int?,
    rangeEnd: Int?
) = CoroutineRunner.instance.runSuspending {
    api.getSmallGroupDetailById(rangeStart, rangeEnd)
}

/** [submitRange] as the block the filter screen's load runs on the IO dispatcher. */
class SubmitRangeCoroutine(
    private val repository: FeatureRepository,
    private val rangeStart: Int?,
    private val rangeEnd: Int?
) : suspend (CoroutineScope) -> ApiResult<SmallGroupDetailResponse2> {
    override suspend fun invoke(scope: CoroutineScope) = repository.submitRange(rangeStart, rangeEnd)
}
