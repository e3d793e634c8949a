package app.profile.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends while courseRepository.token is read and returns it unchanged.
 */
private suspend fun LoadCoursesLambda(viewModel: DashboardViewModel) = viewModel.courseRepository.getToken()

/** The block the search results observer runs (runBlockingLoop): the course repository token. */
class LoadCoursesLambda(
    private val viewModel: DashboardViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = LoadCoursesLambda(viewModel)
}
