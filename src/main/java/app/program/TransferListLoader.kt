package app.program

import app.events.ui.AcceptRequestLambda
import app.player.LiveDataUtils
import app.menu.CoroutineRunner
import app.menu.toResource

class TransferListLoader(private val viewModel: ApprovalViewModel) {

    suspend operator fun invoke() {
        val result = viewModel.uploadLiveData

        LiveDataUtils.reset(null, viewModel.uploadLiveData)

        // A missing approval or inbox id is sent as -1, so the request is still made without
        // either id.
        result.value =
            CoroutineRunner.instance.runSuspending(
                AcceptRequestLambda(viewModel.eventRepository, viewModel.ticketApprovalId ?: -1, viewModel.inboxId ?: -1)
            ).toResource()
    }
}
