/*
 * Marks _features as loading, builds a PagedQueryCall from nextGenRepository and userId, runs it
 * through CoroutineRunner, and stores the converted result in _features, where observers of
 * features see it.
 */
package app.course2

import app.feature.api.PagedQueryCall
import app.menu.CoroutineRunner
import app.menu.toResource
import app.player.LiveDataUtils

class LoadPagesLambda(
    private val viewModel: NextGenViewModel,
    private val userId: Int
) {

    suspend operator fun invoke() {
        val liveData = viewModel._features
        LiveDataUtils.setLoading(null, liveData)

        val repository = viewModel.nextGenRepository

        val query = PagedQueryCall(repository, userId)
        val result = CoroutineRunner.instance.runSuspending(query)

        liveData.value = result.toResource()
    }

}
