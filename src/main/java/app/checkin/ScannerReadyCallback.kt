/*
 * Re-enables scanning and reopens the camera; needs a live binding.
 */
package app.checkin

class ScannerReadyCallback(private val fragment: CameraScanFragment) : () -> Unit {

    override fun invoke() {
        fragment.scanEnabled = true
        fragment.binding!!.cameraView.open()
    }
}
