package app.fragments.audio

import app.player.LiveDataUtils
import app.menu.toResource

/**
 * Resets the view model's load state, then fills it with the repository's response.
 */
suspend fun loadFavouritesCoroutine(
    viewModel: FavouritesViewModel,
    page: Int?,
) {
    LiveDataUtils.resetValue(null, viewModel._loadState)

    // Setting value directly requires running on the main thread.
    viewModel._loadState.value =
        viewModel.resourcesRepository.fetchWithFlag(page, null).toResource()
}
