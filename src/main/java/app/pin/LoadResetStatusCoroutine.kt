/*
 * Loads the reset status and posts it to profileResult; the class wraps the same call as a suspend
 * lambda that launch can take.
 */
package app.pin

import app.player.LiveDataUtils
import app.menu.toResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadResetStatus(viewModel: ForgotPinViewModel) {
    val profileResult = viewModel.mutableProfileResult
    LiveDataUtils.setLoading(null, profileResult)

    // Only the repository call moves to Dispatchers.IO; the value assignment runs back on the
    // caller's context, which setValue requires to be the main thread.
    val result = withContext(Dispatchers.IO) {

        viewModel.repo.loadResetStatus()

    }

    profileResult.value = result.toResource()
}

/** [loadResetStatus] as a launch block (the forgot-PIN screen's resend button launches it). */
class LoadResetStatusCoroutine(
    private val viewModel: ForgotPinViewModel,
    private val completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadResetStatus(viewModel)
}
