/*
 * Returns the result of ministryRepository.fetchName() from the given view model, the same call
 * getSmallGroupLabel makes.
 */
package app.inject

import kotlinx.coroutines.CoroutineScope

class ReloadLambda(private val viewModel: MinistryViewModel) {

    suspend operator fun invoke(coroutineScope: CoroutineScope): Any? {
        return viewModel.ministryRepository.fetchName()
    }
}
