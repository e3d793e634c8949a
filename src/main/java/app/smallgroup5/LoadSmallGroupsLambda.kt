/*
 * Marks groupsMutable as loading, loads the groups for the view model's current pageNumber from
 * smallGroupRepository, and stores the converted result.
 */
package app.smallgroup5

import app.menu.toResource
import app.player.LiveDataUtils
import app.smallgroup2.SubmitRangeCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadSmallGroupsLambda(
    private val viewModel: SmallGroupFilterViewModel
) {

    suspend operator fun invoke() {

        val liveData = viewModel.groupsMutable
        LiveDataUtils.setLoading(null, liveData)

        val page = viewModel.pageNumber

        val repository = viewModel.smallGroupRepository

        // SubmitRangeCoroutine is the block of withContext, so the request runs on the IO
        // dispatcher. The assignment below runs back on the caller's dispatcher once the request
        // has finished.
        val result = withContext(
            Dispatchers.IO,
            SubmitRangeCoroutine(repository, page, null)
        )

        liveData.value = result.toResource()

    }

}
