/*
 * Marks ministryResult as loading, then posts the fetched "Smallgroup Leader Reject Request"
 * requests to it as a resource.
 */
package app.ministry

import app.menu.toResource
import app.player.LiveDataUtils

suspend fun loadMinistryResults(viewModel: MinistryViewModel2) {
    LiveDataUtils.setLoading(null, viewModel.ministryResult)
    val response = viewModel.repository.fetchRequestsByType("Smallgroup Leader Reject Request")
    viewModel.ministryResult.postValue(response.toResource())
}
