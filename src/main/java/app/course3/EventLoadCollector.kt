package app.course3

import app.menu.toResource

suspend fun TransitionViewModel.collectEventLoad() {
    // A null requestId is sent as -1; the result goes to familyData.
    familyData.value = toResource(eventRepository.loadOnIo(requestId ?: -1, null, null))
}
