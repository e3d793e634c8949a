package app.program

import app.coroutines.CoroutineBuilders
import app.events.ui.SyncLambda
import app.player.LiveDataUtils
import app.state.UriRequestBody
import app.menu.toResource
import cb.O_2
import ob.B_2
import ob.t_2
import ob.u_2

class TransferUploadLoader(private val viewModel: ApprovalViewModel) {

    suspend operator fun invoke() {
        val result = viewModel.ticketListLiveData

        LiveDataUtils.reset(null, viewModel.ticketListLiveData)

        // A missing approval id becomes the text "-1", and the upload still goes out.
        val ticketApprovalId = viewModel.ticketApprovalId ?: -1
        val attachment = viewModel.documentFile
        result.value = CoroutineBuilders.withContextSuspend(
            O_2.b,
            SyncLambda(
                viewModel.eventRepository,
                B_2.a_2.b(ticketApprovalId.toString(), t_2.a_2.b("text/plain")),
                B_2.a_2.b("upload", t_2.a_2.b("text/plain")),
                // The file part is only sent when the document has a known media type
                if (attachment != null && attachment.isFile) {
                    val size = attachment.length()
                    val contentResolver = viewModel.eventRepository.context.contentResolver
                    // If the type is null or its conversion yields null, the whole file part is
                    // null and only the text parts are sent.
                    attachment.type?.let { t_2.a_2.a(it) }?.let {
                        u_2.c_2.a_2.a(
                            "file",
                            attachment.name,
                            UriRequestBody(it, contentResolver!!, attachment.uri, size)
                        )
                    }
                } else {
                    // Anything that is not a regular file sends no file part.
                    null
                }
            )
        ).toResource()
    }
}
