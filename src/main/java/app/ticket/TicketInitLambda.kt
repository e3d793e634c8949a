package app.ticket

import kotlinx.coroutines.CoroutineScope

/**
 * The companion list's first load, started when its view model is built: the first page for the
 * current query.
 */
class TicketInitLambda(private val viewModel: TicketViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadPage(viewModel.page, viewModel.query)
    }
}
