package app.events.ui

/**
 * Deferred until invoked, and a null id is passed through unchanged.
 */
fun countFetch(repository: PageRepository, id: Int?): suspend () -> Any? =
    { repository.api.getProgramTicketCertificate(id) }

/** The certificates of a program ticket, as the profile's completed-program row opens them. */
class CountFetchCoroutine(
    private val repository: PageRepository,
    private val programTicketId: Int?
) : suspend () -> retrofit2.Response<app.api.ApiResponse<app.response.CertificateResponse>> {
    override suspend fun invoke() = repository.api.getProgramTicketCertificate(programTicketId)
}
