package app.events.ui

/**
 * The merchandise step's submit (MerchandiseViewModel.loadEventById): the one merchandise call
 * keyed by a string, the check of the chosen variants ([FilterLoadAction]); the third value is
 * the unused continuation slot.
 */
class SubmitEventTicketWorker(
    private val repository: PageRepository,
    private val userEventId: String,
    private val continuation: Any?
) : suspend () -> retrofit2.Response<app.api.ApiResponse<Any>> {
    override suspend fun invoke() = FilterLoadAction(repository, userEventId)()
}
