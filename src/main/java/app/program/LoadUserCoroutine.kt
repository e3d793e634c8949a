/*
 * Loads the user and puts it into userResult, first as loading, then as the repository's result.
 */
package app.program

import androidx.lifecycle.viewModelScope
import app.menu.toResource
import app.player.LiveDataUtils
import kotlinx.coroutines.launch

fun MaritalHistoryViewModel.loadUserAsync() {
    viewModelScope.launch {
        LiveDataUtils.postLoading(null, userResult)
        userResult.value = userRepository.loadUser(null).toResource()
    }
}
