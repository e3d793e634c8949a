/*
 * Marks the result as loading, runs the repository search call on the IO dispatcher, then turns
 * the API result into a resource and publishes it.
 */
package app.files.vm

import app.coroutines.CoroutineBuilders
import kotlinx.coroutines.Dispatchers
import app.feature.api.IoSearchCall
import app.player.LiveDataUtils
import app.menu.ApiResult
import app.menu.toResource
import app.response.NextGenInfoResponse

suspend fun loadResultCoroutine(viewModel: NextGenViewModel) {

    // Loading is set before switching to IO, so observers see it for the whole call.
    LiveDataUtils.setLoading(liveData = viewModel.mutableResult)

    val res: ApiResult<NextGenInfoResponse> = CoroutineBuilders.withContextSuspend(
        Dispatchers.IO,
        IoSearchCall(viewModel.repository)
    )

    viewModel.mutableResult.value = toResource(res)
}
