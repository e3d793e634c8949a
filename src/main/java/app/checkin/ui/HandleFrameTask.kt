package app.checkin.ui

import camera.buffer.CameraFrame
import id_.norrilor.android.feature.common.ScanQrFragment
import kotlin.coroutines.Continuation

/**
 * One preview frame of the scan screen: reads it for a QR code (BarcodeScanAction). It runs while
 * the frame processor still holds the frame, since CameraView reuses the frame afterwards.
 * [continuation] is the decompiled callers' placeholder and is not used.
 */
class HandleFrameTask(
    private val fragment: ScanQrFragment,
    private val frame: CameraFrame,
    continuation: Continuation<*>?
) : () -> Unit {
    override fun invoke() {
        BarcodeScanAction(fragment, frame).invoke()
    }
}
