package app.nextgen.view

import app.coroutines.CoroutineBuilders
import app.feature.api.IoSearchCall
import app.player.LiveDataUtils
import cb.IoDispatcher
import app.menu.toResource

internal suspend fun NextGenViewModel.loadState() {
    LiveDataUtils.clearValue(null, mutableDetails)
    // The repository search runs on IoDispatcher, keeping it off the caller's thread.
    val apiResult = CoroutineBuilders.withContextSuspend(IoDispatcher, IoSearchCall(nextGenRepository, null))
    mutableDetails.value = apiResult.toResource()
}
