/*
 * Marks the view model's leaders LiveData as loading, then looks up the campus for the ministry id
 * on the IO dispatcher and publishes the result, wrapped by toResource, as the new value.
 */
package app.ministry7

import app.player.LiveDataUtils
import app.menu.toResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadLeaders(viewModel: MinistryMemberViewModel) {
    LiveDataUtils.setLoading(null, viewModel.leadersLiveData)
    val ministryId = viewModel.ministryId
    val repository = viewModel.ministryRepository
    viewModel.leadersLiveData.value = withContext(Dispatchers.IO) {
        repository.campusById(ministryId)
    }.toResource()
}
