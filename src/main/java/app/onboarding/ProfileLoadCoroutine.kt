/*
 * Coroutine body that marks the profile state as loading, fetches the profile from the repository,
 * and then publishes the result converted to a resource.
 */
package app.onboarding

import app.menu.toResource
import app.player.LiveDataUtils
import kotlinx.coroutines.CoroutineScope

class ProfileLoadCoroutine(val viewModel: ProfileViewModel2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val mutableState = viewModel.profileState
        LiveDataUtils.setLoading(null, mutableState)

        val result = viewModel.profileRepository.fetchProfile()

        mutableState.value = result.toResource()
    }
}
