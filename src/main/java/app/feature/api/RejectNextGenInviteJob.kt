/*
 * Rejects a next-gen invitation for the view model: it clears the action result, runs the reject
 * request on the IO dispatcher, then publishes the converted result.
 */
package app.feature.api

import app.menu.toResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RejectNextGenInviteJob(
    private val viewModel: NextGenViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The same load as a launch block (the invitation's reject confirm launches it from Java). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val nextGenResult = viewModel.actionResultMutableLiveData
        val startIndex = viewModel.startIndex ?: -1
        val endIndex = viewModel.endIndex ?: -1
        // Clearing first lets observers see a reset before the answer. setValue needs the main
        // thread, so this must be called there.
        nextGenResult.setValue(null)
        val response = withContext(
            context = Dispatchers.IO,
            block = DispatchRejectCoroutine(
                nextGenRepository = viewModel.nextGenRepository,
                startIndex = startIndex,
                endIndex = endIndex,
            )
        )
        nextGenResult.setValue(response.toResource())
    }

}
