/*
 * Marks filtersResultMutable as loading, runs a ServiceCallCoroutine over smallGroupRepository
 * through CoroutineRunner, and stores the converted result, so observers see a loading state first
 * and then the outcome.
 */
package app.smallgroup5

import app.menu.CoroutineRunner
import app.menu.toResource
import app.player.LiveDataUtils
import app.smallgroup2.ServiceCallCoroutine

class LoadSmallGroupFiltersLambda(
    private val viewModel: SmallGroupFilterViewModel
) {

    suspend operator fun invoke() {

        val liveData = viewModel.filtersResultMutable
        LiveDataUtils.setLoading(null, liveData)

        val repository = viewModel.smallGroupRepository

        val query = ServiceCallCoroutine(repository)
        val result = CoroutineRunner.instance.runSuspending(query)

        liveData.value = result.toResource()

    }

}
