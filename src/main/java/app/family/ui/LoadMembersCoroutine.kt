package app.family.ui

import app.menu.toResource
import app.player.LiveDataUtils

suspend fun MembersViewModel.loadMembers(pageNumber: Int) {
    // Observers see a loading state before the request result arrives.
    LiveDataUtils.setLoading(null, membersResult)
      
    membersResult.value = nextGenRepository.getNextGenMembers(pageNumber, pageSize, nextGenId).toResource()
}
