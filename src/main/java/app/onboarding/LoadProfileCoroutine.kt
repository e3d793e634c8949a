package app.onboarding

import app.player.LiveDataUtils
import kotlinx.coroutines.CoroutineScope
import app.menu.toResource

class LoadProfileCoroutine(
    private val viewModel: ProfileViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val currentData = viewModel.profileData
        // Observers see Loading first. The converted result replaces it once the profile load returns.
        LiveDataUtils.setLoading(null, currentData)

        val profileFlow = viewModel.profileRepository.fetchProfile()
        currentData.value = profileFlow.toResource()
    }
}
