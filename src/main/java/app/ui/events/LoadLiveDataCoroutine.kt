package app.ui.events

import kotlinx.coroutines.CoroutineScope
import app.di2.FetchMenuRoutine
import app.menu.toResource
import app.player.LiveDataUtils

class LoadLiveDataCoroutine(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Clears the unread count before fetching, so the mapped result replaces it afterwards.
        LiveDataUtils.setValue(null, viewModel._featureState)
        val liveData = viewModel._featureState
        // the routine runs the request through the main repository
        val result = FetchMenuRoutine(viewModel.mainRepository)()
        liveData.setValue(result.toResource())
    }
}
