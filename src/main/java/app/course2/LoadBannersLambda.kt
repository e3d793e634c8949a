/*
 * Fills the view model's _banners: marks it as loading, fetches the user for userId from
 * userRepository, then stores the result converted by toResource.
 */
package app.course2

import app.menu.toResource
import app.player.LiveDataUtils

class LoadBannersLambda(
    private val viewModel: NextGenViewModel,
    private val userId: Int
) {

    suspend operator fun invoke() {

        val liveData = viewModel._banners
        LiveDataUtils.setLoading(null, liveData)

        val repository = viewModel.userRepository

        val result = repository.fetchUser(userId)

        liveData.value = result.toResource()
    }

}
