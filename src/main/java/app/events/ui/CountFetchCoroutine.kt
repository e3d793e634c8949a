package app.events.ui

/**
 * Deferred until invoked, and a null id is passed through unchanged.
 */
fun countFetch(repository: PageRepository, id: Int?): suspend () -> Any? =
    { repository.api.getProgramTicketCertificate(id) }
