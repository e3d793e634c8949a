/*
 * Clears the view model's actionSource, then fills it with getMinistriesByCampus for its
 * volunteerId, converted by toResource. Instances are suspend functions of a CoroutineScope, and
 * the two-argument constructor drops its completion.
 */
package app.ministry.assignment2

import kotlinx.coroutines.CoroutineScope

import app.player.clear
import app.menu.toResource

class LoadListCoroutine(private val viewModel: ParticipantViewModel) : suspend (CoroutineScope) -> Unit {

    suspend fun invokeSuspend() {
        viewModel.actionSource.clear()
        viewModel.actionSource.value =
            viewModel.ministryRepository.getMinistriesByCampus(viewModel.volunteerId).toResource()
    }

    /** The same call as the block the Java listeners launch. */
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    constructor(viewModel: ParticipantViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)
}
