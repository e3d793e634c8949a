/*
 * Marks the profile LiveData as loading, awaits fetchProfile on profileRepository, then stores the
 * response converted by toResource.
 */
package app.pin

import app.player.LiveDataUtils
import app.menu.toResource

class ProfileCoroutine(
    private val viewModel: ProfileViewModel,
) {

    suspend operator fun invoke() {
        val result = viewModel.profileLiveData
        LiveDataUtils.setLoading(null, result)
        val response = viewModel.profileRepository.fetchProfile()
        result.value = response.toResource()
    }
}
