/*
 * Defers the leader approval document request for an index until invoked.
 */
package app.events.ui

fun singleFetch(repository: PageRepository, index: Int): suspend () -> Any? =
    { repository.api.getLeaderApprovalDocument(index) }
