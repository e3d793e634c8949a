package app.events.ui

import app.menu.CoroutineRunner
import okhttp3.MultipartBody
import okhttp3.RequestBody

class SyncLambda(
    private val repository: PageRepository,
    private val firstSource: RequestBody,
    private val secondSource: RequestBody,
    private val loader: MultipartBody.Part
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
