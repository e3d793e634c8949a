/*
 * Suspending call that asks the ticket view model's profile repository to load the user.
 */
package app.ticket

import kotlinx.coroutines.CoroutineScope

internal class CollectLambda(private val viewModel: TicketViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.profileRepository.loadUser()
    }
}
