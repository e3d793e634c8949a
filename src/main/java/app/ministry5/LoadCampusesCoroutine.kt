/*
 * Marks the campus LiveData as loading, fetches on the IO dispatcher, then sets the wrapped
 * result. The direct value set means it must run on the main thread.
 */
package app.ministry5

import kotlinx.coroutines.Dispatchers
import app.coroutines.CoroutineBuilders
import app.menu.toResource
import app.ministry.FetchCountCoroutine
import app.player.LiveDataUtils

suspend fun loadCampuses(viewModel: MinistryViewModel)
{
    LiveDataUtils.setLoading(null, viewModel._campuses)
    viewModel._campuses.value = CoroutineBuilders.withContextSuspend(Dispatchers.IO,
        FetchCountCoroutine(viewModel.ministryRepository, null)).toResource()
}
