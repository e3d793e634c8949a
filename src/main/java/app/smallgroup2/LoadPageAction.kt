package app.smallgroup2

import kotlinx.coroutines.CoroutineScope
import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.feature.api.SmallGroupRepository

class LoadPageAction(
    private val repository: SmallGroupRepository,
    private val page: Int
) {
    /**
     * The page is fixed at construction, so loading another page needs a new action.
     */
    suspend operator fun invoke(scope: CoroutineScope): ApiResult<SmallGroupOutputPageModel>{
        return CoroutineRunner.runSuspending { repository.api.loadPage(page) }
    }
}
