/*
 * Loads favorites into the view model. The favorites LiveData goes through removeValue,
 * CacheResetLauncher runs on the IO dispatcher, and the result, wrapped and cast to
 * Resource2<Any>, is set after control returns to the caller's dispatcher. An instance can be
 * passed to launch as a block or called directly.
 */
package app.resources4

import app.player.LiveDataUtils
import app.remote.CacheResetLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.menu.toResource
import app.menu.Resource2

class LoadFavoritesLambda(
    private val viewModel: ResourcesViewModel,
    private val continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launched block: the same load. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        LiveDataUtils.removeValue(null, viewModel.mutableFavorites)

        val result = withContext(Dispatchers.IO) {
            CacheResetLauncher(viewModel.repository).invoke()
        }.toResource() as Resource2<Any>

        viewModel.mutableFavorites.value = result
    }
}
