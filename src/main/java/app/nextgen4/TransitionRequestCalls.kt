package app.nextgen4

import kotlinx.coroutines.CoroutineScope

/** Approves request [id] (the page fetch of the detail's accept action for an ACCEPT request). */
class FetchPageCoroutine(
    private val viewModel: TransitionViewModel,
    private val id: Int,
    private val continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchPage(id)
}

/** Accepts transfer request [id] (the filtered fetch of the detail's accept action for a TRANSFER request). */
class FetchFilteredCoroutine(
    private val viewModel: TransitionViewModel,
    private val id: Int,
    private val continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchFiltered(id)
}
