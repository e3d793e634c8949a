package app.course

import app.menu.toResource
import app.player.LiveDataUtils

/**
 * Marks mutableResult as loading, then replaces it with the fetched response.
 */
suspend fun FacilitatorTransitionViewModel.loadParticipantData() =
    LiveDataUtils.setLoading(null, mutableResult).also {
        val participantId = transition?.programGroupMember?.id
        val response = courseRepository.getParticipantData(participantId)
        mutableResult.value = response.toResource()
    }
