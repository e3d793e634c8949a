package app.profile.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends on fetchSmallGroupName and returns its result unchanged.
 */
private suspend fun LoadSmallGroupsLambda(viewModel: DashboardViewModel) = viewModel.smallGroupRepository.fetchSmallGroupName()

/** The block the search results observer runs (runBlockingLoop): the small group feature name. */
class LoadSmallGroupsLambda(
    private val viewModel: DashboardViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = LoadSmallGroupsLambda(viewModel)
}
