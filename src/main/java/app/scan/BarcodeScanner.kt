package app.scan

import android.graphics.ImageFormat

import com.google.android.gms.common.internal.n_2
import com.google.android.gms.internal.firebase_ml.K1_2
import com.google.android.gms.internal.firebase_ml.c2_2
import com.google.firebase.ml.common.FirebaseMLException

import i6.b_2
import i6.c_2

/**
 * Wraps a shared barcode detector; detect runs it on one camera frame.
 */
class BarcodeScanner {

    lateinit var barcodeDetector: b_2

    init {
        val options = c_2(0)
        f6.a_2.b
        val mlKitContext = j5.e_2.c().b(f6.a_2::class.java).a
        // One detector is cached per Firebase app name and options
        barcodeDetector = synchronized(b_2::class.java) {
            n_2.j(mlKitContext, "You must provide a valid MlKitContext.")
            n_2.j(mlKitContext.a.d(), "Firebase app name must not be null")
            val firebaseApp = mlKitContext.a
            firebaseApp.a()
            n_2.j(firebaseApp.a, "You must provide a valid Context.")
            val key = K1_2(mlKitContext.a.d(), options)
            val cache = b_2.t
            // Lookup and insert happen under the same lock, so concurrent scanners never create
            // two detectors for one key.
            var detector = cache[key] as b_2?
            if (detector == null) {
                detector = b_2(mlKitContext, options)
                cache[key] = detector
            }
            detector
        }
    }

    /**
     * Reads the frame's bytes, size, format and rotation, checks each, then returns one
     * ScannedText per barcode found.
     */
    fun detect(frame: U6.b_2) : ArrayList<ScannedText>{

        frame.a()
        val data: ByteArray = frame.b as ByteArray
        frame.a()
        val width: Int = frame.f.r
        n_2.a("Image buffer width should be positive.", width > 0)
        frame.a()
        val height: Int = frame.f.s
        n_2.a("Image buffer height should be positive.", height > 0)
        frame.a()
        val format : Int = frame.g
        // Only YV12 and NV21 buffers are accepted; any other format fails this check.
        n_2.b(format == ImageFormat.YV12 || format == ImageFormat.NV21)
        frame.a()
        var rotation = frame.e
        // Integer division turns degrees into quarter turns: 270 / 90 = 3, while 360 gives 4 and
        // fails the check below.
        rotation /= 90
        n_2.b(rotation == 0 || rotation == 1 || rotation == 2 || rotation == 3)
        val metadata = k6.b_2(width, height, rotation, format)
        val image = k6.a_2(data, metadata)
        val detector = barcodeDetector

        // The vision frame is built once per image and kept on it
        val visionFrame = synchronized(image) {
            if (image.d == null) {
                val builder = b4.b_2.a_2()
                val built = b4.b_2()
                val builtMetadata = b4.b_2.b_3()
                builtMetadata.e = -1
                built.a = builtMetadata
                built.b = null
                built.c = null
                builder.a = built
                if (image.b != null) {
                    // Formats other than NV21 and YV12 are passed on as 0.
                    val imageFormat = when (image.c.d) {
                        ImageFormat.NV21 -> ImageFormat.NV21
                        ImageFormat.YV12 -> ImageFormat.YV12
                        else -> 0
                    }
                    builder.a(image.b, image.c.a, image.c.b, imageFormat)
                    val imageRotation = image.c.c
                    builtMetadata.d = when (imageRotation) {
                        0 -> 0
                        1 -> 1
                        2 -> 2
                        3 -> 3
                        else -> throw IllegalArgumentException("Invalid rotation: $imageRotation")
                    }
                } else {
                    // Without a byte buffer the image is taken as a bitmap, and the bitmap's own
                    // size fills the metadata.
                    val bitmap = image.b()
                    val bitmapWidth = bitmap.width
                    val bitmapHeight = bitmap.height
                    built.c = bitmap
                    builtMetadata.a = bitmapWidth
                    builtMetadata.b = bitmapHeight
                }
                builtMetadata.c = image.f
                // Neither bytes nor bitmap means no usable image, so this fails before anything is
                // cached on image.d.
                if (built.b == null && built.c == null) {
                    throw IllegalStateException("Missing image data.  Call either setBitmap or setImageData to specify the image")
                }
                image.d = built
            }
            image.d
        }

        // Frames smaller than 32x32 are rejected with a failed task
        val frameMetadata = visionFrame.a
        val task = if (frameMetadata.a >= 32 && frameMetadata.b >= 32) {
            detector.s.a(detector.r, c2_2(visionFrame))
        } else {
            a4.k_2.d(FirebaseMLException("Image width and height should be at least 32!", 3))
        }

        val barcodes = a4.k_2.a(task)
        return barcodes.map { ScannedText(it.a.b() ?: "") } as ArrayList<ScannedText>
    }
}
