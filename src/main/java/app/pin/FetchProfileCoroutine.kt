/*
 * Marks pinResult as loading, fetches the profile through profileRepository, then stores the
 * converted status in that same pinResult.
 */
package app.pin

import app.menu.toResource
import app.player.LiveDataUtils

suspend fun fetchProfile(viewModel: ForgotPinViewModel) {
    val pinResult = viewModel.mutablePinResult
    LiveDataUtils.setLoading(null, pinResult)

    // Fetch user profile
    val status = viewModel.profileRepository.fetchProfile()
    pinResult.value = status.toResource()
}
