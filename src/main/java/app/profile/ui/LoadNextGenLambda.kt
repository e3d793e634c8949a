package app.profile.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends on loadFeatureName and returns its result unchanged.
 */
private suspend fun LoadNextGenLambda(viewModel: DashboardViewModel) = viewModel.nextGenRepository.loadFeatureName()

/** The block the search results observer runs (runBlockingLoop): the next-gen feature name. */
class LoadNextGenLambda(
    private val viewModel: DashboardViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = LoadNextGenLambda(viewModel)
}
