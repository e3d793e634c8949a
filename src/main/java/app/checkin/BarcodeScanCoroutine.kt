package app.checkin

import androidx.lifecycle.viewModelScope
import camera.buffer.CameraFrame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun barcodeScanCoroutine(fragment: CameraScanFragment, frame: CameraFrame) {
    val result = fragment.barcodeDetector.detect(frame)
    // The flag is cleared before anything else so later frames are ignored while this code is
    // handled.
    if (result.isNotEmpty() && fragment.scanEnabled) {
        fragment.scanEnabled = false
        fragment.binding!!.cameraView.close()
        val viewModel = fragment.viewModel
        // Only the first detected code is sent; the camera stays closed until scanning is
        // re-enabled.
        viewModel.viewModelScope.launch(block = ScanLoadJob(viewModel, result.first().text))
    }
}

/**
 * [barcodeScanCoroutine] as the block the frame processor runs for each camera frame (the last
 * argument, the decompiled continuation, is always null).
 */
class BarcodeScanCoroutine(
    private val fragment: CameraScanFragment,
    private val frame: CameraFrame,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = barcodeScanCoroutine(fragment, frame)
}
