package app.family

import app.player.LiveDataUtils
import app.menu.toResource

suspend fun ProfileFormViewModel.loadListByKey(key: Int) {
    // prepare runs before the suspending fetch, and the wrapped result is set after it.
    LiveDataUtils.prepare(null, mutableUpload)
    mutableUpload.setValue(
        toResource(userRepository.fetchUpload(key))
    )
}
