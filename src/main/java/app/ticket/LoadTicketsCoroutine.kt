/*
 * Runs as a coroutine for the view model. It hands the mutable action to LiveDataUtils.reset, runs
 * a ReplaceRangeTask through CoroutineRunner, and sets the action to that outcome as a resource.
 */
package app.ticket

import app.player.LiveDataUtils
import app.menu.CoroutineRunner
import app.menu.toResource
import app.events.ui.ReplaceRangeTask
import kotlinx.coroutines.CoroutineScope

class LoadTicketsCoroutine(private val viewModel: ProgramTicketViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()


    suspend fun invokeSuspend() {
        val action = viewModel.mutableAction
        LiveDataUtils.reset(null, action)

        val ticket = viewModel.ticket
        // Each missing id becomes -1, so the task always gets three ints.
        val ticketId = ticket?.id ?: -1
        val personId = viewModel.selectedId ?: -1
        val managerId = viewModel.selectedCount ?: -1

        action.value = CoroutineRunner.runSuspending(ReplaceRangeTask(viewModel.eventRepository,  ticketId, personId, managerId))
            .toResource()
    }


}
