package app.di2

import app.events.ui.FlushEntryTask
import app.menu.CoroutineRunner
import app.menu.toResource
import app.player.LiveDataUtils

class LoadFeaturesRoutine(private val viewModel: FeatureViewModel, private val query: String) {
    suspend operator fun invoke() {

        LiveDataUtils.setEventValue(null, viewModel.eventData)
        // setValue must run on the main thread, so invoke this from a main-thread coroutine.
        viewModel.eventData.setValue(CoroutineRunner.runSuspending { FlushEntryTask(viewModel.eventRepository, query).run() }.toResource())
    }
}
