/*
 * Runs one categories load for the view model. It posts a Loading state, runs the repository call
 * on the IO dispatcher, and then posts the converted result to the same LiveData.
 */
package support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.remote.IoBlockWithFourIdsLambda
import app.menu.Resource2 as Resource
import app.menu.toResource

class LoadCategoriesCoroutine(private val viewModel: SupportCategoriesViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val liveData = viewModel.mutableCategories

        // setValue needs the main thread, so the calling coroutine must run there. withContext
        // returns to that context before the second setValue.
        liveData.setValue(Resource.Loading(null))

        val result = withContext(Dispatchers.IO) {
            IoBlockWithFourIdsLambda(viewModel.repo, null, null, 1, 1)()
        }

        liveData.setValue(result.toResource())
    }
}
