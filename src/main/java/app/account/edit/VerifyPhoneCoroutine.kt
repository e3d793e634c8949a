/*
 * Sets phoneResult to loading, then sends the phone update for the loaded contact's user id, or -1
 * when none is loaded.
 */
package app.account.edit

import androidx.lifecycle.viewModelScope
import app.player.LiveDataUtils
import app.menu.toResource
import kotlinx.coroutines.launch

fun EditAccountViewModel.verifyPhone() {
    viewModelScope.launch {
        LiveDataUtils.setLoading(null, phoneResult)
        val userId = contactInfo?.userId ?: -1
        phoneResult.value = userRepository.updatePhone(userId).toResource()
    }
}
