package app.smallgroup.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block the member profile runs blocking for the completed-programs section's title: it gives
 * the class feature's title, the text after "Completed ".
 */
class CourseFetchLambda(
    private val viewModel: SmallGroupViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = viewModel.getCourseTitle()
}
