/*
 * Loads the participant status for the view model's current transition and writes it into
 * mutableError as a resource, after first handing mutableError to the loading helper. The class
 * wraps that call as a suspend block that takes a CoroutineScope, so it can be launched like a
 * lambda.
 */
package app.course

import app.menu.toResource
import app.player.LiveDataUtils
import kotlinx.coroutines.CoroutineScope

suspend fun FacilitatorTransitionViewModel.loadParticipantStatus() =
    LiveDataUtils.setLoading(null, mutableError).also {
        // The id is null when no transition or member is set, and it is passed on unchanged.
        val participantId = transition?.programGroupMember?.id
        val response = courseRepository.getParticipantStatus(participantId)
        // The fragment observes this value through the view model's error stream.
        mutableError.value = response.toResource()
    }

/** [loadParticipantStatus] as the block the transition screen's retry launches (DispatchAction kind 1). */
class LoadParticipantStatusCoroutine(
    private val viewModel: FacilitatorTransitionViewModel,
    private val completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; the load runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadParticipantStatus()
    }
}
