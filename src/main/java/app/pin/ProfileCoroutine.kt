package app.pin

import app.player.LiveDataUtils
import app.menu.toResource
import app.remote.HomeLoadJob

class ProfileCoroutine(
    private val viewModel: ProfileViewModel,
) {

    /**
     * Observers see a loading state before the fetched profile. Setting value requires the main
     * thread.
     */
    suspend operator fun invoke() {
        val result = viewModel.profileLiveData
        LiveDataUtils.setLoading(null, result)
        val response = HomeLoadJob(viewModel.profileRepository).run()
        result.value = response.toResource()
    }
}
