/*
 * Sets profileResult to loading, then fetches the profile in the view model's scope and stores the
 * resource.
 */
package app.account.edit

import androidx.lifecycle.viewModelScope
import app.player.LiveDataUtils
import app.menu.toResource
import kotlinx.coroutines.launch

fun EditAccountViewModel.loadProfile() {
    viewModelScope.launch {
        LiveDataUtils.setLoading(null, profileResult)
        profileResult.value = userRepository.getProfile().toResource()
    }
}
