package app.account.edit

import androidx.lifecycle.viewModelScope
import app.player.LiveDataUtils
import app.menu.toResource
import kotlinx.coroutines.launch

fun EditAccountViewModel.updateEmail() {
    viewModelScope.launch {
        LiveDataUtils.setLoading(null, emailResult)
        // With no contactInfo, -1 is sent as the user id.
        val userId = contactInfo?.userId ?: -1
        emailResult.value = userRepository.updateEmail(userId).toResource()
    }
}
