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

/** The same load as a launch block (the audio tap of the favourites list). */
class LoadFavouritesCoroutine(
    private val viewModel: FavouritesViewModel,
    private val page: Int?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadFavouritesCoroutine(viewModel, page)
}
