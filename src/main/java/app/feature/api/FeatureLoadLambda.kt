package app.feature.api

import app.player.LiveDataUtils
import app.menu.toResource
import id_.norrilor.android.feature.nextgen.NextGenViewModel

suspend fun NextGenViewModel.loadFeature() {
    // Called with null before the fetch. The fetched result then replaces the value.
    LiveDataUtils.update(null, provideUserFeed)

    provideUserFeed.value = userRepository.fetchFeed().toResource()
}
