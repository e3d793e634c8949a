/*
 * Loads the detail for an id: CacheRemoveLauncher runs on the IO dispatcher, and its wrapped
 * result replaces the view model's detail LiveData.
 */
package app.resources4

import app.player.LiveDataUtils
import app.remote.CacheRemoveLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.menu.toResource
import app.menu.Resource2

class LoadDetailLambda(
    private val viewModel: ResourcesViewModel,
    private val id: Int?
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        LiveDataUtils.removeValue(null, viewModel.mutableDetail)

        // The cast widens the wrapped result to Resource2<Any>, the type mutableDetail holds.
        val result = withContext(Dispatchers.IO) {
            CacheRemoveLauncher(viewModel.repository, id).invoke()
        }.toResource() as Resource2<Any>

        viewModel.mutableDetail.value = result
    }
}
