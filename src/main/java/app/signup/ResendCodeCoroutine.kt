package app.signup

import app.player.LiveDataUtils
import app.menu.toResource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Clears the previous result, then posts the resend response. A null errorCode sends -1.
 */
internal suspend fun OtpViewModel.resendCode() {
    LiveDataUtils.clear(null, passwordResult)
    passwordResult.setValue(
        repository.requestCode(
            errorCode ?: -1,
            verificationType.toString().lowercase()
        ).toResource()
    )
}

/** The resend as the coroutine block the screens launch in the view model's scope. */
class ResendCodeCoroutine(private val viewModel: OtpViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.resendCode()
}
