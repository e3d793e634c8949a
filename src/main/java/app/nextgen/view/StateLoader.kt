package app.nextgen.view

import app.coroutines.CoroutineBuilders
import app.feature.api.IoSearchCall
import app.player.LiveDataUtils
import kotlinx.coroutines.Dispatchers
import app.menu.toResource

internal suspend fun NextGenViewModel.loadState() {
    LiveDataUtils.clearValue(null, mutableDetails)
    // The repository search runs on Dispatchers.IO, keeping it off the caller's thread.
    val apiResult = CoroutineBuilders.withContextSuspend(Dispatchers.IO, IoSearchCall(nextGenRepository, null))
    mutableDetails.value = apiResult.toResource()
}

/** The hub's first load, as its screen starts it. */
internal suspend fun StateLoader(viewModel: NextGenViewModel) = viewModel.loadState()
