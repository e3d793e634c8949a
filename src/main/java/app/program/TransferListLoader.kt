/*
 * Runs the accept request for the current ticket approval and inbox, and puts the result as a
 * resource into uploadLiveData. The class can also be passed directly as a coroutine block that
 * takes a scope.
 */
package app.program

import app.events.ui.AcceptRequestLambda
import app.player.LiveDataUtils
import app.menu.CoroutineRunner
import app.menu.toResource

class TransferListLoader(private val viewModel: ApprovalViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The same load as a launch block (the second value is the coroutine the Java launch passes). */
    constructor(viewModel: ApprovalViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(viewModel)

    /**
     * The scope is ignored; the scoped form only exists so the loader fits where a launch block is
     * expected.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val result = viewModel.uploadLiveData

        // The LiveData is reset before the request, so observers do not keep the last outcome
        // while the new one runs.
        LiveDataUtils.reset(null, viewModel.uploadLiveData)

        result.value =
            CoroutineRunner.instance.runSuspending(
                AcceptRequestLambda(viewModel.eventRepository, viewModel.ticketApprovalId ?: -1, viewModel.inboxId ?: -1)
            ).toResource()
    }
}
