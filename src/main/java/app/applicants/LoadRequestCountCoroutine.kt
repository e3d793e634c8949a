/*
 * Fetches a request count off the main thread and publishes it on the view model's countResult,
 * clearing the previous value first.
 */
package app.applicants

import app.ministry.AcceptMinistryInvite
import app.player.LiveDataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.menu.toResource

class LoadRequestCountCoroutine(val viewModel: MinistryViewModel, val selection: String) {
    suspend fun loadRequestCount() {
        LiveDataUtils.update(null, viewModel.countResult)

        // Uses -1 when lastPage is unset.
        val arg = viewModel.lastPage ?: -1

        viewModel.countResult.value =
            toResource(
                withContext(Dispatchers.IO, AcceptMinistryInvite(viewModel.ministryRepository, arg, selection)),
            )
    }
}
