package app.scan

import android.graphics.ImageFormat

import camera.buffer.CameraFrame
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer

/**
 * Wraps a shared barcode detector; detect runs it on one camera frame.
 */
class BarcodeScanner {

    lateinit var barcodeDetector: MultiFormatReader

    init {
        // Every barcode format is looked for, as the detector's default options do.
        val options = mapOf(DecodeHintType.POSSIBLE_FORMATS to BarcodeFormat.values().toList())
        // One detector is shared by every scanner, so it is set up once under the lock.
        barcodeDetector = synchronized(BarcodeScanner::class.java) {
            detector ?: MultiFormatReader().also {
                it.setHints(options)
                detector = it
            }
        }
    }

    /**
     * Reads the frame's bytes, size, format and rotation, checks each, then returns one
     * ScannedText per barcode found.
     */
    fun detect(frame: CameraFrame) : ArrayList<ScannedText>{

        val data: ByteArray = frame.getData<ByteArray>()
        val width: Int = frame.size.width
        require(width > 0) { "Image buffer width should be positive." }
        val height: Int = frame.size.height
        require(height > 0) { "Image buffer height should be positive." }
        val format : Int = frame.format
        // Only YV12 and NV21 buffers are accepted; any other format fails this check.
        require(format == ImageFormat.YV12 || format == ImageFormat.NV21)
        var rotation = frame.rotationToUser
        // Integer division turns degrees into quarter turns: 270 / 90 = 3, while 360 gives 4 and
        // fails the check below.
        rotation /= 90
        require(rotation == 0 || rotation == 1 || rotation == 2 || rotation == 3)

        // Frames smaller than 32x32 are rejected
        if (width < 32 || height < 32) {
            throw IllegalArgumentException("Image width and height should be at least 32!")
        }
        // Both formats start with the full-size luminance (Y) plane, which is what is decoded.
        val source = PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)
        val barcodes = ArrayList<ScannedText>()
        synchronized(barcodeDetector) {
            try {
                val result = barcodeDetector.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
                barcodes.add(ScannedText(result.text ?: ""))
            } catch (e: NotFoundException) {
                // No barcode in this frame.
            } finally {
                barcodeDetector.reset()
            }
        }
        return barcodes
    }

    private companion object {
        var detector: MultiFormatReader? = null
    }
}
