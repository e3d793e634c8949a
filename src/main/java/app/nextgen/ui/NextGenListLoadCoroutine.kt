package app.nextgen.ui

import app.menu.ApiResult
import app.menu.toResource
import app.player.LiveDataUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Posts loading, then the detail result. A null nextGenId is requested as -1.
 */
fun loadNextGenList(viewModel: NextGenListViewModel): suspend CoroutineScope.() -> Unit = {
    LiveDataUtils.setLoading(null, viewModel.mutableListResult)
    val result = viewModel.nextGenRepository.getNextGenDetail(viewModel.nextGenId ?: -1)
    viewModel.mutableListResult.value = (result as ApiResult).toResource()
}
