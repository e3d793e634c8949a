/*
 * Suspending call that returns whatever the view model's nextGenRepository fetch produces; the
 * scope is ignored.
 */
package app.ticket

import kotlinx.coroutines.CoroutineScope

internal class OwnerSuspendLambda(
    private val viewModel: RegistrationViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) = viewModel.nextGenRepository.fetch()
}
