/*
 * Marks the view model's result holder as loading, runs a button request against the small-group
 * repository on the IO dispatcher, then stores the converted result in the same holder.
 */
package app.smallgroup2

import kotlinx.coroutines.withContext
import app.player.LiveDataUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.menu.toResource

class ClearErrorAction(private val viewModel: SmallGroupViewModel3) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){
        LiveDataUtils.setLoading(null, viewModel.mutableResult)
        val result = withContext(Dispatchers.IO) { ButtonRequestCoroutine(viewModel.smallGroupRepository)() }
        // This runs after withContext returns, so the assignment happens back on the caller's
        // dispatcher rather than on IO.
        viewModel.mutableResult.value = result.toResource()
    }
}
