package app.course

import app.menu.toResource
import app.player.LiveDataUtils

/**
 * Marks mutableError as loading, then replaces it with the status response.
 */
suspend fun FacilitatorTransitionViewModel.loadParticipantStatus() =
    LiveDataUtils.setLoading(null, mutableError).also {
        val participantId = transition?.programGroupMember?.id
        val response = courseRepository.getParticipantStatus(participantId)
        mutableError.value = response.toResource()
    }
