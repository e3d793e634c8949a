package app.signup

import app.menu.ApiResult
import app.menu.Resource2
import app.menu.toResource
import kotlinx.coroutines.CoroutineScope

/**
 * The sign-up password step's submit (REGISTER mode): registers the person the step was opened
 * for with the password typed and this device; the repository keeps the token, user and church.
 */
class ContentViewModel(
    private val viewModel: ConfirmDialogViewModel,
    private val password: String,
    private val deviceId: String,
    private val fcmToken: String,
    private val deviceName: String,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitState.value = Resource2.Loading()
        val result = viewModel.repo.registerAccount(
            viewModel.churchId ?: -1, viewModel.fullName ?: "", viewModel.email ?: "", viewModel.phone ?: "",
            viewModel.gender ?: "", viewModel.userId ?: -1, viewModel.memberId, viewModel.householdId,
            password, deviceId, fcmToken, deviceName
        )
        viewModel.submitState.value = (result as ApiResult<Any?>).toResource()
    }
}
