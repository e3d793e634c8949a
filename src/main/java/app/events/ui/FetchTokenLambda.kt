/*
 * Runs HomeFeatureEventTask on the view model's event repository and blocks the calling thread
 * until its string returns.
 */
package app.events.ui

import app.coroutines.CoroutineBuilders

class FetchTokenLambda(private val viewModel: EventListViewModel) {
    fun invoke(): String =
        kotlinx.coroutines.runBlocking { HomeFeatureEventTask(viewModel.eventRepository)() }
}
