package app.smallgroup.ui

import app.feature.api.SmallGroupRepository
import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.model.SmallGroup

/**
 * One small group by its id, for the member screens' view model: small-group-detail/get for that
 * group (no member), reduced to the group it carries. Errors keep their original failure.
 */
suspend fun SmallGroupRepository.getSmallGroup(id: Int): ApiResult<SmallGroup> {
    val result = CoroutineRunner.instance.runSuspending { api.getSmallGroupDetailById(id, null) }
    return when (result) {
        is ApiResult.Success -> ApiResult.Success(result.data.smallGroup, result.message)
        is ApiResult.Error -> result
    }
}
