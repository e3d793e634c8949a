package app.family

import app.player.LiveDataUtils
import app.menu.toResource

suspend fun ProfileFormViewModel.loadByKey(key: Int) {
    // prepare runs before the suspending fetch, and the wrapped result is set after it.
    LiveDataUtils.prepare(null, mutablePicture)
    mutablePicture.setValue(toResource(userRepository.fetchPicture(key)))
}
