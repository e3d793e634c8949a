/*
 * Runs the simple-user existence check on the view model's repository and publishes its result,
 * converted by toResource, on userLiveDataSource; no Loading state is sent first.
 */
package app.profile2

import app.menu.toResource
import kotlinx.coroutines.CoroutineScope

class SimpleResultForwarder(private val viewModel: ChurchServiceViewModel) {
    suspend fun invoke(scope: CoroutineScope) {
        val liveData = viewModel.userLiveDataSource
        
        val result = viewModel.repository.checkSimpleUserExists()
        val resource = result.toResource()
        
        liveData.value = resource
    }
}
