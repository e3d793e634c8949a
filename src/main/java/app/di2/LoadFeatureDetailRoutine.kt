package app.di2

import app.events.ui.PageLoadContinuation
import app.menu.CoroutineRunner
import app.menu.toResource
import app.player.LiveDataUtils

class LoadFeatureDetailRoutine(private val viewModel: FeatureViewModel, private val featureId: Int) {
    suspend operator fun invoke() {

        LiveDataUtils.setEventValue(null, viewModel.eventData)
        // featureId goes to PageLoadContinuation, and the wrapped outcome replaces eventData;
        // setValue needs the main thread.
        viewModel.eventData.setValue(CoroutineRunner.runSuspending { PageLoadContinuation(viewModel.eventRepository, featureId)() }.toResource())
    }
}
