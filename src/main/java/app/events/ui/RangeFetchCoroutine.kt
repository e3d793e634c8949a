package app.events.ui

/**
 * Deferred until invoked, and null bounds and size are passed through unchanged.
 */
fun rangeFetch(repository: PageRepository, from: Int?, to: Int?, size: Int?): suspend () -> Any? =
    { repository.api.getProgramChildren(from, to, size) }
