/*
 * A suspend function object that reloads the event with the given id into viewModel.events. It
 * posts null, runs FetchContinuation through CoroutineRunner and stores the converted result, and
 * calling it does the same as calling load.
 */
package app.ticket

import app.events.ui.FetchContinuation
import app.menu.CoroutineRunner
import app.menu.toResource

class LoadTicketCoroutine2(
    private val viewModel: EventViewModel2,
    private val id: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The cancel confirmation launches it with the unused continuation slot filled with null. */
    constructor(viewModel: EventViewModel2, id: String, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, id)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        val res = viewModel.events
        res.postValue(null)
        val result =
            CoroutineRunner.instance.runSuspending { FetchContinuation(viewModel.eventRepository, id)() }
        // Assigning value directly, unlike postValue, must happen on the main thread.
        res.value = result.toResource()
    }
}
