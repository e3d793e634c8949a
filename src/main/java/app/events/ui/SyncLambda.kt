package app.events.ui

import app.menu.CoroutineRunner
import ob.A_2
import ob.u_2

class SyncLambda(
    private val repository: PageRepository,
    private val firstSource: A_2,
    private val secondSource: A_2,
    private val loader: u_2.c_2
) {
    /**
     * The call is wrapped in CoroutineRunner.runSuspending; both sources keep their order, loader
     * last.
     */
    suspend operator fun invoke(): Any? =
        CoroutineRunner.instance.runSuspending {
            repository.api
                .updateProgramTicketApprovalDocumentFile(
                    firstSource,
                    secondSource,
                    loader
                )
        }
}
