package app.family

import app.player.LiveDataUtils
import app.menu.toResource

suspend fun ProfileFormViewModel.observeChurches() {
    // prepare runs before the suspending fetch, and the wrapped result is set after it.
    LiveDataUtils.prepare(null, mutableChurches)
    mutableChurches.setValue(toResource(profileRepository.fetchChurches()))

}
