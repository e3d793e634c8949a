/*
 * Suspend job that resets the scan view model's result, runs the scan call for one code on the IO
 * dispatcher and sets the converted response.
 */
package app.checkin

import kotlinx.coroutines.CoroutineScope
import app.scan.ScanCallCoroutine
import app.menu.toResource
import app.player.LiveDataUtils.reset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScanLoadJob(
    private val viewModel: ScanViewModel,
    private val code: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val liveResult = viewModel.mutableResult
        reset(null, liveResult)

        // withContext returns to the caller's context afterwards, so the setValue below runs back
        // on the starting thread rather than on IO.
        val result = withContext(
            Dispatchers.IO,
            ScanCallCoroutine(viewModel.scanRepository, code)
        )

        liveResult.setValue(result.toResource())
    }
}
