package app.checkin.ui

import app.api.ApiService
import app.menu.CoroutineRunner

/**
 * Carries the ApiService that both suspend helpers above call into.
 */
class RepositoryHolder(val repository: ApiService) {
    /** The payment confirmation of the ticket [pageIndex] (the web view's program ticket id). */
    suspend fun perform(pageIndex: Int) =
        CoroutineRunner.instance.runSuspending { repository.getProgramTicketPaymentConfirmation(pageIndex) }

    /** Stores the payment page's [query] URL for the ticket [pageIndex]. */
    suspend fun perform(pageIndex: Int, query: String) =
        CoroutineRunner.instance.runSuspending { repository.setPaymentUrl(pageIndex, query) }
}
