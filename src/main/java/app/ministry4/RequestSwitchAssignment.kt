package app.ministry4

import app.player.LiveDataUtils
import app.menu.toResource

// Marks the request state as loading, then publishes the repository result as a resource.
suspend fun MemberPositionViewModel.requestSwitchAssignment() {
    val liveData = requestState
    LiveDataUtils.setLoading(null, liveData)
    // Same flow as the swap request; only the label string differs.
    liveData.value = repository.requestAssignment("Request Switch Assignment").toResource()
}
