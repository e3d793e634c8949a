package app.ministry4

import app.player.LiveDataUtils
import app.menu.toResource

// Marks the request state as loading, then publishes the repository result as a resource.
suspend fun MemberPositionViewModel.requestSwapAssignment() {
    val liveData = requestState
    // Loading is set before the suspending call, so observers see it during the wait.
    LiveDataUtils.setLoading(null, liveData)
    liveData.value = repository.requestAssignment("Request Swap Assignment").toResource()
}
