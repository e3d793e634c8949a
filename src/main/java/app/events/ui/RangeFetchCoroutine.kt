package app.events.ui

/**
 * Deferred until invoked, and null bounds and size are passed through unchanged.
 */
fun rangeFetch(repository: PageRepository, from: Int?, to: Int?, size: Int?): suspend () -> Any? =
    { repository.api.getProgramChildren(from, to, size) }

/**
 * The program's family rows for participant selection: the program, the page, and 1 to include
 * the rows that already hold a ticket (some callers fill the unused continuation slot with null).
 */
class RangeFetchCoroutine(
    private val eventRepository: PageRepository,
    private val programId: Int?,
    private val page: Int?,
    private val withTicket: Int?,
    private val completion: kotlin.coroutines.Continuation<*>? = null
) : suspend () -> retrofit2.Response<app.api.ApiResponse<app.response.ProgramChildOnsiteResponse>> {
    override suspend fun invoke() = eventRepository.api.getProgramChildren(programId, page, withTicket)
}
