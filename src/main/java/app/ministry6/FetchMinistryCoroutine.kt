package app.ministry6

import app.menu.Resource2 as Resource
import app.menu.toResource
import app.player.LiveDataUtils
import app.ministry.MinistryRequestCall
import app.ministry.RepositoryCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the ministry selected by [MinistryViewModel.ministryId] into [MinistryViewModel.mutableMinistry].
 */
suspend fun MinistryViewModel.FetchMinistryCoroutine() {
    LiveDataUtils.setLoading(null, mutableMinistry)
    // A null id is still sent, as -1, rather than skipping the request.
    val id = ministryId ?: -1

    val response = withContext(Dispatchers.IO) {
        app.ministry.RepositoryCall(ministryRepository, id)()
    }

    // Runs after withContext returns, back on the caller's dispatcher. Setting value needs the
    // main thread, so call this from a main-thread coroutine.
    mutableMinistry.value = response.toResource()
}

/**
 * Sends a ministry request for the given ids and posts the result to [MinistryViewModel.mutableRequests].
 */
suspend fun MinistryViewModel.SendRequestCoroutine(memberId: Int, roleId: Int) {
    // Observers see Loading until the request finishes.
    mutableRequests.value = Resource.Loading(null)

    val response = withContext(Dispatchers.IO) {
        ministryRepository.MinistryRequestCall(memberId, roleId)
    }

    mutableRequests.value = response.toResource()
}
