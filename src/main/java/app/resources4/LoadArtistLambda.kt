/*
 * Loads one artist by id and publishes the result, wrapped by toResource, into the view model's
 * artist LiveData.
 */
package app.resources4

import app.player.LiveDataUtils
import app.menu.toResource

class LoadArtistLambda(
    private val viewModel: ResourcesViewModel,
    private val id: Int?
) {
    suspend operator fun invoke() {
        LiveDataUtils.removeValue(null, viewModel.mutableArtist)

        // There is no IO switch here, so fetchWithFlag runs on the caller's dispatcher.
        val result = viewModel.repository
            .fetchWithFlag(id, true)
            .toResource()

        viewModel.mutableArtist.value = result
    }
}
