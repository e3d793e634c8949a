package app.account.edit

import androidx.lifecycle.viewModelScope
import app.player.LiveDataUtils
import app.menu.toResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

fun EditAccountViewModel.updateEmail() {
    viewModelScope.launch {
        LiveDataUtils.setLoading(null, emailResult)
        // With no contactInfo, -1 is sent as the user id.
        val userId = contactInfo?.userId ?: -1
        emailResult.value = userRepository.updateEmail(userId).toResource()
    }
}

/**
 * The same request as a block for the caller's own launch (the account screen's verify-e-mail
 * button launches it in the view model's scope).
 */
class UpdateEmailCoroutine(
    private val viewModel: EditAccountViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LiveDataUtils.setLoading(null, viewModel.emailResult)
        // With no contactInfo, -1 is sent as the user id.
        val userId = viewModel.contactInfo?.userId ?: -1
        viewModel.emailResult.value = viewModel.userRepository.updateEmail(userId).toResource()
    }
}
