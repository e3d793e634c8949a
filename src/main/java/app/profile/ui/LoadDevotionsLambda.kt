package app.profile.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Returns devotionRepository.homeDevotionText unchanged. It must be called from a coroutine.
 */
private suspend fun LoadDevotionsLambda(viewModel: DashboardViewModel) = viewModel.devotionRepository.getHomeDevotionText()

/** The block the search results observer runs (runBlockingLoop): the home devotion text. */
class LoadDevotionsLambda(
    private val viewModel: DashboardViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = LoadDevotionsLambda(viewModel)
}
