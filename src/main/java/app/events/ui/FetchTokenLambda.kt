package app.events.ui

import app.coroutines.CoroutineBuilders

class FetchTokenLambda(private val viewModel: EventListViewModel) {
    /**
     * Blocks the calling thread until loading ends; the cast throws on null.
     */
    fun invoke(): String =
        CoroutineBuilders.runBlockingLoop(LoadTokenBlock(viewModel.eventRepository, null)) as String
}
