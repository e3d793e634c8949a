package app.profile2

import app.menu.toResource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block of the code check on the phone verification screen: sends the user's phone
 * and the entered four-digit code, and posts the answer to verifyStatus.
 */
class VerifyOtpLoader(
    private val viewModel: AccountInfoViewModel,
    private val otpCode: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.verifyStatus.value =
            viewModel.userRepository.verifyPhoneOtp(viewModel.phone ?: "", otpCode).toResource()
    }
}
