/*
 * Marks _filtered as loading, runs a RemoveCoroutine query over nextGenRepository through
 * CoroutineRunner, and stores the converted result in _filtered.
 */
package app.course2

import app.feature.api.RemoveCoroutine
import app.menu.CoroutineRunner
import app.menu.toResource
import app.player.LiveDataUtils

class LoadFilteredItemsLambda(
    private val viewModel: NextGenViewModel
) {

    suspend operator fun invoke() {
        val liveData = viewModel._filtered
        LiveDataUtils.setLoading(null, liveData)

        // An unset rangeId is sent to the query as -1.
        val param = viewModel.rangeId ?: -1

        val repository = viewModel.nextGenRepository

        val query = RemoveCoroutine(repository, param)
        val result = CoroutineRunner.instance.runSuspending(query)

        liveData.value = result.toResource()
    }

}
