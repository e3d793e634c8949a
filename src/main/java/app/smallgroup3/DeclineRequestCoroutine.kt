/*
 * Sends the decline for the view model's current groupId with the given reason and publishes the
 * outcome as a resource in groupResults.
 */
package app.smallgroup3

import app.menu.toResource
import app.player.LiveDataUtils
import app.smallgroup2.rejectRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DeclineRequestViewModel.declineRequest(reason: String) {
    LiveDataUtils.clearValue(null, groupResults)
    // The groupId is read when this runs, so the screen must set it before submitting.
    groupResults.value = toResource(withContext(Dispatchers.IO) { smallGroupRepository.rejectRequest(groupId, reason) })
}
