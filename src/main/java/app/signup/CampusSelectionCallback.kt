package app.signup

import app.menu.ApiResult
import app.menu.Resource2
import app.menu.toResource
import kotlinx.coroutines.CoroutineScope

/**
 * The log-in password step's submit (LOGIN mode): sets the password of the member the step was
 * opened for (with the names typed when the member had none) and signs in on this device; the
 * repository keeps the token, user and church.
 */
class CampusSelectionCallback(
    private val viewModel: ConfirmDialogViewModel,
    private val firstName: String?,
    private val lastName: String?,
    private val password: String,
    private val deviceId: String,
    private val fcmToken: String,
    private val deviceName: String,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitState.value = Resource2.Loading()
        val result = viewModel.repo.publishPost(
            viewModel.userId ?: -1, firstName, lastName, password, deviceId, fcmToken, deviceName, "android"
        )
        viewModel.submitState.value = (result as ApiResult<Any?>).toResource()
    }
}
