package app.ui.events

import kotlinx.coroutines.CoroutineScope
import app.player.LiveDataUtils
import viewstate.ResourceMapper

class LoadLiveDataCoroutine(private val viewModel: EventsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Clears the events value before fetching, so the mapped result replaces it afterwards.
        LiveDataUtils.setValue(null, viewModel.events)
        val liveData = viewModel.events
        // the repository runs the request on the IO dispatcher
        val result = viewModel.repository.fetchEvents()
        liveData.k(ResourceMapper.from(result))
    }
}
