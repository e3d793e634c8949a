/*
 * Fetches the profile through userRepository and posts it to profileLiveData, after setLoading has
 * been handed that LiveData.
 */
package app.scan

import app.menu.toResource

import app.player.LiveDataUtils

class ProfileLoadCoroutine(private val viewModel: ScanViewModel) {

    suspend operator fun invoke(){
        val profileLiveData = viewModel.profileLiveData
        LiveDataUtils.setLoading(null, profileLiveData)
        val profile = viewModel.userRepository.getProfile()
        // At runtime the cast checks only Resource2, because the type argument is erased.
        @Suppress("UNCHECKED_CAST")
        profileLiveData.value = profile.toResource() as app.menu.Resource2<app.response.ProgramCodeVolunteerResponse?>
    }
}
