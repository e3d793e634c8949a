/*
 * Runs a search for the view model's current query. The results LiveData goes through removeValue,
 * LoadNamedPageTask runs on the IO dispatcher, and its wrapped result is set into the search
 * results LiveData. It serves as a launch block or can be invoked directly.
 */
package app.resources4

import app.player.LiveDataUtils
import app.remote.LoadNamedPageTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.menu.toResource

class SearchLambda(
    private val viewModel: ResourcesViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The same search as a launch block (the second value is the coroutine the launch supplies). */
    constructor(viewModel: ResourcesViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        LiveDataUtils.removeValue(null, viewModel.mutableSearchResults)

        // The query is read once before the switch to IO, so text typed during the request does
        // not change it; it is null if nothing was ever set.
        val query = viewModel.query.value

        val result = withContext(Dispatchers.IO) {
            LoadNamedPageTask(viewModel.repository, query).invoke()
        }.toResource()

        viewModel.mutableSearchResults.value = result
    }
}
