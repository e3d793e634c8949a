/*
 * Reloads the invited-member list for the current ministry id and search query into
 * memberResultsMutable.
 */
package app.ministry7

import app.player.LiveDataUtils
import app.menu.toResource

suspend fun VolunteerViewModel.loadInvitedCoroutine() {
    LiveDataUtils.reset(null, memberResultsMutable)
    memberResultsMutable.value =
        ministryRepository.getInvitedMembers(ministryId, searchQuery)
            .toResource()
}
