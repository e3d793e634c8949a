/*
 * Reloads the current user's profile on the IO dispatcher, then publishes it as a resource in the
 * view model's featureDetailData.
 */
package app.di2

import app.menu.toResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitialDataLoader(private val viewModel: FeatureViewModel) {
    suspend fun load() {
        viewModel.featureDetailData.clear()
        viewModel.featureDetailData.value = withContext(Dispatchers.IO) {
            viewModel.profileRepository.loadCurrentUser()
        }.toResource()
    }
}
