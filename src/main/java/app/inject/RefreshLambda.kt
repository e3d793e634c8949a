/*
 * Returns the result of ministryRepository.fetchToken() from the given view model, the same call
 * getProgramLabel makes.
 */
package app.inject

import kotlinx.coroutines.CoroutineScope

class RefreshLambda(private val viewModel: MinistryViewModel) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): Any? {
        return viewModel.ministryRepository.fetchToken()
    }
}
