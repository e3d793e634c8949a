/*
 * Loads the participant data for the view model's current transition and writes it into
 * mutableResult as a resource, after first handing mutableResult to the loading helper. The class
 * wraps that call as a suspend block that takes a CoroutineScope, so it can be launched like a
 * lambda.
 */
package app.course

import app.menu.toResource
import app.player.LiveDataUtils
import kotlinx.coroutines.CoroutineScope

/**
 * The function returns whatever setLoading returns; the fetch in the also block runs after
 * setLoading has been called.
 */
suspend fun FacilitatorTransitionViewModel.loadParticipantData() =
    LiveDataUtils.setLoading(null, mutableResult).also {
        // The id is null when no transition or member is set, and it is passed to the repository
        // as is.
        val participantId = transition?.programGroupMember?.id
        val response = courseRepository.getParticipantData(participantId)
        mutableResult.value = response.toResource()
    }

/** [loadParticipantData] as the block the transfer confirm launches (ConfirmDispatchAction kind 2). */
class LoadParticipantDataCoroutine(
    private val viewModel: FacilitatorTransitionViewModel,
    private val completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; the load runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadParticipantData()
    }
}
