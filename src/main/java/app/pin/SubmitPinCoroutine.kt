/*
 * Sends the entered PIN for reset, marking resetResult as loading first and posting the converted
 * answer once the IO-thread call returns.
 */
package app.pin

import app.player.LiveDataUtils
import app.menu.toResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun submitPin(viewModel: ForgotPinViewModel, pin: String) {
    val resetResult = viewModel.mutableResetResult

    LiveDataUtils.setLoading(null, resetResult)

    val result = withContext(Dispatchers.IO) {

        viewModel.repo.submitResetPin(pin)

    }

    resetResult.value = result.toResource()
}
