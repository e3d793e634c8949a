package app.course.detail

import kotlinx.coroutines.CoroutineScope

/** The program ticket click's launched block: the ticket's request (its cancellation; a missing id is sent as -1). */
class ChildSelectAdapter(
    private val viewModel: FeatureViewModel,
    private val ticketId: Int?,
    private val continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoadProgramCoroutine(viewModel, ticketId ?: -1).invoke(scope)
}
