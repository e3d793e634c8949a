/*
 * Wraps the approval document file update as an object that can be called with or without a
 * coroutine scope. Both forms run updateProgramTicketApprovalDocumentFile through
 * CoroutineRunner's runSuspending and return its ApiResult.
 */
package app.events.ui

import app.menu.CoroutineRunner
import okhttp3.MultipartBody
import okhttp3.RequestBody

class SyncLambda(
    private val repository: PageRepository,
    private val firstSource: RequestBody,
    private val secondSource: RequestBody,
    private val loader: MultipartBody.Part?
) : suspend (kotlinx.coroutines.CoroutineScope) -> app.menu.ApiResult<app.response.CreatedDocumentResponse> {
    /**
     * The scope overload below ignores its scope and delegates here, so both entry points make the
     * same single request.
     */
    suspend operator fun invoke(): app.menu.ApiResult<app.response.CreatedDocumentResponse> =
        CoroutineRunner.instance.runSuspending {
            repository.api
                .updateProgramTicketApprovalDocumentFile(
                    firstSource,
                    secondSource,
                    loader
                )
        }

    /** The same call as the block TransferUploadLoader hands to withContext. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()
}
