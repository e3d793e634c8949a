/*
 * Clears the view model's resultSource, then fills it with the repository's updateRequest result
 * for its volunteerId, converted by toResource. An instance is itself a suspend function of a
 * CoroutineScope.
 */
package app.ministry.assignment2

import kotlinx.coroutines.CoroutineScope

import app.player.clear
import app.menu.toResource

class LoadByIdCoroutine(private val viewModel: ParticipantViewModel) : suspend (CoroutineScope) -> Unit {

    suspend fun invokeSuspend() {
        viewModel.resultSource.clear()
        viewModel.resultSource.value = viewModel.ministryRepository.updateRequest(
            volunteerId = viewModel.volunteerId,
        ).toResource()
    }

    /** The same call as the block the Java listeners launch. */
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    /**
     * The completion argument is ignored, giving the same object as the primary constructor.
     */
    constructor(viewModel: ParticipantViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)
}
