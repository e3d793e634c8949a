/*
 * Detects barcodes in one camera frame. On a non-empty result while cameraReady is true, it clears
 * that flag, closes the camera view and loads the first result's text.
 */
package app.checkin.ui

import camera.buffer.CameraFrame
import id_.norrilor.android.feature.common.ScanQrFragment

class BarcodeScanAction(val scanFragment: ScanQrFragment, val cameraFrame: CameraFrame) {
    operator fun invoke() = with(scanFragment) {
        val scannedText = barcodeDetector.detect(cameraFrame)
        if (scannedText.isNotEmpty() && cameraReady) {
            cameraReady = false
            with(binding!!) {
               cameraView.close()
            }
            viewModel.loadScannedTicket(scannedText.first().text)
        }
    }
}
