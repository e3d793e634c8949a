package app.profile.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Passes the repository's home event title through unchanged.
 */
private suspend fun LoadEventTitleLambda(viewModel: DashboardViewModel): String {
    return viewModel.eventRepository.getHomeFeatureEventTitle()
}

/** The block the search results observer runs (runBlockingLoop): the home event feature title. */
class LoadEventTitleLambda(
    private val viewModel: DashboardViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = LoadEventTitleLambda(viewModel)
}
