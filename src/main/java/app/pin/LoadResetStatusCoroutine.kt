package app.pin

import app.player.LiveDataUtils
import app.menu.toResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadResetStatus(viewModel: ForgotPinViewModel) {
    val profileResult = viewModel.mutableProfileResult
    LiveDataUtils.setLoading(null, profileResult)

    // The repository call runs on IO. Setting value afterwards happens back on the caller's
    // context, which must be the main thread.
    val result = withContext(Dispatchers.IO) {

        viewModel.repo.loadResetStatus()

    }

    profileResult.value = result.toResource()
}
