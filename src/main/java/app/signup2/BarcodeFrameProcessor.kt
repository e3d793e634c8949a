package app.signup2

import com.otaliastudios.cameraview.frame.Frame
import com.otaliastudios.cameraview.frame.FrameProcessor
import kotlinx.coroutines.runBlocking

/** Hands each camera frame to the church-code barcode scan, on the camera's frame thread. */
class BarcodeFrameProcessor(private val fragment: CameraFragment) : FrameProcessor {
    override fun process(frame: Frame) {
        runBlocking { BarcodeScanLambda(fragment, frame).invoke() }
    }
}
