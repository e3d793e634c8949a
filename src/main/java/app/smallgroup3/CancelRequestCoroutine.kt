/*
 * Loads the cancel-request reasons for CancelRequestViewModel and publishes them as a resource in
 * results.
 */
package app.smallgroup3

import app.menu.toResource
import app.player.LiveDataUtils
import app.smallgroup2.smallGroupLookupCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CancelRequestViewModel.cancelRequest() {
    LiveDataUtils.clearValue(null, results)
    // Only the repository lookup runs on Dispatchers.IO. The assignment to results happens after
    // withContext returns, back on the caller's dispatcher, and MutableLiveData.value must be set
    // on the main thread.
    results.value = toResource(withContext(Dispatchers.IO) { smallGroupRepository.smallGroupLookupCoroutine("Cancel Request") })
}
