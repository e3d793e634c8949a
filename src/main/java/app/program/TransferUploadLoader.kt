/*
 * Uploads a document for the current ticket approval and puts the converted result into
 * ticketListLiveData. The request body holds the approval id, the text "upload" and, when
 * possible, the file as a multipart part. The repository call runs on Dispatchers.IO, and the
 * result is stored after it returns.
 */
package app.program

import app.coroutines.CoroutineBuilders
import app.events.ui.SyncLambda
import app.player.LiveDataUtils
import app.state.UriRequestBody
import app.menu.toResource
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class TransferUploadLoader(private val viewModel: ApprovalViewModel) {

    suspend operator fun invoke() {
        val result = viewModel.ticketListLiveData

        // The reset happens before the upload, so observers never read the previous result as this
        // upload's outcome.
        LiveDataUtils.reset(null, viewModel.ticketListLiveData)

        // A null id is sent as the plain text "-1".
        val ticketApprovalId = viewModel.ticketApprovalId ?: -1
        val attachment = viewModel.documentFile
        result.value = CoroutineBuilders.withContextSuspend(
            Dispatchers.IO,
            SyncLambda(
                viewModel.eventRepository,
                ticketApprovalId.toString().toRequestBody("text/plain".toMediaType()),
                "upload".toRequestBody("text/plain".toMediaType()),
                // The file part is only sent when the document has a known media type
                if (attachment != null && attachment.isFile) {
                    // The file size is read up front and handed to UriRequestBody together with
                    // the uri.
                    val size = attachment.length()
                    val contentResolver = viewModel.eventRepository.context.contentResolver
                    // toMediaTypeOrNull returns null for a type it cannot parse, for example "png"
                    // without a slash, and then no file part is built.
                    attachment.type?.let { it.toMediaTypeOrNull() }?.let {
                        MultipartBody.Part.createFormData(
                            "file",
                            attachment.name,
                            UriRequestBody(it, contentResolver!!, attachment.uri, size)
                        )
                    }
                } else {
                    null
                }
            )
        ).toResource()
    }
}
