package app.program

import app.api.ApiResponse
import app.events.ui.PageRepository
import retrofit2.Response

/**
 * The merchandise step's submit: the chosen variants (the JSON list of id and quantity the
 * screen builds) are checked by the server, as the additional-services step checks its own
 * choices (SaveAnswersAction). The third value is the coroutine the Java launch passed along.
 */
class SubmitEventTicketWorker(
    private val eventRepository: PageRepository,
    private val merchandiseJson: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend () -> Response<ApiResponse<Any>> {
    override suspend fun invoke(): Response<ApiResponse<Any>> =
        eventRepository.api.checkProgramMerchandiseVariant(merchandiseJson)
}
